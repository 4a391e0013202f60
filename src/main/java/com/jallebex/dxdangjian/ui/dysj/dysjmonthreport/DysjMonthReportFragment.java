/*
 * Pages through monthly reports in a single-column list, sixteen per request, and pushing up at
 * the bottom asks for the next page. The type argument from newInstance is read in onCreate and
 * the is_from_movework flag in initView; loadData combines them with UserSession and user_id
 * values into the query map. lazyLoad starts page one only when the activity intent carries a
 * user_id, and each result comes back through showReportList. A tap opens
 * DysjMonthReportDetailActivity for the report's markID.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysjMonthReportAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail.DysjMonthReportDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

/**
 * Lists monthly reports. type 1 lists reports waiting for the logged-in user's audit; any other
 * type lists one user's reports. Scroll deltas go to the host activity when it implements
 * OnListScrollListener.
 */
public class DysjMonthReportFragment extends BaseLazyFragment<DysjMonthReportContract.DysjMonthReportContractPresenter> implements
        DysjMonthReportContract.DysjMonthReportContractView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.ssrl_dysj_month_report_list)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_dysj_month_report_list)
    RecyclerView mRc;

    /**
     * Last page shown. loadData asks for page+1 on a load-more, and showReportList advances the
     * count only when that page has items; e.g. at page 2, a push asks for 3.
     */
    private int page = 1;
    private LoadMoreView loadMoreView;
    private DysjMonthReportAdapter adapter;
    private OnListScrollListener scrollCallback;
    private ArrayList<DysjMonthReportListResult.Item> reportItems = new ArrayList<>();
    private String userId = null;
    /**
     * Stays -1 until onCreate reads the argument; only 1 selects the audit list.
     */
    private int type = -1;
    private boolean isFromMovework;

    /**
     * Filter by source. Type 1 asks for reports the logged-in user audits. From movework, the
     * first secretary asks for the user's own reports; another user asks for audit reports only if
     * the session's secretary list is non-empty, otherwise no user filter is sent. Other cases use
     * user_id from the intent.
     */
    private void loadData(boolean isLoadMore) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            map.put("audituserid", UserSession.getUserId());
            map.put("getaudit", "1");
        } else {
            if (isFromMovework) {
                if (UserSession.getIsDiyishuji()) {
                    map.put("userid", UserSession.getUserId());
                } else {
                    if (UserSession.getShujiList() != null && UserSession.getShujiList().size() > 0) {
                        map.put("audituserid", UserSession.getUserId());
                    }
                }
            } else
                map.put("userid", userId);
        }
        map.put("pagesize", "16");
        map.put("type", "getreport");
        // page+1 is sent without changing page, so an empty reply repeats the same page on the
        // next push.
        map.put("page", (isLoadMore ? page + 1 : page) + "");
        presenter.fetchReportList(isLoadMore, map);
    }

    /**
     * The type travels in the arguments bundle and is read back in onCreate.
     */
    public final static DysjMonthReportFragment newInstance(int type) {
        DysjMonthReportFragment f = new DysjMonthReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The user_id check gates every type, so even type 1 and movework lists, which do not send
        // userId, load nothing without it.
        userId = getActivity().getIntent().getStringExtra("user_id");

        if (StringUtils.isEmpty(userId)) {
            ToastUtils.show(BaseApp.getApp(), "无效的用户id");
        } else
            loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dysj_month_report_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjMonthReportPresenter(this);
    }

    @Override
    protected void initView() {
        // loadData reads this flag, so it must be set before the first load; it is false when the
        // extra is missing.
        isFromMovework = getActivity().getIntent().getBooleanExtra("is_from_movework", false);

        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new DysjMonthReportAdapter();
        adapter.setData(reportItems);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);

        mRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards the raw dx and dy of every scroll event.
                if (scrollCallback != null) scrollCallback.onListScrolled(dx, dy);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener makes the cast fail; scrollCallback then
            // stays null and scrolls are not forwarded.
            scrollCallback = (OnListScrollListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), DysjMonthReportDetailActivity.class);
        // markID is turned into a String for the extra, and the report opens view-only for every
        // type but 1.
        intent.putExtra("month_report_id", "" + reportItems.get(position).getMarkID());
        intent.putExtra("month_report_view_only", type != 1);
        startActivity(intent);
    }

    @Override
    public void showReportList(ArrayList<DysjMonthReportListResult.Item> newList, boolean isLoadMore) {
        if (isLoadMore) {
            // A load-more page stops the footer before its items are appended.
            stopLoadMore();
            reportItems.addAll(newList);
            page++;
        } else {
            // A first page replaces the field, so the adapter gets the new list and onItemClick
            // indexes the same items that are shown.
            reportItems = newList;
            adapter.setData(reportItems);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type that newInstance stored in the arguments.
        type = getArguments().getInt("type");
    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        loadData(true);
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the footer and releases it with the view; initView creates a fresh one.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }
}
