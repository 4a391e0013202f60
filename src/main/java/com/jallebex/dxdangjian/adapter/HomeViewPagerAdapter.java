/*
 * Holds the three main pages of a ViewPager: HomeFragemnt at index 0, MoveworkerFragment at 1 and
 * MyFragment at 2. Each is constructed on the first getItem for its index and then kept in a
 * SparseArray, so the same object is returned each time. No titles are kept, and getPageTitle is
 * not overridden.
 */
package com.jallebex.dxdangjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.jallebex.dxdangjian.ui.home.HomeFragemnt;
import com.jallebex.dxdangjian.ui.moveworker.MoveworkerFragment;
import com.jallebex.dxdangjian.ui.my.MyFragment;

import site.chniccs.basefrm.base.BaseFragment;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<BaseFragment> fragments = new SparseArray<>();
    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private BaseFragment getFragment(int index){
        BaseFragment baseFragment = null;
        if (fragments.get(index,null)!=null){
            baseFragment = fragments.get(index,null);
        }else{
            switch (index){
                case 0:
                    baseFragment  = new HomeFragemnt();
                    break;
                case 1:
                    baseFragment  = new MoveworkerFragment();
                    break;
                case 2:
                    baseFragment  = new MyFragment();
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
        // Fixed at 3 to match the three cases in getFragment.
        return 3;
    }
}
