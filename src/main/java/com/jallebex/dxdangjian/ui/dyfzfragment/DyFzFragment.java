/*
 * Shows a paged list of records for one organization id and list type, loaded lazily through the
 * presenter. initView reads the id from the host activity's intent and sets up the swipe layout's
 * push-to-load footer and the adapter. lazyLoad requests the current page and onLoadMore requests
 * the next one. The presenter answers with showList, which replaces the list on a first load or
 * appends and advances page on a load-more. It can also answer with hideLoadMore when nothing more
 * came. Tapping a row opens the detail screen for that record's mark id.
 */
package com.jallebex.dxdangjian.ui.dyfzfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DyFzListAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.DyFzListResult;
import com.jallebex.dxdangjian.ui.dyfzdetail.DyFzDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DyFzFragment extends BaseLazyFragment<DyFzContract.DyFzBasePresenter> implements DyFzContract.DyFzView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.ssrl_hbgbinfo)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_hbgbinfo)
    RecyclerView mRc;
    DyFzListAdapter adapter;
    /**
     * Set from the "index" argument in onCreate and -1 until then; the presenter maps it to a
     * status value.
     */
    public int listType = -1;
    private LoadMoreView loadMoreView;
    /**
     * Number of the last page shown; only a successful load-more advances it.
     */
    private int page = 1;
    /**
     * Backing list for the adapter; showList either appends to it or swaps it for a new list.
     */
    ArrayList<DyFzListResult.ResultBean> items = new ArrayList<>();
    private String dpId = null;

    /**
     * 根据列表类型index，new一个实例
     */
    public static final DyFzFragment newInstance(int index) {
        DyFzFragment dyFzFragment = new DyFzFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        dyFzFragment.setArguments(bundle);
        return dyFzFragment;
    }

    @Override
    public void lazyLoad() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pagesize", "16");
        // dpId is read in initView, which must have run before this request is built.
        map.put("dpid", dpId);
        map.put("type", "getdata");
        map.put("page", page + "");
        presenter.loadList(listType, false, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hbgbinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DyFzPresenterImpl(this);
    }

    @Override
    protected void initView() {
        dpId = getActivity().getIntent().getStringExtra("selectgroup_dpid");
        // An empty id closes the host activity before any view is set up, so the footer and
        // adapter are never created.
        if (StringUtils.isEmpty(dpId)) {
            ToastUtils.show(BaseApp.getApp(), "组织id为空");
            getActivity().finish();
            return;
        }
        // Pull-to-refresh is off; only pushing at the bottom of the list triggers onLoadMore.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        //上拉加载更多
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new DyFzListAdapter();
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        //线性布局（默认垂直）
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), DyFzDetailActivity.class);
        intent.putExtra("dy_mark_id", items.get(position).getMarkID() + "");
        startActivity(intent);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void showList(ArrayList<DyFzListResult.ResultBean> items, boolean isLoadMore) {
        if (isLoadMore) {
            hideLoadMore();
            this.items.addAll(items);
            // Example: with page at 1, a load-more asked for page 2, and after it succeeds page
            // becomes 2.
            page++;
        } else {
            // The adapter still holds the previous list reference, so the new list has to be set
            // on it again.
            this.items = items;
            adapter.setData(this.items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle set by newInstance.
        listType = getArguments().getInt("index");
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pagesize", "16");
        map.put("dpid", dpId);
        map.put("type", "getdata");
        // This second put replaces the page value above, so the request asks for page + 1, while
        // page itself changes only when showList appends the result.
        map.put("page", (page + 1) + "");
        presenter.loadList(listType, true, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSsrl.setLoadMore(false);
        // The footer is stopped and dropped together with the view; initView creates a new one if
        // the view is built again.
        if (loadMoreView != null) {
            loadMoreView.stop();
            loadMoreView = null;
        }
    }
}
