/*
 * Reads a department id, year and month from the launching intent, has the presenter load the
 * matching meetings, and turns the returned items into pager tabs. Each meeting type other than 2
 * gets one tab, built from the first item of that type. All type-2 items are merged into one tab
 * that carries parallel lists of department names and mark ids. The tab list goes to the pager
 * adapter, and the TabLayout takes its tabs from the pager.
 */
package com.jallebex.dxdangjian.ui.huiyidetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HuiYiDetailTabViewPagerAdapter;
import com.jallebex.dxdangjian.entity.HuiTypes;
import com.jallebex.dxdangjian.entity.ZthdrListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

/**
 * 会议日程_页卡_会议列表
 */

public class HuiYiDetailActivity extends BaseActivity<HuiYiDetailContract.HuiYiDetailContractPresenter> implements HuiYiDetailContract.HuiYiDetailContractView {

    @BindView(R.id.huiyidetail_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    /**
     * Keyed by meeting type, and only the keys matter (values are empty strings). As a field it
     * keeps its entries across calls to showTabs.
     */
    public SparseArray typeSeen = new SparseArray();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huiyidetail;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HuiYiDetailPresenter(this);
    }

    /**
     * Callers must store ints under these keys. A missing extra falls back to -1 and is sent to
     * the server as "-1".
     */
    public static final String key_selectedDpid = "selectgroup_dpid";
    public static final String key_year = "zthdr_year";
    public static final String key_month = "zthdr_month";

    @Override
    protected void initView() {
        int dpid = getIntent().getIntExtra(key_selectedDpid, -1);
        int year = getIntent().getIntExtra(key_year, -1);
        int month = getIntent().getIntExtra(key_month, -1);
        // Ints become strings here, so month 3 is sent as "3".
        presenter.loadHuiYiList(dpid + "", year + "", month + "");
    }


    @Override
    public void showTabs(ArrayList<ZthdrListResult.Item> list) {
        ArrayList<HuiTypes> typeList = new ArrayList<>();
        // The one tab object for type 2. It is created empty and only added to typeList when the
        // first type-2 item arrives.
        HuiTypes groupTypes = new HuiTypes();
        for (ZthdrListResult.Item item : list) {
            // Only the first item of each other type makes a tab, and its mark id becomes the tab
            // id. For types 1, 1, 3 this gives two tabs: the first type-1 item's id and the type-3
            // item's id.
            if (item.getHuiyiType() != 2) {
                if (typeSeen.get(item.getHuiyiType()) == null) {
                    typeSeen.put(item.getHuiyiType(), "");
                    HuiTypes types = new HuiTypes();
                    types.type = item.getHuiyiType();
                    types.name = item.getHuiyiTypeCH();
                    types.type = item.getHuiyiType();
                    types.id = item.getMarkID();
                    typeList.add(types);
                }
            } else {
                // Type 2 meetings of all groups share a single tab
                if (groupTypes.dxzhgroups == null) {
                    // A null dxzhgroups means the group tab is not in typeList yet. It is added at
                    // the first type-2 item's position, so tab order follows first appearance.
                    groupTypes.type = item.getHuiyiType();
                    groupTypes.name = "党小组会";
                    groupTypes.dxzhids = new ArrayList<>();
                    groupTypes.dxzhgroups = new ArrayList<>();
                    groupTypes.dxzhgroups.add(item.getDepartmentName());
                    groupTypes.dxzhids.add(item.getMarkID());
                    typeList.add(groupTypes);
                } else {
                    // Later type-2 items extend both lists together, so index i of dxzhgroups
                    // names the department whose meeting id is at index i of dxzhids.
                    groupTypes.dxzhgroups.add(item.getDepartmentName());
                    groupTypes.dxzhids.add(item.getMarkID());
                }
            }
        }
        // Pages and tabs follow typeList order.
        HuiYiDetailTabViewPagerAdapter tabViewPagerAdapter = new HuiYiDetailTabViewPagerAdapter(getSupportFragmentManager(), typeList);
        mViewPager.setAdapter(tabViewPagerAdapter);
        // Called after setAdapter, so the tabs are built from the adapter just set.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
