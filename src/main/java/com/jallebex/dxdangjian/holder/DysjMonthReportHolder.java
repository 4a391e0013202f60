/*
 * Fills one month-report row: bindData builds the title from a string resource with the item's
 * year and month, and sets the name and group texts from the item.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class DysjMonthReportHolder extends BaseRCHolder<DysjMonthReportListResult.Item> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group)
    TextView mTvGroup;

    public DysjMonthReportHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        // Year and month are turned into strings with + "" and passed as the two format arguments
        // of R.string.dysj_month_report_title.
        mTvTitle.setText(mContext.getResources().getString(R.string.dysj_month_report_title, mData.getYear() + "", mData.getMonth() + ""));
        // Both name and group go through StringUtils.nullToEmpty before display.
        mTvName.setText(StringUtils.nullToEmpty(mData.getShujiName()));
        mTvGroup.setText(StringUtils.nullToEmpty(mData.getCunName()));
    }
}
