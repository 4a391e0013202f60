/*
 * Finds the banner image view by id for CommonBannerHolder and clears the field again on unbind.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class CommonBannerHolder_ViewBinding implements Unbinder {
    private CommonBannerHolder target;

    public CommonBannerHolder_ViewBinding(CommonBannerHolder target, View source) {
        this.target = target;

        // Throws if iv_banner is missing from the row or is not an ImageView.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonBannerHolder target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
    }
}
