/*
 * Gives a ViewPager one HbgbInfoFragment per title, each made by newInstance with its own page
 * index, so the fragment can tell which tab it serves. Fragments are cached in a SparseArray keyed
 * by index and reused on later getItem calls.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.hbgbinfofragment.HbgbInfoFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class HbgbInfoTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public HbgbInfoTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment;
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            // Any index gets a fragment here, so the number of pages is limited only by
            // titles.size(); for example, three titles give fragments for indexes 0, 1 and 2.
            baseFragment = HbgbInfoFragment.newInstance(index);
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
