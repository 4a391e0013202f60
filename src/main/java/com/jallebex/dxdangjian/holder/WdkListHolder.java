/*
 * Binds one list item: its title, the formatted insert date followed by a space and the department
 * name, and a title image loaded from the configured host.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.WdkListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class WdkListHolder extends BaseRCHolder<WdkListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.iv_wdk)
    ImageView mIv;

    public WdkListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        // All steps share one catch, so a failure stops the rest. For example, a null image URL
        // throws at replace and skips the image load, while the texts already set remain.
        try {
            mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
            mTvGroup.setText(DateUtils.formatDate(mData.getInsertDate()) + " " + StringUtils.nullToEmpty(mData.getDepartmentName()));

            // Every "~" is removed and the rest is appended to the host, so "~/img/a.jpg" becomes
            // host + "/img/a.jpg".
            String imgPath = mData.getTitleImgurl().replace("~", "");
            Glide.with(mContext).load(UrlConfig.host + imgPath).into(mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
