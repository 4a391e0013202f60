/*
 * Builds one HuiYiDetailFragment per HuiTypes entry, passing that entry to newInstance, and uses
 * the entry's getName() as the tab title. The types list given to the constructor therefore sets
 * page count, titles and fragment content together. Each fragment is cached by index in a
 * SparseArray after its first creation.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.entity.HuiTypes;
import com.jallebex.dxdangjian.ui.huiyidetailfragment.HuiYiDetailFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class HuiYiDetailTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<HuiTypes> types;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();


    public HuiYiDetailTabViewPagerAdapter(FragmentManager fm, ArrayList<HuiTypes> types) {
        super(fm);
        this.types = types;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment;
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            // types.get(index) must be valid here; indexes come from the pager and stay below
            // getCount, which is types.size().
            baseFragment = HuiYiDetailFragment.newInstance(types.get(index));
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
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getName();
    }
}
