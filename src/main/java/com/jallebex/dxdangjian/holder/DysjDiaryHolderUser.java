package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjDiaryListResult;
import com.jallebex.dxdangjian.util.UrlUtils;

import java.util.List;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * Binds one diary item: the title, getCunName and getName texts, plus the first image of the first
 * content entry.
 */
public class DysjDiaryHolderUser extends BaseRCHolder<DysjDiaryListResult.Item> {

    @BindView(R.id.iv_img)
    ImageView mIv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public DysjDiaryHolderUser(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvTitle.setText(mData.getTitle());
        mTvGroup.setText(mData.getCunName());
        mTvName.setText(mData.getName());

        // Only the first image of the first content entry is loaded. A null or empty list at
        // either level skips the load, and a reused row drops the picture it showed before.
        Glide.clear(mIv);
        try {
            List<DysjDiaryListResult.Item.JsonContentBean> contents = mData.getJsonContent();
            if (contents != null && contents.size() > 0) {
                List<String> images = contents.get(0).getImages();
                if (images != null && images.size() > 0) {
                    Glide.with(mContext).load(UrlUtils.resolveBucketUrl(images.get(0))).into(mIv);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
