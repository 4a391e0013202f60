/*
 * Shows a selected person's name in a list row and, when the delete icon is tapped, posts a
 * ChryDeleteEvent with the row's position on the default EventBus.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.event.ChryDeleteEvent;
import com.jallebex.dxdangjian.entity.ChryEntity;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class ChrySelectedListHolder extends BaseRCHolder<ChryEntity> {
    @BindView(R.id.tv_name)
    TextView mTvName;

    public ChrySelectedListHolder(View v) {
        super(v);
    }


    @Override
    public void bindData(int i) {
        mTvName.setText(mData.getName());
    }

    @OnClick(R.id.iv_delete)
    void delete() {
        // The position is read at click time, so it reflects moves since binding; it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        EventBus.getDefault().post(new ChryDeleteEvent(getAdapterPosition()));
    }
}
