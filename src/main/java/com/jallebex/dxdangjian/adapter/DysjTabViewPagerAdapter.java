/*
 * Supplies the pages of a ViewPager: page 0 is a DysjListFragment and page 1 is a
 * DysjDiaryListFragment created with 0. Each fragment is built on its first request and cached in
 * a SparseArray by index, so later getItem calls return the same instance. The page count and the
 * titles both come from the titles list given to the constructor.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment.DysjDiaryListFragment;
import com.jallebex.dxdangjian.ui.dysj.dysjlistfragment.DysjListFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class DysjTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();
    public DysjTabViewPagerAdapter(FragmentManager fm,ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }
    private BaseFragment getFragment(int index){
        BaseFragment baseFragment =  null;
        // SparseArray.get with a null default returns null for an index not yet cached, which
        // sends the request on to the switch.
        if (fragments.get(index,null)!=null){
            baseFragment = fragments.get(index,null);
        }else{
            switch (index){
                case 0:
                    baseFragment = DysjListFragment.newInstance();
                    break;
                case 1:
                    baseFragment = DysjDiaryListFragment.newInstance(0);
                    break;
            }

            fragments.put(index,baseFragment);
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
