/*
 * Fragment pager adapter that maps each tab title to a YgfwListFragment with a fixed status code.
 * Fragments are cached by position, so getItem returns the same instance for a position after the
 * first call.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.ygfw.ygfwlistfragment.YgfwListFragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;

public class YgfwTabViewPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<BaseFragment> fragmentCache = new SparseArray<>();
    private ArrayList<String> titles;

    public YgfwTabViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    private BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        if (fragmentCache.get(position, null) != null) {
            fragment = fragmentCache.get(position, null);
        } else {
            // The code comes from the title text, not the position, and the codes do not follow
            // tab order: 结束服务 maps to 3 and 已结束 to 2. Reordering the titles therefore keeps each
            // page's code.
            switch (titles.get(position)) {
                case "正在进行中":
                    fragment = YgfwListFragment.newInstance(0);
                    break;
                case "服务签到":
                    fragment = YgfwListFragment.newInstance(1);
                    break;
                case "结束服务":
                    fragment = YgfwListFragment.newInstance(3);
                    break;
                case "已结束":
                    fragment = YgfwListFragment.newInstance(2);
                    break;
            }
            // The entry is stored even when no case matched. A null entry fails the cache check
            // above, so it is retried on the next call.
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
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
