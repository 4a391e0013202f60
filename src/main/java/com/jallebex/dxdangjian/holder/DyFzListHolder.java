/*
 * Fills a person row with the name and an info line joining getMinzu(), the formatted birthday and
 * a status-specific date, separated by " | ".
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DyFzListResult;

import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DyFzListHolder extends BaseRCHolder<DyFzListResult.ResultBean> {
    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_info)
    TextView mTvInfo;

    public DyFzListHolder(View v) {
        super(v);
    }

    /**
     * Status 1 gives the formatted apply date; 2, 3 and 5 give the stored dates as they are,
     * unformatted. Any other status, such as 4, gives "", so the info line then ends with " | ".
     */
    private String formatStatus(int status) {
        String s = "";
        switch (status) {
            case 1:
                s = "申请时间 " + DateUtils.formatDate(mData.getApplyDate());
                break;
            case 2:
                s = "积极分子时间 " + mData.getTojijifendate();
                break;
            case 3:
                s = "发展对象时间 " + mData.getTofazhanObjectDate();
                break;
            case 5:
                s = "预备党员时间 " + mData.getToyubeidate();
                break;
        }
        return s;
    }

    @Override
    public void bindData(int i) {
        mTvName.setText(mData.getName());
        mTvInfo.setText(mData.getMinzu() + " | 出生日期 " + DateUtils.formatDate(mData.getBirthday()) + " | " + formatStatus(mData.getStatus()));
    }
}
