/*
 * Shows one group member as a checkbox labelled with the name; a tap posts a CheckedChangeEvent
 * with the member's grid position, the group index stamped by DxzListHolder and the new state.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.event.CheckedChangeEvent;
import com.jallebex.dxdangjian.entity.ChryEntity;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DxzRyListHolder extends BaseRCHolder<ChryEntity> {
    @BindView(R.id.cb_chry)
    CheckBox cb;

    public DxzRyListHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        cb.setText(mData.getName());
        cb.setChecked(mData.isChecked());
    }

    @OnClick(R.id.cb_chry)
    public void onCheckedChanged(View view) {
        // The checkbox toggles before this runs, so this is the new state; mData is not updated
        // here.
        boolean checked = cb.isChecked();
        EventBus.getDefault().post(new CheckedChangeEvent(getAdapterPosition(), mData.index, checked));
    }
}
