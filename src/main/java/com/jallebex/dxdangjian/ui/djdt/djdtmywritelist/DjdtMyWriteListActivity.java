/*
 * Lists the current user's own posts in pages, with push-up loading, a floating action menu that
 * opens the writing screen, and confirmed deletion. The presenter returns pages through showItems
 * or finishLoadMore and reports a successful delete through removeItem. Two event subscriptions
 * connect it to other screens: a delete event records the position and asks for confirmation, and
 * a publish event resets to page 1 and reloads. Scrolling down past a small threshold animates the
 * menu out, and scrolling up brings it back in. The animating flag keeps the hide animation from
 * restarting while it runs.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtmywritelist;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.MyDjdtListAdapter;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.event.DeleteEvent;
import com.jallebex.dxdangjian.event.PublishEvent;
import com.jallebex.dxdangjian.ui.djdt.didtwrite.DjdtWriteActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.MessageDialog;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DjdtMyWriteListActivity extends BaseActivity<MyWriteListContract.AbstractMyWriteListPresenter> implements
        MyWriteListContract.MyWriteListView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.ssrl_djdt_my_write_list)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_djdt_my_write_list)
    RecyclerView mRc;
    @BindView(R.id.famenu)
    FloatingActionMenu mFloatingActionMenu;

    private int page = 1;
    private LoadMoreView loadMoreView;
    private MyDjdtListAdapter adapter;

    /**
     * Minimum absolute scroll delta per onScrolled call before the menu reacts; a dy of 3 is
     * ignored, while a dy of 5 hides or shows the menu.
     */
    private int scrollThreshold = 4;
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * True while the hide animation runs, so repeated scroll events do not restart it; its
     * listeners reset the flag on end or cancel.
     */
    private boolean animating = false;

    /**
     * Position of the item awaiting deletion, set from a delete event and read by removeItem after
     * the server confirms; -1 means none has been chosen yet.
     */
    int deletePosition = -1;
    ArrayList<DjdtListResult.Item> items = new ArrayList<>();

    private void hideFabOnScroll(int dy) {
        // Hides the menu only when it is visible and no hide animation is already running.
        if (!animating && mFloatingActionMenu.getVisibility() == View.VISIBLE) {
            animateFabOut(mFloatingActionMenu);
        }
    }

    private void animateFabOut(final FloatingActionMenu menu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Scales and fades the menu to zero on a hardware layer; the end callback then sets
            // GONE, so showFabOnScroll sees the menu as hidden.
            ViewCompat.animate(menu).scaleX(0f).scaleY(0f).alpha(0f).setInterpolator(interpolator).withLayer().setListener(new ViewPropertyAnimatorListener() {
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
                    animating = false;
                }
            }).start();
        } else {
            // Older platforms use the fab_out view animation over 200 ms, with the same GONE at
            // the end.
            Animation anim = AnimationUtils.loadAnimation(menu.getContext(), R.anim.fab_out);
            anim.setInterpolator(interpolator);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    animating = false;
                    menu.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationStart(Animation arg0) {
                    animating = true;
                }
            });
            menu.startAnimation(anim);
        }
    }

    private void showFabOnScroll(int dy) {
        // Shows the menu only on an upward scroll when it is not already visible, so a visible
        // menu is not animated again.
        if (dy < 0 && mFloatingActionMenu.getVisibility() != View.VISIBLE) {
            animateFabIn(mFloatingActionMenu);
        }
    }

    private void animateFabIn(final FloatingActionMenu menu) {
        // The menu is made visible before animating, so its growth in scale and alpha from zero
        // can be seen.
        menu.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Passing null to setListener clears the hide listener, so the end of this show
            // animation cannot set GONE or change the animating flag.
            ViewCompat.animate(menu).scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(interpolator).withLayer().setListener(null).start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(menu.getContext(), R.anim.fab_in);
            anim.setDuration(200);
            anim.setInterpolator(interpolator);
            menu.startAnimation(anim);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, WebActivity.class);
        // A post without a link still opens WebActivity, with no "web_url" extra.
        if (!StringUtils.isEmpty(items.get(position).getLinkUrl())) {
            intent.putExtra("web_url", items.get(position).getLinkUrl().replace("~", UrlConfig.host));
        }
        startActivity(intent);
    }

    @Override
    public void showItems(ArrayList<DjdtListResult.Item> newItems, boolean loadMore) {
        if (loadMore) {
            finishLoadMore();
            items.addAll(newItems);
            page++;
        } else {
            // A first load adopts the presenter's list as the backing list and gives it to the
            // adapter, so both share the same object.
            items = newItems;
            adapter.setData(items);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick(R.id.fab_fq)
    void fabClick(View view) {
        startActivity(new Intent(this, DjdtWriteActivity.class));
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我发布的党建动态列表");

        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);

        loadMoreView = new LoadMoreView(this);
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        // Starts the first load with loadMore false, which shows the loading indicator and
        // replaces the list.
        presenter.requestList(page, false);
        adapter = new MyDjdtListAdapter();
        adapter.setData(items);
        mRc.setAdapter(adapter);
        mRc.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        mRc.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // hide the menu while scrolling down, show it again when scrolling up
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy > 0) {
                        hideFabOnScroll(dy);


                        // An opened menu is also collapsed, so its items do not stay expanded
                        // while the button shrinks away.
                        if (mFloatingActionMenu.isOpened()) {
                            mFloatingActionMenu.hideMenu(true);
                        }
                    } else {
                        showFabOnScroll(dy);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdt_mywrite_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new MyWriteListPresenter(this);
    }

    @Override
    public void finishLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void removeItem() {
        // Uses the position recorded by onItemDeleteEvent: the adapter is told about the removal,
        // and then the item is taken out of the list it shares.
        adapter.notifyItemRemoved(deletePosition);
        items.remove(deletePosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the footer animation and drops its reference after the base class teardown.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }


    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }


    @Subscribe
    public void onItemDeleteEvent(DeleteEvent event) {
        // Only the position is stored here; the delete request is sent once the right button is
        // pressed.
        deletePosition = event.position;
        new MessageDialog.Builder()
                .setDismissOnClickBtn(true).setMessage("是否删除？").setBtnLeft("取消")
                .setBtnRight("确认").setListener(new OnDialogClickListener() {

            @Override
            public void onRightClick() {
                if (deletePosition != -1) {
                  // The item's mark id is sent as a string; on success, removeItem removes the
                  // same stored position.
                  presenter.deleteItem(items.get(deletePosition).getMarkID() + "");
                }
            }

            @Override
            public void onLeftClick() {

            }
        })
                .build(this).show();
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();

        // Sends the current page; the presenter requests page + 1, and showItems advances page
        // only when new items arrive.
        presenter.requestList(page, true);

    }

    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        if (event != null) {
            // A new post resets paging: page returns to 1, the list is emptied and shown empty at
            // once, and then the first page is fetched again.
            page = 1;
            items.clear();
            adapter.notifyDataSetChanged();
           presenter.requestList(page, false);
        }

    }

}
