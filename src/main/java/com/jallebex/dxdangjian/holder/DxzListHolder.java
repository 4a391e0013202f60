/*
 * Renders one group in an expandable picker: a header with the group name, a select-all box and a
 * four-column grid of members. The item's visible flag drives the member panel and the header
 * colours, and tapping the header posts a ChryVisibleEvent with the flipped flag. Each member is
 * tagged with this row's position so its click events name the group, and the select-all box both
 * reflects and sets the members' checked states.
 */
package com.jallebex.dxdangjian.holder;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.event.AllCheckedEvent;
import com.jallebex.dxdangjian.event.ChryVisibleEvent;
import com.jallebex.dxdangjian.adapter.DxzRyListAdapter;
import com.jallebex.dxdangjian.entity.ChryEntity;
import com.jallebex.dxdangjian.entity.ChryXzListResult;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DxzListHolder extends BaseRCHolder<ChryXzListResult.XzData> {
    @BindView(R.id.tv_xzname)
    TextView mTvXzName;

    @BindView(R.id.ll_dzxry)
    LinearLayout mLlContainer;

    @BindView(R.id.cb_select_all)
    CheckBox mCbAll;
    /**
     * Recreated on each bindData, so onCheckedChanged refreshes the adapter from the latest
     * binding.
     */
    DxzRyListAdapter adapter;

    @BindView(R.id.rc_xzry)
    RecyclerView mRc;

    public DxzListHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        // When visible is false the panel is GONE and the header switches from the deep red and
        // white resources to fixed light colours.
        mLlContainer.setVisibility(mData.visible ? View.VISIBLE : View.GONE);

        mTvXzName.setBackgroundColor(mData.visible ? mContext.getColor(R.color.common_deep_red) : Color.parseColor("#E0ECFF"));
        mTvXzName.setTextColor(mData.visible ? mContext.getColor(R.color.white) : Color.parseColor("#0E2D5F"));

        adapter = new DxzRyListAdapter();
        mTvXzName.setText(mData.DPname);
        mRc.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Each member is stamped with this row's getAdapterPosition() value, and member click events carry that
        // value.
        int index = getAdapterPosition();
        for (ChryEntity datum : mData.ListU) {
            datum.index = index;
        }
        adapter.setData(mData.ListU);
        mRc.setAdapter(adapter);

        // The select-all box is checked only when every member is checked.
        boolean check = true;
        for (ChryEntity datum : mData.ListU) {
            if (!datum.isChecked()) {
                check = false;
                break;
            }
        }
        // An empty member list leaves check true, so the box shows checked.
        mCbAll.setChecked(check);
    }

    @OnClick(R.id.tv_xzname)
    void containerClick(View view) {
        // This does not change mData.visible; bindData is what reads it.
        EventBus.getDefault().post(new ChryVisibleEvent(getAdapterPosition(), !mData.visible));
    }

    @OnClick(R.id.cb_select_all)
    public void onCheckedChanged(View view) {
        // A CheckBox toggles before its click listener runs, so this is already the new state.
        boolean checked = mCbAll.isChecked();
        for (ChryEntity checkedEntity : mData.ListU) {
            checkedEntity.setChecked(checked);
        }
        // Redraws the grid so every member checkbox shows the state just written.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new AllCheckedEvent(getAdapterPosition(), checked));
    }
}
