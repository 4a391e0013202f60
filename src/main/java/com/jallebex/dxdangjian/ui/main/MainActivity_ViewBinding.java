/*
 * Connects MainActivity's view fields and tab click handler to the inflated layout, and undoes
 * this in unbind. The constructor fills the seven typed view fields from source, then puts a click
 * listener on each of the three tab containers that forwards to tabClick. The containers are kept
 * in private fields so unbind can remove their listeners; unbind may run only once per binding.
 */
package com.jallebex.dxdangjian.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.widget.CanNotScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    private View llHomeView;

    private View llMoveworkerView;

    private View llMyView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted description names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mViewPager'", CanNotScrollViewPager.class);
        target.mTvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvTabHome'", TextView.class);
        target.mTvTabMoveworker = Utils.findRequiredViewAsType(source, R.id.tv_moveworker, "field 'mTvTabMoveworker'", TextView.class);
        target.mTvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvTabMy'", TextView.class);
        target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
        target.mIvMoveworker = Utils.findRequiredViewAsType(source, R.id.iv_moveworker, "field 'mIvMoveworker'", ImageView.class);
        target.mIvMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'mIvMy'", ImageView.class);
        // The tab containers have no field on the activity, so the lookup's description names the
        // handler method instead.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'tabClick'");
        llHomeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a fast double tap calls tabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_moveworker, "method 'tabClick'");
        llMoveworkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my, "method 'tabClick'");
        llMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target next makes a second unbind call throw here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them must not run
        // once the binding is released.
        target.mViewPager = null;
        target.mTvTabHome = null;
        target.mTvTabMoveworker = null;
        target.mTvTabMy = null;
        target.mIvHome = null;
        target.mIvMoveworker = null;
        target.mIvMy = null;

        llHomeView.setOnClickListener(null);
        llHomeView = null;
        llMoveworkerView.setOnClickListener(null);
        llMoveworkerView = null;
        llMyView.setOnClickListener(null);
        llMyView = null;
    }
}
