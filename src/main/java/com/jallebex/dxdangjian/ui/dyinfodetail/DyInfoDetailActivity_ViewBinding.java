/*
 * Binds the detail screen's views into the activity's package-private fields. The constructor
 * looks up each required view by id in source, casts it, and stores it. It also connects the score
 * text's click to toGrjf. unbind clears those fields and the click listener, so the binding stops
 * referring to the activity's views. Because target is set to null on the first unbind, any later
 * call returns at once.
 */
package com.jallebex.dxdangjian.ui.dyinfodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyInfoDetailActivity_ViewBinding implements Unbinder {
    private DyInfoDetailActivity target;

    private View toGrjfView;

    public DyInfoDetailActivity_ViewBinding(final DyInfoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        // This view is needed both as a field and as a click source, so it is looked up once, cast
        // for the field, and kept in toGrjfView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_jf_content, "field 'mTvJfContent' and method 'toGrjf'");
        target.mTvJfContent = Utils.castView(view, R.id.tv_jf_content, "field 'mTvJfContent'", TextView.class);
        toGrjfView = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so a double tap does not open
        // two web pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGrjf();
            }
        });
        target.mTvDfContent = Utils.findRequiredViewAsType(source, R.id.tv_df_content, "field 'mTvDfContent'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
        target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
        target.mIvHeadFace = Utils.findRequiredViewAsType(source, R.id.iv_headface, "field 'mIvHeadFace'", ImageView.class);
        target.mLlItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'mLlItemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, which makes a repeated
        // unbind return early.
        DyInfoDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvJfContent = null;
        target.mTvDfContent = null;
        target.mTvName = null;
        target.mTvMz = null;
        target.mTvJg = null;
        target.mIvHeadFace = null;
        target.mLlItemContainer = null;

        // The anonymous listener captures target, so removing it drops the view's last reference
        // to the activity.
        toGrjfView.setOnClickListener(null);
        toGrjfView = null;
    }
}
