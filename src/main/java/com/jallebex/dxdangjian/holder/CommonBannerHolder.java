/*
 * Shows a drawable as a banner: the item itself is an Integer resource id set straight on the
 * image view.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class CommonBannerHolder extends BaseRCHolder<Integer> {
    @BindView(R.id.iv_banner)
    ImageView mIv;

    public CommonBannerHolder(View v) {
        super(v);
    }

    @Override
    public void bindData(int i) {
        // mData unboxes to int here, so a null item throws.
        mIv.setImageResource(mData);
    }
}
