/*
 * Shows one tab's paged list in a RecyclerView inside a pull-to-refresh layout with a
 * push-to-load-more footer. The tab index from newInstance picks the list type sent to the
 * presenter. The presenter calls back showItems to replace or append rows, or hideLoadMore when a
 * next page is empty or fails. The page field counts loaded pages and advances only when a
 * load-more appends rows. Every scroll delta is forwarded to the host through the listener
 * captured on attach, and tapping a row opens its detail page in a web screen.
 */
package com.jallebex.dxdangjian.ui.dysglistfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysgListAdapter;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DysgListResult;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysgListFragment extends BaseLazyFragment<DysgListFragmentContract.AbstractDysgListFragmentPresenter>
        implements DysgListFragmentContract.DysgListFragmentView, OnItemClickListener,
        SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.ssrl_dysg_list)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_dysg_list)
    RecyclerView mRc;

    /**
     * The last page shown: reset to 1 on refresh and incremented in showItems after a page is
     * appended.
     */
    private int page = 1;
    private LoadMoreView loadMoreView;
    DysgListAdapter adapter;

    public int tabIndex = -1;
    /**
     * The adapter holds this same list object, so after a refresh replaces it, it is handed to the
     * adapter again.
     */
    ArrayList<DysgListResult.Item> items = new ArrayList<>();
    private OnListScrollListener listener;

    /**
     * onCreate reads the index back, so creating the fragment any other way leaves getArguments
     * null there.
     */
    public static final DysgListFragment newInstance(int index) {
        DysgListFragment fragment = new DysgListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        // Tab 0 asks for type 1, and every other tab asks for type 0.
        presenter.loadData(page, false, tabIndex == 0 ? 1 : 0);
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysgListFragmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dysg_list;
    }

    @Override
    protected void initView() {
        mSsrl.setCanPull(true);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);
        mSsrl.setOnPullRefreshListener(this);
        adapter = new DysgListAdapter();
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
        // Forwards every delta, however small, and the host applies its own threshold.
        mRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                listener.onListScrolled(dx, dy);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnListScrollListener. Otherwise this cast throws
        // ClassCastException on attach.
        listener = (OnListScrollListener) context;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // Builds the detail URL from the tapped item's markID. Any failure, such as a position
            // no longer in the list, is logged and no screen opens.
            String url = UrlConfig.shougaunDetailUrl + "id=" + items.get(position).getMarkID();
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", url);
            intent.putExtra("web_none_title", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showItems(ArrayList<DysgListResult.Item> newItems, boolean isLoadMore) {

        if (isLoadMore) {
            hideLoadMore();
            items.addAll(newItems);
            // Example: 16 rows shown plus 16 new rows makes 32, so the insert starts at position
            // 16 for 16 rows.
            adapter.notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
            page++;
        } else {
            mSsrl.setRefreshing(false);
            // The old list is emptied and replaced by the presenter's list, which the adapter then
            // takes.
            if (items != null)
                items.clear();
            items = newItems;
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabIndex = getArguments().getInt("index");
    }

    @Override
    public void onPullDistance(int i) {

    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onLoadMore() {
        // Passes true as isLoadMore, so the presenter asks for page + 1; page here is always the
        // last page loaded.
        loadMoreView.start();
        presenter.loadData(page, true, tabIndex == 0 ? 1 : 0);
    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onRefresh() {
        // Empties the list at once, so the old rows vanish while the first page reloads.
        if (items != null)
            items.clear();
        adapter.setData(items);
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.loadData(page, false, tabIndex == 0 ? 1 : 0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the footer and drops it along with the view, and initView builds a new one when
        // the view is recreated.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }

}
