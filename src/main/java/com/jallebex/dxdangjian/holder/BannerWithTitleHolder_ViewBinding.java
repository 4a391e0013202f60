/*
 * Connects BannerWithTitleHolder's two view fields to the views with matching ids under the given
 * root, and unbind sets them back to null.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class BannerWithTitleHolder_ViewBinding implements Unbinder {
    private BannerWithTitleHolder target;

    public BannerWithTitleHolder_ViewBinding(BannerWithTitleHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must hold both ids.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIv'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BannerWithTitleHolder target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTvTitle = null;
    }
}
