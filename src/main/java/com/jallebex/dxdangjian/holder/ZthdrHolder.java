/*
 * Binds a theme activity day row. The title is the formatted meeting date followed by a fixed
 * suffix, and the date and the department each also appear on their own line.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.ZthdrListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class ZthdrHolder extends BaseRCHolder<ZthdrListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_group)
    TextView mTvGroup;

    public ZthdrHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        // One catch covers all three lines. If formatting the date throws, none of the views is
        // updated and a recycled row keeps the previous item's text.
        try {
            mTvTitle.setText(DateUtils.formatDate(mData.getHuiyiDate()) + "党员主题活动日");
            mTvGroup.setText(StringUtils.nullToEmpty(mData.getDepartmentName()));
            mTvDate.setText(DateUtils.formatDate(mData.getHuiyiDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
