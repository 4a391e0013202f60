/*
 * Shows a tabbed screen of month reports and logs, plus a month report review tab for users with a
 * non-empty shujiList, along with a floating action menu for writing a report or a log. initView
 * reads the launch flag, sets the menu's visibility and builds the tabs. Scroll deltas arriving at
 * onListScrolled hide the menu on downward scrolls and bring it back on upward ones. The animating
 * flag is shared between the hide animation's listeners and hideFabOnScrollDown so that a running
 * hide is not restarted.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdetail;

import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysjDetailTabViewPagerAdapter;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload.DysjMonthReportUploadActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjwritelog.DysjWriteLogActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

/**
 * Tabbed detail screen. The floating menu shows only when opened from the movework entry and the
 * session user is a first secretary.
 */
public class DysjDetailActivity extends BaseActivity<DysjDetailContract.DysjDetailBasePresenter> implements OnListScrollListener, DysjDetailContract.DysjDetailView {

    /**
     * One interpolator instance is shared by every show and hide animation.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    @BindView(R.id.dysjdetail_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.vp_tab)
    ViewPager mViewPager;


    @BindView(R.id.famenu)
    FloatingActionMenu mFloatingActionMenu;


    /**
     * True while a hide animation runs; only the hide listeners set and clear it, and it is read
     * only before starting another hide.
     */
    private boolean animating = false;

    //是否来自行动力到此页，如果从首页行动力菜单到此页，则需要添加fab按钮，反之则不需要
    private boolean fromMoveWork;

    /**
     * Scroll steps of at most this size in either direction are ignored; for example, dy = 3 does
     * nothing, dy = 10 hides the menu and dy = -10 shows it.
     */
    private int scrollThreshold = 4;

    @Override
    public void onListScrolled(int dx, int dy) {
        // Uses the same two conditions as initView, so scrolling never shows the menu on a screen
        // where it started hidden.
        if (fromMoveWork && UserSession.getIsDiyishuji() && Math.abs(dy) > scrollThreshold) {
            if (dy > 0) {
                hideFabOnScrollDown(dy);
                // An expanded menu is also collapsed with its own animation while the whole menu
                // is being hidden.
                if (mFloatingActionMenu.isOpened()) {
                    mFloatingActionMenu.hideMenu(true);
                }
            } else {
                showFabOnScrollUp(dy);
            }
        }
    }

    //fab显示动画
    private void showFabOnScrollUp(int dy) {
        // Only a menu that is not visible is animated in, so repeated upward scroll events do not
        // restart the animation.
        if (dy < 0 && mFloatingActionMenu.getVisibility() != View.VISIBLE) {
            animateFabIn(mFloatingActionMenu);
        }
    }

    private void animateFabIn(FloatingActionMenu menu) {
        // Visibility is set before animating because a hide ends with the menu GONE at zero scale
        // and alpha; animating both back to 1 restores it.
        menu.setVisibility(View.VISIBLE);
        // ICE_CREAM_SANDWICH and later use the property animator; older versions fall back to the
        // fab_in resource at 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(menu).scaleX(1f)
                    .scaleY(1f)
                    .alpha(1.0F)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(null)
                    .start();
        } else {
            Animation fabIn = AnimationUtils.loadAnimation(menu.getContext(),
                    R.anim.fab_in);
            fabIn.setDuration(200);
            fabIn.setInterpolator(interpolator);
            menu.startAnimation(fabIn);
        }
    }


    //fab隐藏动画
    private void hideFabOnScrollDown(int dy) {
        // Skipped while a hide is already running or the menu is not visible, so a stream of
        // downward scroll events triggers a single hide.
        if (!animating && mFloatingActionMenu.getVisibility() == View.VISIBLE) {
            animateFabOut(mFloatingActionMenu);
        }
    }

    private void animateFabOut(FloatingActionMenu menu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(menu).scaleX(0.0F)
                    .scaleY(0.0F)
                    .alpha(0.0F)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        public void onAnimationStart(View view) {
                            animating = true;
                        }

                        public void onAnimationCancel(View view) {
                            animating = false;
                        }

                        // The menu becomes GONE only when the hide finishes; a cancelled hide
                        // clears the flag but leaves the menu visible.
                        public void onAnimationEnd(View view) {
                            animating = false;
                            view.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            Animation fabOut = AnimationUtils.loadAnimation(menu.getContext(),
                    R.anim.fab_out);
            fabOut.setInterpolator(interpolator);
            fabOut.setDuration(200);
            fabOut.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    menu.setVisibility(View.GONE);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            menu.startAnimation(fabOut);
        }
    }


    @OnClick(R.id.famenu)
    void fabClick(View v) {
        // Toggling applies only while the menu is visible and its animation is enabled, which
        // initView does only in the branch that shows the menu.
        if (v.getVisibility() == View.VISIBLE && mFloatingActionMenu.isAnimated()) {
            if (mFloatingActionMenu.isOpened()) {
                mFloatingActionMenu.close(true);
            } else {
                mFloatingActionMenu.open(true);
            }
        }
    }

    @Override
    protected void initView() {
        // Defaults to false when the extra is absent, which keeps the menu hidden.
        fromMoveWork = getIntent().getBooleanExtra("is_from_movework", false);
        if (fromMoveWork && UserSession.getIsDiyishuji()) {
            mFloatingActionMenu.setVisibility(View.VISIBLE);
            mFloatingActionMenu.setAnimated(true);
            mFloatingActionMenu.setAnimationDelayPerItem(100);
        } else {
            mFloatingActionMenu.setVisibility(View.GONE);
        }
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("月报表");
        titleList.add("日志");
        // The review tab is added only when shujiList exists and has entries, so the adapter
        // receives either two or three titles.
        if (UserSession.getShujiList() != null && UserSession.getShujiList().size() > 0) {
            titleList.add("月报审核");
        }
        DysjDetailTabViewPagerAdapter adapter = new DysjDetailTabViewPagerAdapter(getSupportFragmentManager(), titleList);
        mViewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs retains every tab's page once it is
        // created, instead of rebuilding it on swipe.
        mViewPager.setOffscreenPageLimit(titleList.size());
        // Called after setAdapter so the tabs are built from the adapter just installed.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysjdetail;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjDetailPresenter(this);
    }

    @OnClick(R.id.fab_report)
    void uploadReport() {
        // Both menu actions start their editor screens with no extras.
        Intent mIntent = new Intent(this, DysjMonthReportUploadActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.fab_rz)
    void uploadRz() {
        Intent mIntent = new Intent(this, DysjWriteLogActivity.class);
        startActivity(mIntent);
    }
}
