/*
 * Hosts a tabbed screen: the pager gets an adapter built from a list of three tab titles, and the
 * tab strip is linked to that pager. Which titles appear depends on the "selectgroup_dpid" intent
 * extra. The fragments shown in the tabs read extras from this same intent.
 */
package com.jallebex.dxdangjian.ui.jfkh;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.JfkhTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;

public class JfkhActivity extends BaseActivity<JfkhActivityContract.JfkhActivityPresenter> implements JfkhActivityContract.JfkhActivityView {


    @BindView(R.id.jfkh_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jfkh;
    }

    @Override
    protected IPresenter createPresenter() {
        return new JfkhActivityPresenterImpl(this);
    }

    @Override
    protected void initView() {

        String selectedgroup_dpid = getIntent().getStringExtra("selectgroup_dpid");

        ArrayList<String> titleList = new ArrayList<>();

        // The isEmpty check runs before equals, so a missing extra falls to the else branch. Only
        // the exact value "499" selects the first title set; null, "" or any other value gives the
        // second set.
        if (!StringUtils.isEmpty(selectedgroup_dpid) && selectedgroup_dpid.equals("499")) {
            titleList.add("支部排名");
            titleList.add("党委排名");
            titleList.add("党员排名");
        } else {
            titleList.add("党委排名");
            titleList.add("全市排名");
            titleList.add("党员排名");
        }
        JfkhTabViewPagerAdapter adapter = new JfkhTabViewPagerAdapter(getSupportFragmentManager(), titleList);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (3 here), so no page is destroyed when the user switches
        // tabs and each keeps what it loaded.
        mViewPager.setOffscreenPageLimit(titleList.size());
        // This must follow setAdapter, because the tab strip builds its tabs from the adapter
        // already on the pager.
        mTabLayout.setupWithViewPager(mViewPager);

    }
}
