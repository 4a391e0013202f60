/*
 * Shows one news item as a banner: the title goes into the text view and, when the item carries an
 * image field, the first image is loaded into the banner view with Glide. The image field holds a
 * JSON array of path strings, which bindData parses with Gson before loading.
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

import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class BannerWithTitleHolder extends BaseRCHolder<DjdtListResult.Item> {
    @BindView(R.id.iv_banner)
    ImageView mIv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public BannerWithTitleHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        mTvTitle.setText(mData.getTitle());
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, so Gson
        // parses the JSON array into strings; the array needs at least one element because get(0)
        // is read.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (!StringUtils.isEmpty(mData.getTitleimgurl())) {
            // The first image path is relative ("~"), resolve it against the server host.
            String path = ((ArrayList<String>) gson.fromJson(mData.getTitleimgurl(), type)).get(0).replace("~", UrlConfig.host);
            Glide.with(mContext).load(path).into(mIv);
        }
    }
}
