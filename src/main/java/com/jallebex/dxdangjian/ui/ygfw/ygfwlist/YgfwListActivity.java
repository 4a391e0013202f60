/*
 * Builds a tab-host screen whose tabs and floating action menu depend on the boolean intent extra
 * "is_from_movework". With the extra set, the tabs are 服务签到, 结束服务 and 已结束, and the menu is shown
 * and animated. Without it, the tabs are 正在进行中 and 已结束, and the menu is hidden. As an
 * OnListScrollListener it takes scroll deltas; when the menu is enabled, a downward delta beyond
 * the threshold hides the menu and an upward one shows it again. The animating flag is shared
 * between the hide animation's listeners and hideFabOnScroll so that a hide is not restarted while
 * one is running.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlist;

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
import com.jallebex.dxdangjian.adapter.YgfwTabViewPagerAdapter;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.ygfw.ygfwpublic.YgfwPublishActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class YgfwListActivity extends BaseActivity<YgfwListContract.Presenter> implements OnListScrollListener, YgfwListContract.View2 {
    @BindView(R.id.ygfw_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;
    /**
     * One shared easing curve for every show and hide animation, on both the property-animation
     * and the older view-animation paths.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    @BindView(R.id.famenu)
    FloatingActionMenu mFloatingActionMenu;
    /**
     * Set once in initView from the intent; when false, onListScrolled ignores every delta, so the
     * hidden menu never reappears.
     */
    private boolean fromMoveWork;

    @Override
    public void onListScrolled(int dx, int dy) {
        // the menu only reacts to scrolling when it is shown at all
        if (fromMoveWork && (Math.abs(dy) > scrollThreshold)) {
            if (dy > 0) {
                hideFabOnScroll(dy);
                // An open menu is also closed as the menu hides, so it is not left expanded while
                // out of view.
                if (mFloatingActionMenu.isOpened()) mFloatingActionMenu.hideMenu(true);
            } else showFabOnScroll(dy);
        }
    }

    @OnClick
    void fabClick(View v) {
        // Taps toggle the menu only while it is visible and set to animate, which initView turns
        // on only in the movework branch.
        if (v.getVisibility() == View.VISIBLE && mFloatingActionMenu.isAnimated()) {
            if (mFloatingActionMenu.isOpened()) {
                mFloatingActionMenu.close(true);
            } else {
                mFloatingActionMenu.open(true);
            }
        }
    }
    @OnClick
    void toFq(){
        startActivity(new Intent(this, YgfwPublishActivity.class));
    }

    /**
     * True from the start of a hide animation until it ends or is cancelled.
     */
    private boolean animating = false;
    /**
     * Minimum absolute scroll delta, in the units onListScrolled receives, before the menu reacts.
     */
    private int scrollThreshold = 4;


    private void hideFabOnScroll(int dy) {
        // Skips a hide while one is already running or once the menu is no longer visible, so
        // repeated scroll events do not stack animations.
        if (!animating) if (mFloatingActionMenu.getVisibility() == View.VISIBLE)
            hideFab(mFloatingActionMenu);
    }

    private void hideFab(final FloatingActionMenu fam) {
        // On ICE_CREAM_SANDWICH and newer, the menu is scaled and faded to zero, and it becomes
        // GONE only at the end of the animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            ViewCompat.animate(fam).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setInterpolator(interpolator).withLayer().setListener(new ViewPropertyAnimatorListener() {
                public void onAnimationStart(View view) {
                    animating = true;
                }

                public void onAnimationCancel(View view) {
                    animating = false;
                }

                public void onAnimationEnd(View view) {
                    animating = false;
                    // Turning GONE here is what lets showFabOnScroll's visibility check pass on
                    // the next upward scroll.
                    view.setVisibility(View.GONE);
                }
            }).start();
        else {
            // Older devices use the fab_out view animation for 200 ms, and the menu is likewise
            // set GONE when it ends.
            Animation anim = AnimationUtils.loadAnimation(fam.getContext(), R.anim.fab_out);
            anim.setInterpolator(interpolator);
            anim.setDuration(200L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation finishedAnimation) {
                    animating = false;
                    fam.setVisibility(View.GONE);
                }
            });
            fam.startAnimation(anim);
        }
    }

    private void showFabOnScroll(int dy) {
        // While a hide is still running the menu stays VISIBLE, so an upward scroll cannot start a
        // show on top of it.
        if (dy < 0 && mFloatingActionMenu.getVisibility() != View.VISIBLE)
            showFab(mFloatingActionMenu);
    }

    private void showFab(FloatingActionMenu fam) {
        // The menu is made visible before animating; otherwise a GONE view would stay unseen.
        fam.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            ViewCompat.animate(fam).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setInterpolator(interpolator).withLayer().setListener(null).start();
        else {
            Animation anim = AnimationUtils.loadAnimation(fam.getContext(), R.anim.fab_in);
            anim.setDuration(200L);
            anim.setInterpolator(interpolator);
            fam.startAnimation(anim);
        }
    }

    @Override
    protected void initView() {
        fromMoveWork = getIntent().getBooleanExtra("is_from_movework", false);
        if (fromMoveWork) {
            mFloatingActionMenu.setVisibility(View.VISIBLE);
            mFloatingActionMenu.setAnimated(true);
            mFloatingActionMenu.setAnimationDelayPerItem(100);
        } else {
            mFloatingActionMenu.setVisibility(View.GONE);
        }
        ArrayList<String> titles = new ArrayList<>();
        // The movework flag selects three tabs, with 已结束 always last; without it there are two.
        if (!fromMoveWork)titles.add("正在进行中");
        if (fromMoveWork) {
            titles.add("服务签到");
            titles.add("结束服务");
        }
        titles.add("已结束");
        YgfwTabViewPagerAdapter adapter = new YgfwTabViewPagerAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(adapter);
        // The page limit tracks the tab count of 2 or 3, so every page stays alive while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ygfw_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new YgfwListPresenter(this);
    }
}
