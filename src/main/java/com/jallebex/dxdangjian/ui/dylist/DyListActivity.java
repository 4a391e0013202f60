/*
 * Shows a paged list of users for one group and opens the detail screen for a tapped row. initView
 * reads the group id and list type from the Intent, wires the adapter and the push-up footer, and
 * requests the first page. Pushing up calls onLoadMore, which asks for the page after pageIndex.
 * The presenter answers through showDyList, which either replaces the list or appends to it and
 * advances pageIndex. It also answers through stopLoadMore, which ends the footer.
 */
package com.jallebex.dxdangjian.ui.dylist;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DyListAdapter;
import com.jallebex.dxdangjian.entity.DyListResult;
import com.jallebex.dxdangjian.ui.dyinfodetail.DyInfoDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DyListActivity extends BaseActivity<DyListContract.DyListBasePresenter> implements DyListContract.DyListView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.rc_dylist)
    RecyclerView mRc;
    @BindView(R.id.ssrl_dylist)
    SuperSwipeRefreshLayout mSsrl;
    DyListAdapter adapter;
    private LoadMoreView loadMoreView;
    /**
     * Holds the last page that loaded successfully. It advances only when a load-more result
     * arrives, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    /**
     * 支部id
     */
    private String dpId = null;
    /**
     * Stays -1 when the extra is missing. buildParams sends a type parameter only for 0 or 1; any
     * other value sends none.
     */
    private int dyInfoType = -1;
    private ArrayList<DyListResult.TableBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dylist;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("党员列表");
        dpId = getIntent().getStringExtra("selectgroup_dpid");
        dyInfoType = getIntent().getIntExtra("get_dyinfo_type", -1);

        adapter = new DyListAdapter();
        adapter.setData(dataList);
        adapter.setOnItemClickListener(this);
        // Pull-down refresh is disabled and push-up load-more is enabled.
        mSsrl.setCanPull(false);
        mSsrl.setLoadMore(true);
        mSsrl.setOnPushLoadMoreListener(this);
        mRc.setAdapter(adapter);
        mRc.setLayoutManager(new LinearLayoutManager(this));
        loadMoreView = new LoadMoreView(this);
        mSsrl.setFooterView(loadMoreView);
        // The first request uses buildParams(false), so it asks for page pageIndex, which is 1.
        presenter.loadList(buildParams(false),false);

    }

    @Override
    protected IPresenter createPresenter() {
        return new DyListPresenterImpl(this);
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent = new Intent(this, DyInfoDetailActivity.class);
        // The row's username is passed as the id that the detail screen fetches. pos indexes
        // dataList, which is kept as the same list the adapter holds.
        intent.putExtra("dy_user_id", dataList.get(pos).getUsername());
        intent.putExtra("is_from_dyinfo_list", true);
        startActivity(intent);
    }


    @Override
    public void showDyList(ArrayList<DyListResult.TableBean> dyList, boolean isLoadMore) {
        // For type 1, every incoming row is marked with showDyType 1 before the adapter sees it.
        if (dyInfoType == 1) {
            for (DyListResult.TableBean dy : dyList) {
                dy.showDyType = 1;
            }
        }
        // Worked example: the first load leaves pageIndex at 1. A load-more then asks for page 2,
        // and when it arrives pageIndex becomes 2, so the next load-more asks for page 3.
        if (isLoadMore) {
            dataList.addAll(dyList);
            pageIndex++;
            stopLoadMore();
        } else {
            // A first load swaps in a new list object, so setData is called again to keep the
            // adapter and onItemClick reading the same list.
            dataList = dyList;
            adapter.setData(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The type parameter is chosen from dyInfoType, and dpid is passed as read from the Intent.
     * The page is pageIndex, or pageIndex plus 1 for load-more. The page size is fixed at 16.
     */
    private HashMap<String, String> buildParams(boolean isAddPage) {
        HashMap<String, String> params = new HashMap<>();
        //1.传递 type
        if (dyInfoType == 0) {
            params.put("type", "getdangyuan");
        } else {
            if (dyInfoType == 1) {
                params.put("type", "getliudongdangyuan");
            }
        }
        //2.传递 dpid
        params.put("dpid", dpId);
        //3.page
        params.put("page", isAddPage ? (pageIndex + 1) + "" : pageIndex + "");
        //4.pagesize
        params.put("pagesize", "16");
        return params;
    }

    @Override
    public void stopLoadMore() {
        loadMoreView.stop();
        // Undoes what onLoadMore starts: it stops the footer animation and calls
        // setLoadMore(false) on the layout.
        mSsrl.setLoadMore(false);
    }

    /**
     * Push distance and enable changes are not used by this screen.
     */
    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // The footer starts before the request so it shows while waiting. Passing true also makes
        // the presenter skip its full-screen loading indicator.
        loadMoreView.start();
        presenter.loadList(buildParams(true),true);
    }
}
