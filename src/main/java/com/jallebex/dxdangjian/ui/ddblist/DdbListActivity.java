/*
 * Shows a paged list of entries for the group whose dpid arrives in the "selectgroup_dpid" intent
 * extra. initView wires the adapter and the push-to-load-more footer, then asks the presenter for
 * the first page. onLoadMore asks for the next page, and the presenter answers through showList or
 * stopLoadMore. The adapter and this activity share tableList, and tapping a row opens
 * DyInfoDetailActivity for that row's username.
 */
package com.jallebex.dxdangjian.ui.ddblist;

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

public class DdbListActivity extends BaseActivity<DdbListContract.DdbListPresenter> implements DdbListContract.DdbListView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.rc_dylist)
    RecyclerView mRc;
    @BindView(R.id.ssrl_dylist)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.title)
    TextView mTvTitle;

    private LoadMoreView loadMoreView;

    DyListAdapter adapter;
    /**
     * Last page that was shown. Load-more requests page+1, and showList increments page only when
     * that result arrives, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private String groupDpid=null;
    private ArrayList<DyListResult.TableBean> tableList = new ArrayList<>();

    @Override
    protected void initView() {
        mTvTitle.setText("党代表列表");
        groupDpid=getIntent().getStringExtra("selectgroup_dpid");

        adapter = new DyListAdapter();
        adapter.setData(tableList);
        adapter.setOnItemClickListener(this);
        // Pull-down refresh is off, so only a push at the bottom calls onLoadMore.
        mSsrl.setCanPull(false);
        mSsrl.setLoadMore(true);
        mSsrl.setOnPushLoadMoreListener(this);
        mRc.setAdapter(adapter);
        mRc.setLayoutManager(new LinearLayoutManager(this));
        loadMoreView = new LoadMoreView(this);
        mSsrl.setFooterView(loadMoreView);

        // First load with loadMore false, so the presenter shows its loading indicator and
        // showList replaces the list.
        presenter.loadData(buildParams(false),false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dylist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DdbListPresenterImpl(this);
    }

    @Override
    public void showList(ArrayList<DyListResult.TableBean> tables, boolean loadMore) {
        // Append path: the adapter already holds this same tableList, so addAll plus the notify
        // below is enough. An empty page still advances page.
        if(loadMore){
            page++;
            this.tableList.addAll(tables);
            stopLoadMore();
        }else {
            // A fresh load swaps in a new list object, so it must be handed to the adapter again.
            // Otherwise later appends would go to a list the adapter never shows.
            this.tableList=tables;
            adapter.setData(this.tableList);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void stopLoadMore() {
        // Stops the footer animation started in onLoadMore and ends the layout's load-more state.
        loadMoreView.stop();
        mSsrl.setLoadMore(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, DyInfoDetailActivity.class);
        // The position indexes tableList, which is the same list the adapter displays.
        intent.putExtra("dy_user_id",tableList.get(position).getUsername());
        intent.putExtra("is_from_dyinfo_list",true);
        startActivity(intent);
    }

    @Override
    public void onPushEnable(boolean enable) {
    }

    @Override
    public void onPushDistance(int distance) {
    }

    @Override
    public void onLoadMore() {
        // The footer animation runs until showList or stopLoadMore ends it.
        loadMoreView.start();
        presenter.loadData( buildParams(true),true);
    }

    /**
     * Builds the query for one page of 16 rows. After page 1 is shown, a load-more sends page "2",
     * and page becomes 2 only on success. A missing intent extra leaves dpid null in the map.
     */
    private HashMap<String, String>buildParams(boolean loadMore){
        HashMap<String, String>params=new HashMap<>();
        params.put("type","getdangyuan");
        params.put("getdangdaibiao","1");
        params.put("dpid",groupDpid);
        params.put("page",loadMore?(page+1)+"":page+"");
        params.put("pagesize","16");
        return params;
    }
}
