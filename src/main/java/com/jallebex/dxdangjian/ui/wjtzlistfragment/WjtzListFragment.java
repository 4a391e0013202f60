/*
 * Shows one paged list of notice items inside a tab and opens a web page for the tapped row. The
 * tab index comes from the newInstance arguments, is read in onCreate, and is sent to the
 * presenter as the list type. lazyLoad asks for a replacing load. A push at the bottom triggers
 * onLoadMore, which starts the footer animation and asks for an appending load. The presenter
 * answers through showItems, which replaces or appends rows, or through finishLoadMore, which only
 * stops the footer.
 */
package com.jallebex.dxdangjian.ui.wjtzlistfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.WjtzListAdapter;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.util.UrlParams;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class WjtzListFragment extends BaseLazyFragment<WjtzListFragmentContract.Presenter>
        implements WjtzListFragmentContract.View2, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    /**
     * Stays -1 until the argument from newInstance is read in onCreate(); it is passed to the presenter
     * as the list type.
     */
    public int index = -1;
    /**
     * Holds the same list object as items until a replacing load swaps it, which is why showItems
     * hands the adapter the new list.
     */
    WjtzListAdapter adapter;
    ArrayList<WjtzResult.Item> items = new ArrayList<>();
    /**
     * Last page already shown, starting at 1. The presenter adds one for a load-more: page 1 leads
     * to a request for page 2, and after that append succeeds this becomes 2.
     */
    private int page = 1;
    @BindView(R.id.rc_hbgbinfo)
    RecyclerView mRc;
    @BindView(R.id.ssrl_hbgbinfo)
    SuperSwipeRefreshLayout mSsrl;

    private LoadMoreView loadMoreView;

    /**
     * The index is kept in the argument bundle so onCreate can read it back.
     */
    public static final WjtzListFragment newInstance(int index) {
        WjtzListFragment fragment = new WjtzListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        // Sends isLoadMore false, so the reply replaces the whole list instead of appending to it.
        presenter.loadList(page, index, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hbgbinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new WjtzListFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is switched off, so the only way to fetch more rows after the first load
        // is pushing at the bottom.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);

        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new WjtzListAdapter();
        // The adapter is given the very list that addAll extends, so appended rows appear after
        // notifyDataSetChanged.
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The position indexes items directly; an out-of-range position or a failed start is
            // caught below and only printed.
            String url = UrlConfig.noticeUrl + "oid=" + items.get(position).MarkID + "&" + UrlParams.getQueryParams();
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", url);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showItems(ArrayList<WjtzResult.Item> rows, boolean isLoadMore) {
        if (isLoadMore) {
            // Stops the footer before appending so that its animation ends once the rows arrive.
            finishLoadMore();
            items.addAll(rows);
            // page moves only after a successful append, so an empty or failed load-more repeats
            // the same request next time.
            page++;
        } else {
            // The reference is replaced, not filled, so the adapter has to be pointed at the new
            // list.
            items = rows;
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
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not made through newInstance, so this read depends
        // on that factory.
        index = getArguments().getInt("index");
    }

    @Override
    public void onLoadMore() {
        // Passes the current page; the presenter turns it into the next page number.
        loadMoreView.start();
        presenter.loadList(page, index, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, loadMoreView is null, so finishLoadMore and onLoadMore must not be reached
        // once the view is destroyed.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }
}
