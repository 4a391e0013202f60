/*
 * Shows a paged diary list that loads lazily and opens a tapped item's log in a web screen.
 * lazyLoad, a pushed footer or a publish event builds the query in loadDiaries. The presenter
 * replies through showDiaries, which replaces the list on a first load and appends on load-more.
 * The page counter advances only when a load-more page arrives, so a load-more request asks for
 * page + 1 without moving the counter itself. Scroll offsets go to the host activity when it
 * listens for them.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysjDiaryListAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DysjDiaryListResult;
import com.jallebex.dxdangjian.event.DysjLogPublishEvent;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.util.UrlParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysjDiaryListFragment extends BaseLazyFragment<DysjDiaryListContract.Presenter> implements DysjDiaryListContract.View2, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.ssrl_dysj_diary_list)
    SuperSwipeRefreshLayout mSsrl;
    private LoadMoreView loadMoreView;
    @BindView(R.id.rc_dysj_diary_list)
    RecyclerView mRc;
    private DysjDiaryListAdapter adapter;
    private boolean fromMovework;
    /**
     * Last page shown: starts at 1, is advanced only by a successful load-more and is reset to 1
     * by a publish event.
     */
    private int page = 1;
    /**
     * Taken from the host intent in lazyLoad; sent as userid only when type is not 0 and the
     * screen was not opened from movework.
     */
    private String userId = null;
    /**
     * Set from the arguments in onCreate; 0 selects the iszuigaouser query, 1 requires a user id,
     * and the adapter also receives it as its view type.
     */
    private int type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dysj_diary_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjDiaryListPresenter(this);
    }

    @Override
    protected void initView() {
        // Pulling down is disabled, so the list reloads only on a publish event; pushing up at the
        // end triggers onLoadMore.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);
        adapter = new DysjDiaryListAdapter();
        // Passes the same list object that showDiaries later appends to on load-more.
        adapter.setData(items);
        adapter.setViewType(type);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
        mRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stays null when the host doesn't implement OnListScrollListener; scroll offsets
                // are then not passed on.
                if (null != scrollCallback) {
                    scrollCallback.onListScrolled(dx, dy);
                }
            }
        });
    }

    /**
     * Set in onAttach when the host activity implements OnListScrollListener.
     */
    private OnListScrollListener scrollCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a listener throws ClassCastException here; it is caught, so
        // scrollCallback stays null.
        try {
            scrollCallback = (OnListScrollListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // Builds the log URL from the tapped item's mark id plus the shared query parameters;
        // position indexes items, the list last given to the adapter.
        intent.putExtra("web_url", UrlConfig.shujiLogUrl + "id=" + items.get(position).getMarkID() + "&" + UrlParams.getQueryParams());
        startActivity(intent);
    }

    /**
     * Current list contents: replaced as a whole on a first load and extended on load-more.
     */
    private ArrayList<DysjDiaryListResult.Item> items = new ArrayList<>();

    @Override
    public void showDiaries(ArrayList<DysjDiaryListResult.Item> items, boolean loadMore) {
        if (loadMore) {
            // Stops the footer before appending, so another push can ask for the next page.
            finishLoadMore();
            this.items.addAll(items);
            // Moves to the page just received, e.g. 1 to 2 once the request for page 2 has
            // returned items.
            page++;
        } else {
            // Takes the new list object and rebinds the adapter to it, so later appends go to this
            // list.
            this.items = items;
            adapter.setData(this.items);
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
        fromMovework = getActivity().getIntent().getBooleanExtra("is_from_movework", false);
        type = getArguments().getInt("type");
        // Registers for DysjLogPublishEvent; paired with unregister in onDestroy, so a destroyed
        // fragment gets no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDysjLogPublish(DysjLogPublishEvent event) {
        // Clears and resets to page 1 before reloading, so the first-load reply replaces the list
        // and the next load-more asks for page 2.
        items.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadDiaries(false);
    }

    @Override
    public void lazyLoad() {
        userId = getActivity().getIntent().getStringExtra("user_id");
        // Type 1 needs a user id; without one only a toast appears and nothing loads. Other types
        // load even with no id.
        if (StringUtils.isEmpty(userId) && type == 1) {
            ToastUtils.show(BaseApp.getApp(), "无效的用户id");
        } else {
            loadDiaries(false);
        }
    }

    @Override
    public void onLoadMore() {
        // The footer animation starts here and is stopped by finishLoadMore, whether a page, an
        // empty page or an error comes back.
        loadMoreView.start();
        loadDiaries(true);
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    /**
     * Type 0 sends only iszuigaouser=1. Otherwise, from movework: a first secretary goes as userid;
     * another user goes as audituserid only when the session's secretary list is non-empty,
     * else no user filter. Not from movework: userid from the intent.
     */
    private void loadDiaries(boolean loadMore) {
        HashMap<String, String> params = new HashMap<>();
        if (type == 0) {
            params.put("iszuigaouser", "1");
        } else {
            if (fromMovework) {
                if (UserSession.getIsDiyishuji()) {
                    params.put("userid", UserSession.getUserId());
                } else {
                    if (null != UserSession.getShujiList() && UserSession.getShujiList().size() > 0) {
                        params.put("audituserid", UserSession.getUserId());
                    }
                }
            } else {
                params.put("userid", userId);
            }
        }
        // Pages are 16 items each.
        params.put("pagesize", "16");
        params.put("type", "getlog");
        // Load-more asks for the next page without advancing page; e.g. page 3 sends 4, and page
        // becomes 4 only when showDiaries receives that page.
        params.put("page", loadMore ? ((page + 1) + "") : (page + ""));
        presenter.fetchDiaries(loadMore, params);
    }

    /**
     * Stores type in the arguments, where onCreate reads it.
     */
    public static DysjDiaryListFragment newInstance(int type) {
        DysjDiaryListFragment fragment = new DysjDiaryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the footer and drops it when the layout is torn down.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }
}
