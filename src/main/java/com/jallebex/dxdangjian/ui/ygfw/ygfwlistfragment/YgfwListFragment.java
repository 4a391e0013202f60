/*
 * Shows one of four service-record lists, chosen by the int "type" argument that onCreate reads,
 * in a RecyclerView that loads more when pushed at the bottom. lazyLoad and onLoadMore build a
 * query map from listType and page and pass it to the presenter, which calls showItems to replace
 * or append the list and move page forward. Tapping an item opens a screen chosen by listType.
 * EventBus events reload lists 0 and 1, or remove a row from list 3 after the finish operation
 * succeeds. Scroll deltas go to the hosting context.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlistfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.YgfwListAdapter;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.YgfwListResult;
import com.jallebex.dxdangjian.event.RefreshEvent;
import com.jallebex.dxdangjian.event.YgfwOveropEvent;
import com.jallebex.dxdangjian.listener.OnListScrollListener;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwoverop.YgfwOverOpActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwregister.YgfwRegisterActivity;
import com.jallebex.dxdangjian.util.UrlParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class YgfwListFragment extends BaseLazyFragment<YgfwListContract.Presenter>
        implements YgfwListContract.ViewCallback, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener{

    @BindView(R.id.ssrl_ygfw_in_registration_list)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_ygfw_in_registration_list)
    RecyclerView mRc;

    private YgfwListAdapter adapter;
    private LoadMoreView loadMoreView;

    /**
     * Last page loaded. It starts at 1, goes up only when an appended page reaches showItems, and
     * a refresh event sets it back to 1. A load-more asks for page + 1, so a failed or empty
     * request leaves it unchanged.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. showItems with isLoadMore false replaces this
     * reference and points the adapter at the new list.
     */
    private ArrayList<YgfwListResult.Item> items = new ArrayList<>();

    // 0 -> YgfwRegisterActivity
    // 1 签到 -> WebActivity
    // 2 服务总结 -> WebActivity
    // 3 服务结束操作 -> YgfwOverOpActivity
    private int listType = -1;

    /**
     * Hosting activity, set in onAttach; the scroll listener in initView calls it for every
     * scroll.
     */
    private OnListScrollListener listener;

    /**
     * Stores type in the arguments bundle, and onCreate reads it back into listType.
     */
    public static YgfwListFragment newInstance(int type){
        YgfwListFragment f = new YgfwListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }


    /**
     * Type 1 asks for the current user's sign-in list with status 0, type 3 asks for items waiting
     * to end with status -1, and any other type sends its own number as status (type 2 sends
     * status 2). Every request also sends order 1, 16 rows per page and the getdata action. With
     * page = 3, a load-more requests page 4 and a reload requests page 3.
     */
    private void loadData(boolean isLoadMore){
        HashMap<String, String> params = new HashMap<>();

        if(listType == 1){
            params.put("qiandao", "1");
            params.put("userid", UserSession.getUserId());
            params.put("status", "0");
        }else if(listType == 3){
            params.put("getwaitover", "1");
            params.put("status", "-1");
        }else{
            params.put("status", listType + "");
        }

        params.put("order", "1");
        params.put("pagesize", 16 + "");

        params.put("type", "getdata");

        params.put("page", (isLoadMore ? page + 1 : page) + "");

        // The isLoadMore flag is passed to the presenter so its callbacks know whether to append
        // or to replace.
        presenter.loadData(isLoadMore, params);
    }

    @Override
    public void lazyLoad() {
        // The first visible load replaces the list with the current page.
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ygfw_in_registration_list;
    }

    @Override
    protected IPresenter createPresenter() {
        return new YgfwListPresenter(this);
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off. Only a push at the bottom triggers onLoadMore, and loadMoreView
        // serves as the spinning footer.
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);

        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new YgfwListAdapter();
        // The adapter starts on the same list object, so rows added later by addAll in showItems
        // appear after notifyDataSetChanged.
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        mRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Relies on onAttach having set listener before the first scroll.
                listener.onListScrolled(dx, dy);
            }
        });
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the hosting context implements OnListScrollListener.
        listener = (OnListScrollListener) context;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Every branch reads the tapped row's MarkID. Types 1 and 2 open a web page built from a
        // base URL, the id parameter and the shared query string, and types 0 and 3 pass the id as
        // a string extra. Type 3 also passes the title and the row position; the position comes
        // back in YgfwOveropEvent so this list can drop that row.
        if(listType == 2){
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", UrlConfig.svoverDetailUrl
                    + "id=" + this.items.get(pos).getMarkID()
                    + "&" + UrlParams.getQueryParams());
            startActivity(intent);
        }else if(listType == 0){
            Intent intent = new Intent(getContext(), YgfwRegisterActivity.class);
            intent.putExtra("ygfw_id", this.items.get(pos).getMarkID() + "");
            startActivity(intent);
        }else if(listType == 1){
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", UrlConfig.qiaodaoUrl
                    + "fwid=" + this.items.get(pos).getMarkID()
                    + "&" + UrlParams.getQueryParams());
            startActivity(intent);
        }else if(listType == 3){
            Intent intent = new Intent(getContext(), YgfwOverOpActivity.class);
            intent.putExtra("ygfw_id", this.items.get(pos).getMarkID() + "");
            intent.putExtra("ygfw_title", this.items.get(pos).getTitle() + "");
            intent.putExtra("item_position", pos);
            startActivity(intent);
        }
    }

    @Override
    public void showItems(ArrayList<YgfwListResult.Item> items, boolean isLoadMore) {
        if(isLoadMore){
            finishLoadMore();
            this.items.addAll(items);
            ++page;
        }else{
            this.items = items;
            adapter.setData(this.items);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Required by OnPushLoadMoreListener; this screen does not track how far the footer is pushed.
     */
    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean pushEnable) {

    }

    @Override
    public void finishLoadMore() {
        // The presenter also calls this when a load-more fails or returns no rows, so the footer
        // stops even when showItems is never reached.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been created through newInstance, which puts "type" into
        // the arguments.
        listType = getArguments().getInt("type");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore() {
        // Starts the footer animation before the request; finishLoadMore stops it.
        loadMoreView.start();
        loadData(true);
    }

    @Subscribe
    public void onPublishEvent(RefreshEvent event){
        // Only the register list and the sign-in list react. They clear at once, set paging back
        // to 1 and reload the first page.
        if(listType == 1 || listType == 0){
            this.items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadData(false);
        }
    }

    @Subscribe
    public void onYgfwOveropSuccess(YgfwOveropEvent event){
        // 待结束操作列表中的一条
        if(listType == 3 && event != null && event.position != -1){
            // event.position is the row index sent from onItemClick as item_position, so the
            // matching row is removed by that index.
            items.remove(event.position);
            adapter.notifyItemRemoved(event.position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the footer before dropping the reference to it.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;

        EventBus.getDefault().unregister(this);
    }
}
