/*
 * Paged list fragment whose newInstance index becomes type, which is forwarded on every request,
 * with the group id taken from the host activity's intent. lazyLoad requests the first page. A
 * push at the bottom of the SuperSwipeRefreshLayout calls onLoadMore for the next page. The
 * presenter answers through showList, which replaces or appends the shared resultList, or through
 * finishLoadMore, which stops the footer.
 */
package com.jallebex.dxdangjian.ui.hbgbinfofragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HbgbInfoAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.HbgbInfoResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class HbgbInfoFragment extends BaseLazyFragment<HbgbInfoFragmentContract.HbgbInfoFragmentPresenter> implements HbgbInfoFragmentContract.HbgbInfoFragmentView, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    /**
     * Set in onCreate from the index argument and passed unchanged as loadData's type.
     */
    public int type = -1;

    @BindView(R.id.ssrl_hbgbinfo)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_hbgbinfo)
    RecyclerView mRc;

    HbgbInfoAdapter adapter;
    ArrayList<HbgbInfoResult.ResultBean> resultList = new ArrayList<>();
    private LoadMoreView loadMoreView;
    /**
     * Last page received; it starts at 1 and rises only in showList's append branch, never on
     * empty or failed loads.
     */
    private int page = 1;


    private String groupId = null;


    /**
     * Stores index under "index", which is later read back into type.
     */
    public static final HbgbInfoFragment newInstance(int index) {
        HbgbInfoFragment f = new HbgbInfoFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("index", index);
        f.setArguments(bdl);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments as newInstance sets them; without them getArguments() returns null
        // and this line throws.
        type = getArguments().getInt("index");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSsrl.setLoadMore(false);
        // the footer view is only created once the group id was found
        if (loadMoreView != null) {
            loadMoreView.stop();
        }
        loadMoreView = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hbgbinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HbgbInfoFragmentPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // When selectgroup_dpid is missing or empty, the host activity is finished and the return
        // leaves the footer, listener and adapter unset.
        groupId = getActivity().getIntent().getStringExtra("selectgroup_dpid");
        if (StringUtils.isEmpty(groupId)) {
            ToastUtils.show(BaseApp.getApp(), "组织id为空");
            getActivity().finish();
            return;
        }
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new HbgbInfoAdapter();
        adapter.setData(resultList);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("pagesize", 16 + "");
        params.put("dpid", groupId);
        params.put("type", "getdata");
        params.put("page", page + "");
        // false marks a first load, so the presenter shows its loading indicator and showList
        // replaces rather than appends.
        presenter.loadData(type, false, params);
    }

    @Override
    public void showList(ArrayList<HbgbInfoResult.ResultBean> result, boolean isLoadMore) {
        if (isLoadMore) {
            finishLoadMore();
            resultList.addAll(result);
            page++;
        } else {
            // The reply's list becomes the backing list, and setData gives the adapter this new
            // reference so later appends reach it.
            resultList = result;
            adapter.setData(resultList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        mSsrl.setLoadMore(false);
        // Also called by the presenter on an empty or failed load-more, so it expects the footer
        // created in initView.
        loadMoreView.stop();
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("pagesize", 16 + "");
        params.put("dpid", groupId);
        params.put("type", "getdata");
        // This later put overwrites the first page entry, so with page 1 the request fetches page
        // 2, and a non-empty reply then sets page to 2.
        params.put("page", page + 1 + "");
        presenter.loadData(type, true, params);
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }
}
