package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DyListResult;

import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * Member row with name, year score and one info line whose parts are joined by " | ".
 */
public class DyListHolder extends BaseRCHolder<DyListResult.TableBean> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    public DyListHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        // The leading "" turns the formatDecimal result into a String, whatever type it returns.
        String jf = "" + StringUtils.formatDecimal(mData.getThisyearscore(), 1);
        mTvName.setText(mData.getName());
        mTvJifen.setText("个人积分" + jf);
        // The destination city is only shown for the list type 1 and when it is set.
        mTvInfo.setText(mData.getMinzu() + " | 出生日期 " + DateUtils.formatDate(mData.getBirthday()) + " | 入党时间 " + DateUtils.formatDate(mData.getRudangdate()) + (mData.showDyType == 1 ? StringUtils.isEmpty(mData.getLiuxiangcity()) ? "" : " | 流向城市：" + StringUtils.nullToEmpty(mData.getLiuxiangcity()) : ""));
    }
}
