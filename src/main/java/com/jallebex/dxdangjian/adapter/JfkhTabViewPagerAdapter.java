/*
 * Supplies three pages: indexes 0 and 1 get a JfkhFragment and index 2 a JfkhdyFragment, each
 * created with its type, one more than the index. Fragments are cached in a SparseArray under that
 * type rather than the raw index, so lookup and storage must both use the same key. Titles and the
 * page count come from the constructor's titles list.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.jfkhdyfragment.JfkhdyFragment;
import com.jallebex.dxdangjian.ui.jfkhfragment.JfkhFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class JfkhTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public JfkhTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment = null;
        // pages are cached by their type, which is the 1-based page index
        int type = index + 1;
        if (fragments.get(type, null) != null) {
            baseFragment = fragments.get(type, null);
        } else {
            // The switch runs on index while newInstance gets type; for example, index 1 builds
            // JfkhFragment.newInstance(2) and stores it under key 2.
            switch (index) {
                case 0:
                    baseFragment = JfkhFragment.newInstance(type);
                    break;
                case 1:
                    baseFragment = JfkhFragment.newInstance(type);
                    break;
                case 2:
                    baseFragment = JfkhdyFragment.newInstance(type);
                    break;
            }
            fragments.put(type, baseFragment);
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
