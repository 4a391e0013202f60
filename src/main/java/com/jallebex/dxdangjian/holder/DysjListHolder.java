package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.BitmapUtils;
import site.chniccs.basefrm.utils.StringUtils;

/**
 * Binds a list item's name, getXuanpaiDPName and getZhiwu texts, and an image that BitmapUtils
 * decodes from a string.
 */
public class DysjListHolder extends BaseRCHolder<DysjListResult.Item> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.iv_sj)
    ImageView mIvSj;

    public DysjListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        mTvName.setText(mData.getName());
        mTvGroup.setText(mData.getXuanpaiDPName());
        mTvPosition.setText(mData.getZhiwu());

        // The string is decoded only when it is non-empty. An empty one clears the image, and so
        // does any exception, including one from a null getDangyuanInfo() or a failed decode.
        try {
            if (!StringUtils.isEmpty(mData.getDangyuanInfo().getImage())) {
                mIvSj.setImageBitmap(BitmapUtils.stringToBitmap(mData.getDangyuanInfo().getImage()));
            } else {
                mIvSj.setImageBitmap(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIvSj.setImageBitmap(null);
        }
    }
}
