/*
 * Shows two titled tabs of list fragments in a ViewPager, with a floating action menu whose
 * visibility follows list scrolling. The tab fragments report each scroll delta through
 * onListScrolled. A downward scroll beyond a small threshold animates the menu out to GONE and
 * closes it if it is open, and an upward scroll animates it back in. The shared animating flag
 * stops a hide from restarting while one is already running. Clicking the menu toggles it open or
 * closed, and the upload button opens the upload screen.
 */
package com.jallebex.dxdangjian.ui.dysglist;

import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysgTabViewPagerAdapter;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.dysgupload.DysgUploadActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

/**
 * Hosts the two list tabs and a floating action menu. It receives scroll deltas from the tab
 * fragments through OnListScrollListener to hide or reveal the menu.
 */
public class DysgListActivity extends BaseActivity<DysgListContract.AbstractDysgListPresenter> implements OnListScrollListener, DysgListContract.DysgListView {


    @BindView(R.id.dysg_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;
    @BindView(R.id.famenu)
    FloatingActionMenu mFloatingActionMenu;

    private static final Interpolator fabInterpolator = new FastOutSlowInInterpolator();

    @Override
    protected void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("党员首管");
        titles.add("我的首管");
        DysgTabViewPagerAdapter adapter =
                new DysgTabViewPagerAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(adapter);
        // Keeps both tab fragments alive while switching, so each keeps its loaded list instead of
        // being recreated.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mFloatingActionMenu.setVisibility(View.VISIBLE);
        // fabClick only toggles the menu when it is animated, so clicks depend on this flag.
        mFloatingActionMenu.setAnimated(true);
        mFloatingActionMenu.setAnimationDelayPerItem(100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysglist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysgListPresenter(this);
    }

    /**
     * Starts a hide only if no hide is running and the menu is still visible, so repeated downward
     * scroll events during the animation are ignored.
     */
    private void hideFabOnScroll(int dy) {
        if (!animating && mFloatingActionMenu.getVisibility() == View.VISIBLE)
            animateFabOut(mFloatingActionMenu);
    }

    /**
     * On API 14 and up the view is scaled and faded to zero with a property animation, and older
     * devices use the fab_out resource over 200 ms. Both paths set animating while they run and
     * set the view GONE at the end, which is how showFabOnScroll later sees it as hidden.
     */
    private void animateFabOut(final FloatingActionMenu fab) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(fab).scaleX(0f).scaleY(0f).alpha(0f).setInterpolator(fabInterpolator).withLayer().setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(View view) {
                    animating = false;
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(View view) {
                    // A cancelled hide leaves the view visible, so clearing the flag lets the next
                    // scroll try again.
                    animating = false;
                }
            }).start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(fab.getContext(), R.anim.fab_out);
            anim.setInterpolator(fabInterpolator);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    fab.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fab.startAnimation(anim);
        }
    }

    /**
     * Minimum absolute vertical delta, in pixels, that onListScrolled reacts to.
     */
    private int scrollThreshold = 4;
    /**
     * True from the start to the end of a hide animation, and read by hideFabOnScroll.
     */
    private boolean animating = false;

    private void showFabOnScroll(int dy) {
        if (dy < 0 && mFloatingActionMenu.getVisibility() != View.VISIBLE)
            animateFabIn(mFloatingActionMenu);
    }

    private void animateFabIn(FloatingActionMenu fab) {
        // Made visible first so the view is drawn while it grows back from its hidden scale and
        // alpha.
        fab.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // A null listener replaces the hide listener on the view's animator, so that
            // listener's end callback cannot mark the menu GONE after it is shown again.
            ViewCompat.animate(fab).scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(fabInterpolator).withLayer().setListener((ViewPropertyAnimatorListener) null).start();

        } else {
            Animation anim = AnimationUtils.loadAnimation(fab.getContext(), R.anim.fab_in);
            anim.setDuration(200);
            anim.setInterpolator(fabInterpolator);
            fab.startAnimation(anim);
        }
    }

    @Override
    public void onListScrolled(int dx, int dy) {
        // Example: a dy of 3 is ignored, a dy of 10 hides the menu and closes it if it is open,
        // and a dy of -10 shows it again.
        if (Math.abs(dy) > scrollThreshold) {
            if (dy > 0) {
                hideFabOnScroll(dy);
                if (mFloatingActionMenu.isOpened()) {
                    mFloatingActionMenu.hideMenu(true);
                }
            } else {
                showFabOnScroll(dy);
            }
        }
    }

    @OnClick
    void fabClick(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Toggles the menu open or closed with animation, and does nothing when animation is off.
        if (mFloatingActionMenu.isAnimated()) {
            if (mFloatingActionMenu.isOpened()) {
                mFloatingActionMenu.close(true);
            } else {
                mFloatingActionMenu.open(true);
            }
        }
    }

    @OnClick
    void fq() {
        startActivity(new Intent(this, DysgUploadActivity.class));
    }

}
