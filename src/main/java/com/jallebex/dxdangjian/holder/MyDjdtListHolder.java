package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.event.DeleteEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class MyDjdtListHolder extends BaseRCHolder<DjdtListResult.Item> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.iv_djdt)
    ImageView mIv;

    public MyDjdtListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        try {
            mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
            mTvGroup.setText(DateUtils.formatDate(mData.getInsertDate()) + " " + StringUtils.nullToEmpty(mData.getDepartmentName()));

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();

            // getTitleimgurl holds a JSON array of strings, and only the first is loaded, with
            // every "~" replaced by UrlConfig.host. For example, "~/a.jpg" becomes host +
            // "/a.jpg". An empty array throws, and the catch only logs it. A reused row drops the
            // picture it showed before.
            Glide.clear(mIv);
            if (!StringUtils.isEmpty(mData.getTitleimgurl())) {
                String path = ((ArrayList<String>) gson
                        .fromJson(mData.getTitleimgurl(), type)).get(0)
                        .replace("~", UrlConfig.host);
                Glide.with(mContext).load(path).into(mIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a DeleteEvent built from getAdapterPosition() on the default EventBus. The holder removes nothing
     * itself; subscribers act on the event.
     */
    @OnClick(R.id.tv_delete)
    void delete() {
        EventBus.getDefault().post(new DeleteEvent(getAdapterPosition()));
    }
}
