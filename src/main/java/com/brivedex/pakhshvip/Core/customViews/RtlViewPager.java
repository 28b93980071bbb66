package com.brivedex.pakhshvip.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * A ViewPager which will switch to a RTL layout if RTL locale is detected.
 */
public class RtlViewPager extends ViewPager {

    private Boolean touchLocked = false;

    /**
     * Holds LAYOUT_DIRECTION_LTR or LAYOUT_DIRECTION_RTL. It starts at 0 and changes only in
     * onRtlPropertiesChanged or from saved state.
     */
    private int layoutDirection = 0;

    /**
     * Keyed by the caller's listener, so removal can find the wrapper that was actually
     * registered.
     */
    private HashMap<OnPageChangeListener, RtlPageChangeListener> listenerMap = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
        replaceScroller();
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    /**
     * @return True if currently RTL layout is on.
     */
    private boolean isRtl() {
        return layoutDirection == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Use reflection to create an RtlScroller and replace the one on this object's
     * private scroller field.
     */
    private void replaceScroller() {
        try {
            // If the lookup or assignment fails, the exception is only printed and the field keeps
            // its previous scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new RtlScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If in RTL mode, translate moves to the other direction.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = RtlViewPager.super.getAdapter();
        // Mirrors the index in RTL: with 5 pages, item 1 becomes internal 3. The mapping is its
        // own inverse, which getCurrentItem relies on.
        super.setCurrentItem(adapter != null && isRtl() ? adapter.getCount() - item - 1 : item, smoothScroll);
    }

    /**
     * We intercept any listeners added with {@link #addOnPageChangeListener(OnPageChangeListener)} and
     * add our own listener which translates any incoming positions
     * to the internal RTL position.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        RtlPageChangeListener rtlListener = new RtlPageChangeListener(listener);
        // Adding the same listener again overwrites its entry, so only the latest wrapper can be
        // removed later.
        listenerMap.put(listener, rtlListener);
        super.addOnPageChangeListener(rtlListener);
    }

    /**
     * Remove a previously added ViewPager Page Change listener.
     * We find the matching RtlPageChangeListener and pass that to the super-implementation.
     */
    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        // A listener that was never added is ignored.
        RtlPageChangeListener rtlListener = listenerMap.remove(listener);
        if (rtlListener != null) {
            super.removeOnPageChangeListener(rtlListener);
        }
    }

    /**
     * We return the internal wrapped PagerAdapter.
     */
    @Override
    public PagerAdapter getAdapter() {
        // The cast holds because setAdapter always installs either an RtlPagerAdapter or null.
        PagerAdapterWrapper adapter = (RtlPagerAdapter) super.getAdapter();
        return adapter == null ? null : adapter.getWrappedAdapter();
    }

    /**
     * Return the effective current item position.  This translates a changed
     * RTL ViewPager internal position back to its normal position.
     */
    @Override
    public int getCurrentItem() {
        int position = RtlViewPager.super.getCurrentItem();
        PagerAdapter adapter = RtlViewPager.super.getAdapter();
        return adapter != null && isRtl() ? adapter.getCount() - position - 1 : position;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While touchLocked is true, neither interception nor touch handling runs, so swipes never
        // move the pager.
        return !touchLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Equivalent to a wrap content layout: use the height of the tallest child.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int heightSize = 0;
            // Only currently attached children are measured; with none attached, the height
            // becomes exactly 0.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));

                int h = child.getMeasuredHeight();
                if (h > heightSize) {
                    heightSize = h;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Parcels not built by onSaveInstanceState here go straight to ViewPager.
        if (!(parcelable instanceof RtlViewPager.SavedState)) {
            super.onRestoreInstanceState(parcelable);
        } else {
            RtlViewPager.SavedState savedState = (RtlViewPager.SavedState) parcelable;
            // The direction is restored before ViewPager's own state.
            layoutDirection = savedState.rtlState;
            super.onRestoreInstanceState(savedState.superState);
        }
    }

    /**
     * This method will switch our layout direction on or off and also
     * will reset the adapter data if the direction actually changed.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);

        // Only proceed if actual layout has changed
        boolean switchDirection = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (switchDirection != isRtl()) {
            PagerAdapter adapter = RtlViewPager.super.getAdapter();

            // Keep the effective position
            int currentItem = adapter == null ? 0 : getCurrentItem();

            this.layoutDirection = switchDirection ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;

            // Adapter needs to be reloaded if we switched and already have an adapter
            if (adapter != null) {
                // After the flip, getItemPosition reports every page as moved, so the pager
                // re-places them. setCurrentItem then maps the kept item with the new direction:
                // with 5 pages, item 1 lands on internal 3.
                adapter.notifyDataSetChanged();
                setCurrentItem(currentItem);
            }
        }
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The direction is saved alongside ViewPager's own state.
        RtlViewPager.SavedState savedState = new RtlViewPager.SavedState(superState, layoutDirection);
        return savedState;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !touchLocked && super.onTouchEvent(event);
    }

    /**
     * We intercept any new adapter and wrap it so that we can hide confusing RTL
     * position flipping from the API.  In addition, we reset our current position.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter != null ? new RtlPagerAdapter(adapter) : null);
        // The reset goes through the mirrored setCurrentItem, so in RTL the pager starts on
        // internal count - 1, which getCurrentItem reports as 0.
        setCurrentItem(0);
    }

    /**
     * If in RTL mode, we translate setting a specific current item position.
     */
    @Override
    public void setCurrentItem(int position) {
        PagerAdapter adapter = RtlViewPager.super.getAdapter();
        super.setCurrentItem(adapter != null && isRtl() ? adapter.getCount() - position - 1 : position);
    }

    /**
     * We wrap each PagerAdapter with this to support a flipped RTL set
     * of pages and titles.
     */
    private class RtlPagerAdapter extends PagerAdapterWrapper {

        RtlPagerAdapter(PagerAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = super.getItemPosition(object);
            if (isRtl()) {
                // POSITION_UNCHANGED and POSITION_NONE are flags, not indices, so they are never
                // mirrored. Both become POSITION_NONE so pages are re-placed.
                if (position == POSITION_UNCHANGED || position == POSITION_NONE) {
                    position = POSITION_NONE;
                } else {
                    position = getCount() - position - 1;
                }
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(isRtl() ? getCount() - position - 1 : position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, isRtl() ? getCount() - position - 1 : position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, isRtl() ? getCount() - position - 1 : position, object);
        }

        @Override
        public float getPageWidth(int position) {
            return super.getPageWidth(isRtl() ? getCount() - position - 1 : position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, isRtl() ? getCount() - position - 1 : position, object);
        }
    }

    /**
     * Wraps a caller's listener and converts internal positions to public ones before delegating.
     */
    private class RtlPageChangeListener implements OnPageChangeListener {

        private final OnPageChangeListener delegate;

        RtlPageChangeListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }

        /**
         * Calculate the RTL position based on the incoming position,
         * effectively reversing LTR translation.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int width = getWidth();
            PagerAdapter adapter = RtlViewPager.super.getAdapter();

            if (isRtl() && adapter != null) {
                int pages = adapter.getCount();
                float pageWidth = adapter.getPageWidth(position);
                // Example: width 1000, full-width pages, 3 pages, internal position 0 with a 300
                // px offset. pixels starts at 300, the loop steps to 1 and leaves -700, so the
                // delegate gets position 1, 700 px and offset 0.7.
                int pixels = (int) (width * (1 - pageWidth)) + positionOffsetPixels;
                while (position < pages && pixels > 0) {
                    position++;
                    pixels -= (int) (adapter.getPageWidth(position) * width);
                }
                position = pages - position - 1;

                positionOffsetPixels = -pixels;
                positionOffset = -pixels / (adapter.getPageWidth(position) * width);
            }

            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            // Same mirroring as setCurrentItem, so listeners see public indices.
            int translatePosition = isRtl() && adapter != null ? adapter.getCount() - position - 1 : position;
            delegate.onPageSelected(translatePosition);
        }
    }

    /**
     * Carries ViewPager's saved state plus the layout direction.
     */
    public static class SavedState implements Parcelable {
        public static final Creator<RtlViewPager.SavedState> CREATOR = new ClassLoaderCreator<RtlViewPager.SavedState>() {
            public RtlViewPager.SavedState createFromParcel(Parcel in) {
                return new RtlViewPager.SavedState(in, null);
            }

            public RtlViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new RtlViewPager.SavedState(in, loader);
            }

            public RtlViewPager.SavedState[] newArray(int size) {
                return new RtlViewPager.SavedState[size];
            }
        };
        private final Parcelable superState;
        private final int rtlState;

        private SavedState(Parcel in, ClassLoader loader) {
            // Read order must match writeToParcel: the parcelable first, then the direction int. A
            // null loader falls back to this class's loader.
            this.superState = in.readParcelable(loader == null ? RtlViewPager.SavedState.class.getClassLoader() : loader);
            this.rtlState = in.readInt();
        }

        private SavedState(Parcelable superState, int rtlState) {
            this.superState = superState;
            this.rtlState = rtlState;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(superState, flags);
            parcel.writeInt(rtlState);
        }
    }

    /**
     * Scroller that always scrolls with a fixed duration of 350 ms.
     */
    public class RtlScroller extends Scroller {

        RtlScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored; every scroll lasts 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
