/*
 * Backs a three-page ViewPager with month, quarter and year work fragments at indexes 0, 1 and 2.
 * getItem delegates to getFragment, which creates each fragment on its first request and keeps it
 * in a SparseArray, so the same instance is returned afterwards. Tab titles and the page count
 * come from the titles list passed in.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.gzjd.monthwork.MonthWorkFragment;
import com.jallebex.dxdangjian.ui.gzjd.quarterwork.QuarterWorkFragment;
import com.jallebex.dxdangjian.ui.gzjd.yearwork.YearWorkFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class GzjdTabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public GzjdTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment getFragment(int index) {
        BaseFragment baseFragment = null;
        // Only indexes 0 to 2 have a fragment, so titles, which sets getCount, must hold no more
        // than three entries.
        if (fragments.get(index, null) != null) {
            baseFragment = fragments.get(index, null);
        } else {
            switch (index) {
                case 0:
                    baseFragment = new MonthWorkFragment();
                    break;
                case 1:
                    baseFragment = new QuarterWorkFragment();
                    break;
                case 2:
                    baseFragment = new YearWorkFragment();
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
