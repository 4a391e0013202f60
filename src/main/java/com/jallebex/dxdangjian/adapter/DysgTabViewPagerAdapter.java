/*
 * Supplies the pages of the two-tab record view to a ViewPager. A page's fragment is made on the
 * first getItem request and then reused from the sparse array, and its position is passed
 * unchanged to DysgListFragment.newInstance. The page count and the tab labels both come from the
 * titles list, so its order must match the positions.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.dysglistfragment.DysgListFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

/**
 * Two tabs: position 0 lists all records, position 1 the user's own.
 */
public class DysgTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    /**
     * Keyed by page position; nothing here removes an entry once it is added.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public DysgTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Each position's fragment is built once and kept in the sparse array.
     */
    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment;
        // A null result from the lookup means no fragment has been built for this position yet.
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            baseFragment = DysgListFragment.newInstance(index);
            fragments.put(index, baseFragment);
        }
        return baseFragment;
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
