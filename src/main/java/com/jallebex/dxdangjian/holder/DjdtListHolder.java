/*
 * Fills a news list row with the title, a line joining the formatted insert date and the
 * department name, and a thumbnail. The thumbnail field holds a JSON array of image paths; the
 * first entry has its "~" replaced by the host and is loaded with Glide. Any exception while
 * binding is printed and swallowed.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DjdtListResult;

import java.lang.reflect.Type;
import java.util.ArrayList;

import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DjdtListHolder extends BaseRCHolder<DjdtListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.iv_djdt)
    ImageView mIv;

    public DjdtListHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        try {
            mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
            // The date and the department name are joined by a single space.
            mTvGroup.setText(DateUtils.formatDate(mData.getInsertDate()) + " " + StringUtils.nullToEmpty(mData.getDepartmentName()));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // A reused row drops the picture it showed before, so an item without one shows none.
            Glide.clear(mIv);
            if (!StringUtils.isEmpty(mData.getTitleimgurl())) {
                // The first image path is relative ("~"), resolve it against the server host.
                String path = ((ArrayList<String>) gson.fromJson(mData.getTitleimgurl(), type)).get(0).replace("~", UrlConfig.host);
                Glide.with(mContext).load(path).into(mIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
