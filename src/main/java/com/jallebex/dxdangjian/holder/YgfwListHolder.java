package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.YgfwListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class YgfwListHolder extends BaseRCHolder<YgfwListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_registered)
    TextView mTvRegistered;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    public YgfwListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(int position) {
        mTvTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
        // The row number is 1-based: adapter position 0 shows "1".
        mTvNum.setText("" + (getPosition() + 1));
        // Each ygfw_* string takes one format argument, filled here with the item's value.
        mTvLimit.setText(context.getResources().getString(R.string.ygfw_limit, item.getPersoncount()));
        mTvRegistered.setText(context.getResources().getString(R.string.ygfw_registered, item.getBaomingcount()));
        mTvGroup.setText(context.getResources().getString(R.string.ygfw_group, StringUtils.nullToEmpty(item.getDepartmentName())));
        mTvDate.setText(context.getResources().getString(R.string.ygfw_date, StringUtils.nullToEmpty(item.getServiceTime())));
        mTvLocation.setText(context.getResources().getString(R.string.ygfw_location, StringUtils.nullToEmpty(item.getServiceaddress())));
    }
}
