/*
 * Shows one list of the 两学一做 page for the unit id passed to the hosting activity, choosing the
 * list and the row layout by the tab index. initView reads the unit id and builds the adapter, and
 * lazyLoad asks the presenter for the current page with that id; the presenter answers through
 * showList or hideLoadMore. More rows load only by pushing up at the end, which asks for the page
 * after the last one shown. A tap on a row opens a detail screen chosen by the same index.
 */
package com.jallebex.dxdangjian.ui.lxyzfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.LxyzAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.XxjyListResult;
import com.jallebex.dxdangjian.entity.ZthdrListResult;
import com.jallebex.dxdangjian.ui.huiyidetail.HuiYiDetailActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

/**
 * One tab of 两学一做; index 0, 1 or 2 selects the list. Paged by the push-up footer only.
 */
public class LxyzFragment extends BaseLazyFragment<LxyzFragmentContract.LxyzFragmentPresenter> implements LxyzFragmentContract.LxyzFragmentView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.ssrl_lxyz)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_lxyz)
    RecyclerView mRc;

    LxyzAdapter adapter;
    /**
     * These are the rows the adapter shows; a first load replaces this list and a load-more
     * appends to it.
     */
    ArrayList items = new ArrayList();
    /**
     * The tab index, read from the "index" argument; it is also the adapter's mode.
     */
    public int type = -1;
    private LoadMoreView loadMoreView;
    /**
     * Last page shown; it moves only when a load-more returns rows.
     */
    private int page = 1;
    /**
     * The unit id comes from the activity's "selectgroup_dpid" extra; without it, initView closes
     * the activity.
     */
    private String dpId = null;

    public static LxyzFragment newInstance(int index) {
        LxyzFragment fragment = new LxyzFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets the index, and getInt gives 0 when the key is absent.
        type = getArguments().getInt("index");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lxyz;
    }

    @Override
    protected IPresenter createPresenter() {
        return new LxyzFragmentPresenterImpl(this);
    }

    @Override
    protected void initView() {
        dpId = getActivity().getIntent().getStringExtra("selectgroup_dpid");
        if (StringUtils.isEmpty(dpId)) {
            ToastUtils.show(BaseApp.getApp(), "组织id为空");
            getActivity().finish();
            return;
        }
        // Pull-down refresh is off and push-up load-more is on, with loadMoreView as the footer
        // spinner.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new LxyzAdapter();
        adapter.setData(items);
        adapter.setViewType(type);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        presenter.loadList(type, dpId, page, false);
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        // This asks for the next page without moving page; showList raises page only when rows
        // come back. For example, with page 2 shown this asks for 3, and an empty reply keeps page
        // at 2, so the next push asks for 3 again.
        presenter.loadList(type, dpId, page + 1, true);
    }

    @Override
    public void showList(ArrayList rows, boolean isLoadMore) {
        if (isLoadMore) {
            hideLoadMore();
            items.addAll(rows);
            page++;
        } else {
            // A first load swaps in a new list object, so the adapter must be given it again; a
            // load-more adds to the list the adapter already holds.
            items = rows;
            adapter.setData(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    /**
     * A 主题党日 row opens that month's meetings of the unit; a 学习教育 row opens its page.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (type == 0) {
            // The text from formatDate is split on "-" and its first two parts are read as year
            // and month, so it must start with year-month; the unit id must also be numeric for
            // parseInt.
            String[] date = DateUtils.formatDate(((ZthdrListResult.Item) items.get(position)).getHuiyiDate()).split("-");
            Intent intent = new Intent(getContext(), HuiYiDetailActivity.class);
            intent.putExtra(HuiYiDetailActivity.key_selectedDpid, Integer.parseInt(dpId));
            intent.putExtra(HuiYiDetailActivity.key_year, Integer.parseInt(date[0]));
            intent.putExtra(HuiYiDetailActivity.key_month, Integer.parseInt(date[1]));
            startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", ((XxjyListResult.Item) items.get(position)).getLinkUrl());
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
    public void onDestroyView() {
        super.onDestroyView();
        // The footer spinner is stopped when the view goes away and then dropped; initView makes a
        // new one.
        mSsrl.setLoadMore(false);
        if (loadMoreView != null) {
            loadMoreView.stop();
            loadMoreView = null;
        }
    }
}
