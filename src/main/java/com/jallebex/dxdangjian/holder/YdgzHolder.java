/*
 * Binds a monthly report row whose title has the form year-month月(department).
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.MonthReportListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class YdgzHolder extends BaseRCHolder<MonthReportListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public YdgzHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        // The values are concatenated as returned with no null handling, so a null department
        // shows as "null".
        mTvTitle.setText(mData.getYear() + "-" + mData.getMonth() + "月" + "(" + mData.getDepartmentName() + ")");
    }
}
