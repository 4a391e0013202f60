/*
 * Binds a service activity row: a one-based row number, the title, and five labelled lines filled
 * from string resources. These lines show the person limit, the sign-up count, the department, the
 * service time and the address.
 */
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
    public void bindData(int position) {
        mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
        // The number comes from getAdapterPosition plus one, so the first row shows 1. The "" +
        // turns the int into text; setText with an int would be read as a resource id.
        mTvNum.setText("" + (getAdapterPosition() + 1));
        // Counts go into the format strings as they are; the text fields pass through nullToEmpty
        // first.
        mTvLimit.setText(mContext.getResources().getString(R.string.ygfw_limit, mData.getPersoncount()));
        mTvRegistered.setText(mContext.getResources().getString(R.string.ygfw_registered, mData.getBaomingcount()));
        mTvGroup.setText(mContext.getResources().getString(R.string.ygfw_group, StringUtils.nullToEmpty(mData.getDepartmentName())));
        mTvDate.setText(mContext.getResources().getString(R.string.ygfw_date, StringUtils.nullToEmpty(mData.getServiceTime())));
        mTvLocation.setText(mContext.getResources().getString(R.string.ygfw_location, StringUtils.nullToEmpty(mData.getServiceaddress())));
    }
}
