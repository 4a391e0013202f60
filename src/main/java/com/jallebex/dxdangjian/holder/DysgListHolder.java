/*
 * Fills a row with three texts from the item: getShixiang() as the title, the name, and the
 * formatted getGuanliDate(), each passed through StringUtils.nullToEmpty.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysgListResult;

import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DysgListHolder extends BaseRCHolder<DysgListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    public DysgListHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        mTvTitle.setText(StringUtils.nullToEmpty(mData.getShixiang()));
        mTvName.setText(StringUtils.nullToEmpty(mData.getName()));
        // The date is formatted first and nullToEmpty is applied to the formatted result, not to
        // the raw date.
        mTvDate.setText(StringUtils.nullToEmpty(DateUtils.formatDate(mData.getGuanliDate())));
    }
}
