/*
 * Lets the user pick a unit and opens one of four detail screens for it. On start it asks the
 * presenter for the units, and onGroupsLoaded stores them and builds one tab per unit. getItem and
 * onGroupSelected, from GroupItemCallback, give callers the unit at a tab position and receive the
 * unit the user picks, and the pick also labels the jump button. jump then chooses the target
 * screen from the selectgroup_to extra and passes along the picked unit's ids and flags.
 */
package com.jallebex.dxdangjian.ui.selectgroup;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.SelectGroupTabViewPagerAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.listener.GroupItemCallback;
import com.jallebex.dxdangjian.model.ItemInfo;
import com.jallebex.dxdangjian.ui.dyinfo.DyInfoActivity;
import com.jallebex.dxdangjian.ui.jfkh.JfkhActivity;
import com.jallebex.dxdangjian.ui.lxyz.LxyzActivity;
import com.jallebex.dxdangjian.ui.zzinfo.ZzInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.ToastUtils;

public class SelectGroupActivity extends BaseActivity<SelectGroupContract.SelectGroupPresenter>
        implements GroupItemCallback, SelectGroupContract.SelectGroupView {


    @BindView(R.id.selectgroup_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mVp;
    @BindView(R.id.btn_jump)
    AppCompatButton mBtnJump;

    /**
     * Null until a unit is picked, and jump shows a toast and stops while it is null.
     */
    private ItemInfo selectedGroup;
    /**
     * Set by onGroupsLoaded. setupViewPager and getItem read it, so both are valid only after the
     * load has finished.
     */
    private ArrayList<GroupResult.Item> groups;
    /**
     * Target screen code from the selectgroup_to extra, or -1 when the extra is absent. The codes
     * are 0 for ZzInfoActivity, 1 for DyInfoActivity, 2 for JfkhActivity and 3 for LxyzActivity.
     */
    private int selectType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectgroup;
    }

    @Override
    protected IPresenter createPresenter() {
        return new SelectGroupPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // The session map is created, with initial capacity 6, only when it is absent, so any
        // entries already in it survive.
        if (UserSession.getInstance().getMap() == null) {
            UserSession.getInstance().setMap(new HashMap(6));
        }
        // Units arrive later through onGroupsLoaded, so selectType is read before any jump can
        // happen.
        presenter.loadGroups();
        selectType = getIntent().getIntExtra("selectgroup_to", -1);
    }


    private void setupViewPager() {
        ArrayList<String> titles = new ArrayList<>();
        for (GroupResult.Item item : groups) {
            // Titles follow the list order, so a tab's position equals the index that getItem
            // uses.
            titles.add(item.getPname());
        }
        SelectGroupTabViewPagerAdapter mAdapter = new SelectGroupTabViewPagerAdapter(getSupportFragmentManager(), titles);
        mVp.setAdapter(mAdapter);
        // With the limit equal to the tab count, every page is kept once created. For example,
        // three tabs give a limit of 3, which covers all the others from any tab.
        mVp.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mVp);
    }

    @Override
    public GroupResult.Item getItem(int position) {
        // Throws if position is outside the loaded list or if the list has not loaded yet.
        return groups.get(position);
    }

    @Override
    public void onGroupSelected(ItemInfo selectedGroup) {
        this.selectedGroup = selectedGroup;
        // The button text echoes the picked unit's name.
        mBtnJump.setText(selectedGroup.getName());
    }

    @Override
    public void onGroupsLoaded(ArrayList<GroupResult.Item> results) {
        this.groups = results;
        setupViewPager();
    }

    @OnClick
    void jump() {
        if (selectedGroup == null) {
            ToastUtils.show(BaseApp.getApp(), "请选择要查看的单位");
            return;
        }
        // With a unit picked, any code other than 0 to 3, including -1, makes the tap do nothing.
        if (selectType != -1) {
            // Extras differ by target: 0 gets dpid, name and both flags; 1 gets dpid, name and
            // is_dxz; 2 gets dpid and parent dpid; 3 gets only dpid.
            if (selectType == 0) {
                Intent intent = new Intent(this, ZzInfoActivity.class);
                intent.putExtra("selectgroup_dpid", selectedGroup.getDpid());
                intent.putExtra("selectgroup_name", selectedGroup.getName());
                intent.putExtra("selectgroup_is_dxz", selectedGroup.getIsDxz());
                intent.putExtra("selectgroup_is_cunjudzb", selectedGroup.getIsCunjudzb());
                startActivity(intent);
            } else if (selectType == 1) {
                Intent intent = new Intent(this, DyInfoActivity.class);
                intent.putExtra("selectgroup_dpid", selectedGroup.getDpid());
                intent.putExtra("selectgroup_name", selectedGroup.getName());
                intent.putExtra("selectgroup_is_dxz", selectedGroup.getIsDxz());
                startActivity(intent);
            } else if (selectType == 2) {
                Intent intent = new Intent(this, JfkhActivity.class);
                intent.putExtra("selectgroup_dpid", selectedGroup.getDpid());
                intent.putExtra("selectgroup_parent_dpid", selectedGroup.getParentDpid());
                startActivity(intent);
            } else if (selectType == 3) {
                Intent intent = new Intent(this, LxyzActivity.class);
                intent.putExtra("selectgroup_dpid", selectedGroup.getDpid());
                startActivity(intent);
            }
        }

    }
}
