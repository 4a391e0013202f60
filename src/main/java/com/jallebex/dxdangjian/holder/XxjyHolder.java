/*
 * Binds a list item with its title and a second line made of the department name directly followed
 * by the formatted insert date.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.XxjyListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class XxjyHolder extends BaseRCHolder<XxjyListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_group)
    TextView mTvGroup;

    public XxjyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
        // Only the second line is guarded. If building it throws, setText is skipped and that view
        // keeps its earlier text; the title has already been set.
        try {
            mTvGroup.setText(StringUtils.nullToEmpty(mData.getDepartmentName()) + DateUtils.formatDate(mData.getInsertDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
