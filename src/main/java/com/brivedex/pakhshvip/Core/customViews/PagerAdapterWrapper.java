/*
 * Forwards every PagerAdapter call to a wrapped adapter, so a subclass can override only the calls
 * whose positions it needs to remap. The constructor registers a WrapperObserver on the wrapped
 * adapter. When the wrapped data changes, that observer calls onSourceChanged, which raises the
 * wrapper's own change notification through the base class. Observers registered through the
 * wrapper are attached to the wrapped adapter directly.
 */
package com.brivedex.pakhshvip.Core.customViews;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapterWrapper wraps an existing PagerAdapter.  Subclasses
 * may choose how and when to call the wrapped PagerAdapter.
 */
class PagerAdapterWrapper extends PagerAdapter {

    /**
     * Fixed at construction; it is the target of every forwarded call and is handed back by
     * getWrappedAdapter.
     */
    private final PagerAdapter wrapped;

    PagerAdapterWrapper(PagerAdapter wrapped) {
        this.wrapped = wrapped;
        // The observer is registered in the constructor, so any change in the wrapped adapter from
        // then on reaches this wrapper.
        DataSetObserver dataObserver = new WrapperObserver(this);
        wrapped.registerDataSetObserver(dataObserver);
    }

    /**
     * Notifies this adapter's own observers when the wrapped adapter's data changes.
     */
    private void onSourceChanged() {
        // This uses the base notifyDataSetChanged, not the override below; the override forwards
        // to wrapped, whose notification would come back through WrapperObserver and loop
        // endlessly.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return wrapped.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wrapped.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return wrapped.instantiateItem(container, position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers added here listen to the wrapped adapter itself, not to the wrapper's
        // base-class notifications.
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        wrapped.restoreState(state, loader);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        wrapped.destroyItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrapped.isViewFromObject(view, object);
    }

    @Override
    public float getPageWidth(int position) {
        return wrapped.getPageWidth(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The wrapped adapter then notifies its observers, including the WrapperObserver, which in
        // turn notifies the wrapper's own listeners through onSourceChanged.
        wrapped.notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        wrapped.setPrimaryItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    /**
     * Gives back the original adapter, so callers holding the wrapper can reach the unwrapped one.
     */
    PagerAdapter getWrappedAdapter() {
        return wrapped;
    }

    /**
     * WrapperObserver subclasses DataSetObserver to relay data change events to
     * the enclosing PagerAdapterWrapper.
     */
    private static class WrapperObserver extends DataSetObserver {
        final PagerAdapterWrapper owner;

        private WrapperObserver(PagerAdapterWrapper owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged() {
            if (owner != null) {
                owner.onSourceChanged();
            }
        }

        @Override
        public void onInvalidated() {
            // An invalidation is handled exactly like a data change.
            onChanged();
        }
    }
}
