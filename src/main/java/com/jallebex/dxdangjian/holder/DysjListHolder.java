package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.entity.DysjListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.util.BitmapUtils;
import site.chniccs.basefrm.util.StringUtils;

/**
 * Binds a list item's name, getXuanpaiDPName and getZhiwu texts, and an image that BitmapUtils
 * decodes from a string.
 */
public class DysjListHolder extends BaseRCHolder<DysjListResult.Item> {

    @BindView
    TextView mTvName;
    @BindView
    TextView mTvGroup;
    @BindView
    TextView mTvPosition;
    @BindView
    ImageView mIvSj;

    public DysjListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvName.setText(mData.getName());
        mTvGroup.setText(mData.getXuanpaiDPName());
        mTvPosition.setText(mData.getZhiwu());

        // The string is decoded only when it is non-empty. Any exception clears the image,
        // including one from a null getDangyuanInfo() or a failed decode.
        try {
            if (!StringUtils.isEmpty(mData.getDangyuanInfo().getImage())) {
                mIvSj.setImageBitmap(BitmapUtils.toBitmap(mData.getDangyuanInfo().getImage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIvSj.setImageBitmap(null);
        }
    }
}
