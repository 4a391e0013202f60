/*
 * Shows a list of items under a fixed banner, loads them page by page through WdkListPresenter,
 * and opens a tapped item's link in WebActivity. initView loads the first page without the
 * load-more flag. Pushing past the bottom calls onLoadMore, and the presenter answers through
 * setItems, appendItems and hideLoadMore. mData feeds the adapter and starts with the banner
 * drawable, while mItems holds only the items, so adapter positions run one ahead of mItems.
 */
package com.jallebex.dxdangjian.ui.wdklist;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.WdkListAdapter;
import com.jallebex.dxdangjian.entity.WdkListResult;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class WdkListActivity extends BaseActivity<WdkListContract.WdkListPresenterBase>
        implements WdkListContract.WdkListView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.ssrl_wdklist)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_wdklist)
    RecyclerView mRc;

    private WdkListAdapter mAdapter;
    private ArrayList<Object> mData;

    /**
     * Last page shown. onLoadMore passes it with loadMore true, so the presenter requests mPage +
     * 1, and appendItems then raises mPage to match. Example: the first load fetches page 1, and
     * the first push fetches page 2 and leaves mPage at 2.
     */
    private int mPage = 1;
    private ArrayList<WdkListResult.Item> mItems = new ArrayList<>();
    private LoadMoreView mLoadMoreView;

    @Override
    public void onItemClick(View view, int position) {
        // position 0 is the banner
        if (position != 0) {
            Intent intent = new Intent(this, WebActivity.class);
            // Subtracts one for the banner, so tapping position 3 opens the link of mItems.get(2).
            intent.putExtra("web_url", mItems.get(position - 1).getLinkUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        presenter.loadItems(mPage, true);
        // The footer spinner started here stops only through hideLoadMore, which the presenter
        // calls on a load-more success, an empty result and an error.
        mLoadMoreView.start();
    }

    @Override
    public void hideLoadMore() {
        mSsrl.setLoadMore(false);
        mLoadMoreView.stop();
    }

    @Override
    public void appendItems(ArrayList<WdkListResult.Item> items) {
        // Adds to both lists so that adapter positions and mItems indexes stay exactly one apart.
        mData.addAll(items);
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
        mPage++;
    }

    @Override
    public void setItems(ArrayList<WdkListResult.Item> items) {
        mData.addAll(items);
        // Keeps the passed list itself as mItems, so a later appendItems adds to that same list
        // object. mData is added to, not cleared, so the items land after the banner.
        mItems = items;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("微党课");

        mRc.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off; only the push at the bottom loads more.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        mSsrl.setOnPushLoadMoreListener(this);
        mLoadMoreView = new LoadMoreView(this);
        mSsrl.setFooterView(mLoadMoreView);

        mAdapter = new WdkListAdapter();
        mAdapter.setOnItemClickListener(this);
        mData = new ArrayList<>();
        // The banner is the adapter's first element: a drawable resource id mixed into the same
        // list as WdkListResult.Item objects.
        mData.add(R.drawable.icon_wdk_banner);
        mAdapter.setData(mData);
        mRc.setAdapter(mAdapter);

        // loadMore false makes the presenter request page 1 as given and answer with setItems.
        presenter.loadItems(mPage, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdk_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new WdkListPresenter(this);
    }
}
