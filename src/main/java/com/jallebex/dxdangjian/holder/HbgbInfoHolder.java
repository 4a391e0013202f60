/*
 * Shows one person per row: the name goes into one text view, and the remaining fields, including
 * a formatted birthday, are joined with " | " into a single line in the other.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.HbgbInfoResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;

public class HbgbInfoHolder extends BaseRCHolder<HbgbInfoResult.ResultBean> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    public HbgbInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvName.setText(mData.getName());

        String info;
        String work = "";
        // Work and its leading separator are added only when work is non-null and non-empty, so a
        // blank work value leaves the line ending at leibie with no trailing " | ".
        if (mData.getWork() != null && !"".equals(mData.getWork())) work = " | " + mData.getWork();
        // The other fields are concatenated unchecked, so a null one appears as the text null in
        // the line.
        info = mData.getSex() + " | " + mData.getMobile() + " | "
                + DateUtils.formatDate(mData.getBirthday()) + " | "
                + mData.getMinzu() + " | " +
                mData.getXueli() + " | " +
                mData.getZzmm() + " | " +
                mData.getDpName() + " | " + mData.getLeibie() + work;
        mTvInfo.setText(info);
    }
}
