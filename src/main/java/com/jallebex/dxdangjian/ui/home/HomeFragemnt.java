/*
 * Home screen fragment that shows a three-tab pager and turns taps on eight shortcut views into
 * activity launches. initView builds the tabs and the pager adapter, and the @OnClick handlers run
 * on taps. Four shortcuts open SelectGroupActivity and differ only in the integer stored under
 * selectgroup_to. The other four each open their own list activity.
 */
package com.jallebex.dxdangjian.ui.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HomeTabViewPagerAdapter;
import com.jallebex.dxdangjian.ui.djdt.djdtlist.DjdtListActivity;
import com.jallebex.dxdangjian.ui.selectgroup.SelectGroupActivity;
import com.jallebex.dxdangjian.ui.tsdj.TsdjActivity;
import com.jallebex.dxdangjian.ui.wdklist.WdkListActivity;
import com.jallebex.dxdangjian.ui.wjtzlist.WjtzListActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseFragment;
import site.chniccs.basefrm.base.IPresenter;

public class HomeFragemnt extends BaseFragment<HomeFragmentContract.Presenter> implements HomeFragmentContract.View2 {
    @BindView(R.id.home_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mVp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HomeFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // This one list supplies the text for the tabs added below and is also passed to the pager
        // adapter, so its order decides which title goes with which page.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("党建动态");
        titles.add("通知公告");
        titles.add("学习教育");

        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(2)));

        HomeTabViewPagerAdapter adapter = new HomeTabViewPagerAdapter(getActivity().getSupportFragmentManager(), titles);
        mVp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive while another is shown, so no
        // tab's views are rebuilt on swipe.
        mVp.setOffscreenPageLimit(3);

        // setupWithViewPager repopulates the tabs from the adapter and keeps tab selection and
        // page swipes in step, so it must run after setAdapter.
        mTabLayout.setupWithViewPager(mVp);
    }

    /**
     * toZzgl, toDygl, toJfkh and toLxyz open the same activity and pass 0, 1, 2 and 3 under
     * selectgroup_to; changing a value changes which flow that shortcut starts.
     */
    @OnClick(R.id.ll_dygl)
    void toDygl() {
        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
        intent.putExtra("selectgroup_to", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_zzgl)
    void toZzgl() {
        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
        intent.putExtra("selectgroup_to", 0);
        startActivity(intent);
    }

    @OnClick(R.id.ll_djdt)
    void toDjdt() {
        startActivity(new Intent(getContext(), DjdtListActivity.class));
    }

    @OnClick(R.id.ll_tsdj)
    void toTsdj() {
        startActivity(new Intent(getContext(), TsdjActivity.class));
    }

    @OnClick(R.id.ll_wjtz)
    void toWjtz() {
        startActivity(new Intent(getContext(), WjtzListActivity.class));
    }

    @OnClick(R.id.ll_wdk)
    void toWdk() {
        startActivity(new Intent(getContext(), WdkListActivity.class));
    }

    @OnClick(R.id.ll_jfkh)
    void toJfkh() {
        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
        intent.putExtra("selectgroup_to", 2);
        startActivity(intent);
    }

    @OnClick(R.id.ll_lxyz)
    void toLxyz() {
        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
        intent.putExtra("selectgroup_to", 3);
        startActivity(intent);
    }
}
