/*
 * Provides a SelectGroupFragment for every title, created with newInstance(i) for page i, so each
 * page knows its position; the titles list sets both the tab labels and the page count.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.selectgroupfragment.SelectGroupFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class SelectGroupTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;

    private SparseArray<BaseFragment> fragments = new SparseArray<>();
    public SelectGroupTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int i){
        BaseFragment baseFragment;
        // A cached fragment is returned when present; otherwise a new one is built and stored
        // under the same index, so later calls for that position reuse it.
        if (fragments.get(i,null)!=null){
            baseFragment = fragments.get(i,null);
        }else{
            baseFragment = SelectGroupFragment.newInstance(i);
            fragments.put(i,baseFragment);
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
