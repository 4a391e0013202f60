package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment.DysjDiaryListFragment;
import com.jallebex.dxdangjian.ui.dysj.dysjmonthreport.DysjMonthReportFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

/**
 * Position 0 is the month reports, position 1 the diary list and position 2, when its title is
 * there, the month reports waiting for the user's audit (type 1).
 */
public class DysjDetailTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public DysjDetailTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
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
            switch (index) {
                case 0:
                    baseFragment = DysjMonthReportFragment.newInstance(0);
                    break;
                case 1:
                    baseFragment = DysjDiaryListFragment.newInstance(1);
                    break;
                default:
                    baseFragment = DysjMonthReportFragment.newInstance(1);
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
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
