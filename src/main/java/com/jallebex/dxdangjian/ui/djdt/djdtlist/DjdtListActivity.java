/*
 * Shows a tabbed pager built from a fixed list of three titles. DjdtTabViewPagerAdapter turns each
 * title into a page, and TabLayout mirrors the pager. The presenter does no work for this screen.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DjdtTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

/**
 * Tabbed list screen. Each title in initView becomes one ViewPager page.
 */
public class DjdtListActivity extends BaseActivity<DjdtListContract.Presenter> implements DjdtListContract.View2 {

    @BindView(R.id.djdt_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> list = new ArrayList<>();
        list.add("市级动态");
        list.add("党委动态");
        list.add("支部动态");
        DjdtTabViewPagerAdapter adapter = new DjdtTabViewPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the title count, so with three pages every page stays alive
        // once created instead of being destroyed while swiping.
        mViewPager.setOffscreenPageLimit(list.size());
        // Must follow setAdapter, since setupWithViewPager builds the tabs from the pager's
        // current adapter titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdtlist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DjdtListPresenter(this);
    }

}
