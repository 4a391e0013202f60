/*
 * Provides three HomeTabFragment pages, created with newInstance(0), newInstance(1) and
 * newInstance(2) for indexes 0 to 2, and cached in a SparseArray on first use so each index keeps
 * one instance.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.hometab.HomeTabFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public HomeTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment = null;
        // The cache lookup comes first, so swiping back to a page reuses the fragment built
        // earlier.
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            switch (index) {
                case 0:
                    baseFragment = HomeTabFragment.newInstance(0);
                    break;
                case 1:
                    baseFragment = HomeTabFragment.newInstance(1);
                    break;
                case 2:
                    baseFragment = HomeTabFragment.newInstance(2);
                    break;
            }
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
        // The count is fixed at 3 and does not follow titles, so getPageTitle needs titles to hold
        // at least three entries or titles.get throws IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
