/*
 * Shows one lazily loaded, scrollable list tab whose type comes from the index argument. The first
 * visible load asks the presenter for page 1, and pushing up at the bottom starts the footer and
 * asks for more. The presenter answers through showItems or finishLoadMore. The page field counts
 * pages already shown and grows only after a successful append, so the presenter derives the next
 * page from it. Tapping an item opens a web screen with that item's link.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlistfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DjdtListAdapter;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DjdtListFragment extends BaseLazyFragment<DjdtListContract.AbstractDjdtListPresenter> implements
        DjdtListContract.DjdtListView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.ssrl_hbgbinfo)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_hbgbinfo)
    RecyclerView mRc;

    DjdtListAdapter adapter;
    /**
     * Shared with the adapter by reference; on a first load showItems replaces it and hands the
     * new list to the adapter, so both keep using the same object.
     */
    ArrayList<DjdtListResult.Item> items = new ArrayList<>();
    /**
     * Stays -1 until onCreate() reads the "index" argument that newInstance writes.
     */
    public int index = -1;
    /**
     * Last page shown; it starts at 1 and is bumped in showItems after each non-empty append, so
     * after page 2 arrives it reads 2.
     */
    private int page = 1;
    private LoadMoreView loadMoreView;

    public static final DjdtListFragment newInstance(int tab) {
        DjdtListFragment f = new DjdtListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate().
        bundle.putInt("index", tab);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }


    @Override
    public void lazyLoad() {
        // Passes loadMore false, so the presenter shows its loading indicator and the result
        // replaces the list.
        presenter.requestList(page, index, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hbgbinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DjdtListPresenter(this);
    }

    @Override
    protected void initView() {
        // Only push-up loading is enabled; pull-to-refresh is off.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);

        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);


        adapter = new DjdtListAdapter();
        adapter.setData(items);
        adapter.setOnItemClickListener(this);

        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        if (!StringUtils.isEmpty(items.get(position).getLinkUrl())) {
            // Each "~" in the link is replaced with the configured host, so a link like "~/a"
            // becomes the host followed by "/a".
            intent.putExtra("web_url", items.get(position).getLinkUrl().replace("~", UrlConfig.host));
        }
        startActivity(intent);
    }

    @Override
    public void showItems(final ArrayList<DjdtListResult.Item> newItems, boolean loadMore) {

        if (loadMore) {
            finishLoadMore();
            items.addAll(newItems);
            page++;
        } else {
            // A first load adopts the presenter's list as the backing list; this is a new empty
            // list when the response has no data.
            items = newItems;
            adapter.setData(items);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void finishLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        // Sends the current page, and the presenter requests page + 1, so with page 2 shown it
        // fetches page 3.
        presenter.requestList(page, index, true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the footer animation before dropping the reference, since the footer belongs to
        // the view being destroyed.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }
}
