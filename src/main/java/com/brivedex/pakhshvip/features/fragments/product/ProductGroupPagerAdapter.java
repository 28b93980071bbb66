/*
 * Feeds a ViewPager with a fixed list of fragments, one per product group, and supplies tab titles
 * and custom tab views from the matching group. Callers fill it with addFragment, which keeps the
 * fragment and group lists in step so that index i in each belongs to the same page.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept parallel to fragments; getPageTitle and createTabView read it by the same index as
     * getItem.
     */
    private final List<ProductGroup> groups = new ArrayList<>();
    Context context;

    public ProductGroupPagerAdapter(FragmentManager fm, Context context, ViewPager viewPager, TabLayout tabs) {
        super(fm);
        this.context=context;
    }

    /**
     * Appends to both lists together, so a page added here gets both its fragment and its title.
     */
    public void addFragment(Fragment fragment, ProductGroup groups) {

        this.fragments.add(fragment);
        this.groups.add(groups);

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if position is outside the groups list, which is the same size as fragments when
        // only addFragment adds to them.
        return groups.get(position).getName();

    }

    public View createTabView(final int groupIndex) {

        // Inflated with no parent, so the root's layout params from the XML are not applied; the
        // tab takes the view as it is.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_category, null);
        TextView tabTextView = (TextView) view.findViewById(R.id.txtTitle);
        tabTextView.setText(groups.get(groupIndex).getName());

        return view;
    }

    @Override
    public int getItemPosition(Object object) {

        // Returning POSITION_NONE makes the ViewPager treat every page as changed on
        // notifyDataSetChanged and build them again.
        return POSITION_NONE;
    }

}
