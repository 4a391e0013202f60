package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.dyfzfragment.DyFzFragment;

import java.util.List;

import site.chniccs.basefrm.base.BaseFragment;

/**
 * One tab per development stage; the position is the list type, which the presenter maps to status 1, 2, 3 or 5.
 */
public class DyFzTabViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public DyFzTabViewPagerAdapter(FragmentManager fm, List<String> titles) {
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
            baseFragment = DyFzFragment.newInstance(index);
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
