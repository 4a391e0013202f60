package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.djdt.djdtlistfragment.DjdtListFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

/**
 * Three tabs of party news. The list type is 1-based: tab 0 (市级动态) lists type 1.
 */
public class DjdtTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public DjdtTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Each position's fragment is built once and kept in the sparse array.
     */
    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment;
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            // The list type is 1-based, so tab 0 creates newInstance(1).
            baseFragment = DjdtListFragment.newInstance(index + 1);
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
