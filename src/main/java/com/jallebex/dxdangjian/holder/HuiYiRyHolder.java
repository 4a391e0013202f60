/*
 * Shows one string per row: bindData puts the bound item, passed through StringUtils.nullToEmpty,
 * into the single name text view.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class HuiYiRyHolder extends BaseRCHolder<String> {
    @BindView(R.id.tv_name)
    TextView mTvName;

    public HuiYiRyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvName.setText(StringUtils.nullToEmpty(mData));
    }
}
