/*
 * Fragment pager adapter with one page per title. Each page is a WjtzListFragment built for a
 * one-based index and kept in a SparseArray, so repeated getItem calls for a position return the
 * same instance.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.wjtzlistfragment.WjtzListFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class WjtzTabViewPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<BaseFragment> fragmentCache = new SparseArray<>();
    private ArrayList<String> titles;

    public WjtzTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        // Pages are keyed and created by position plus one, so page 0 uses index 1 and page 2 uses
        // index 3.
        int realPosition = position + 1;
        if (fragmentCache.get(realPosition, null) != null) {
            fragment = fragmentCache.get(realPosition, null);
        } else {
            fragment = WjtzListFragment.newInstance(realPosition);
            fragmentCache.put(realPosition, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        // titles must be non-null. Its size sets the page count, and getPageTitle reads the same
        // list.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
