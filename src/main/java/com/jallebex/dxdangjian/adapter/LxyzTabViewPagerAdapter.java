/*
 * Backs a ViewPager with one LxyzFragment per title, each created by newInstance with its page
 * index and kept in a SparseArray, so repeat getItem calls return the same fragment. The titles
 * list supplies both the tab labels and the page count.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.lxyzfragment.LxyzFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class LxyzTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public LxyzTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment;
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            // The index flows straight into newInstance, so tab 2 gets
            // LxyzFragment.newInstance(2).
            baseFragment = LxyzFragment.newInstance(index);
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
