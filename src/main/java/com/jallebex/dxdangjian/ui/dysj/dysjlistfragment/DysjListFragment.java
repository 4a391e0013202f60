/*
 * Shows the Dysj list as a two-column grid filtered by one DangWei, paged by pushing up at the
 * bottom. The first lazy load fetches the DangWei list, and its arrival picks the first entry,
 * sets dpId and the label, then loads page one. Choosing another DangWei in the picker reloads
 * from page one. A push-up asks the presenter for page+1, and page only advances once that page
 * returns items. A tap opens DysjDetailActivity for the tapped item's userid.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlistfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysjListAdapter;
import com.jallebex.dxdangjian.entity.DangWeiListResult;
import com.jallebex.dxdangjian.entity.DysjListResult;
import com.jallebex.dxdangjian.ui.dysj.dysjdetail.DysjDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.widget.LoadMoreView;
import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysjListFragment extends BaseLazyFragment<DysjListContract.DysjListContractPresenter> implements DysjListContract.DysjListContractView, OnItemClickListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    /**
     * Last page shown. A load-more request asks for page+1 and showDysjList bumps the count only
     * on success, so a failed or empty load-more repeats the same request: at page 1, each push
     * asks for page 2 until it returns items.
     */
    private int page = 1;
    private DysjListAdapter adapter;
    private LoadMoreView loadMoreView;
    private OptionsPickerView pickerView;

    @BindView(R.id.ssrl_dysjlist)
    SuperSwipeRefreshLayout mSsrl;
    @BindView(R.id.rc_dysjlist)
    RecyclerView mRc;
    @BindView(R.id.tv_rzc)
    TextView mTvRzc;

    private ArrayList<DysjListResult.Item> dysjItems = new ArrayList<>();
    private ArrayList<DangWeiListResult.Item> dangWeiItems;

    /**
     * Holds names in the same order as dangWeiItems, so a picker index selects the matching item.
     */
    private ArrayList<String> dangWeiNames;

    //当前选中的党组织id
    private String dpId = null;

    private void loadData(boolean isLoadMore) {
        // dysjItems is empty until the first list arrives, so the first load has nothing to clear.
        if (dysjItems != null && !isLoadMore) {
            dysjItems.clear();
            page = 1;
            adapter.notifyDataSetChanged();
        }
        // Every request sends pagesize 16 and the current dpId; page is page+1 for a load-more,
        // e.g. page 3 asks for page 4.
        HashMap<String, String> map = new HashMap<>();
        map.put("pagesize", "16");
        map.put("dpid", dpId);
        map.put("type", "getshujilist");
        map.put("page", (isLoadMore ? page + 1 : page) + "");
        presenter.fetchDysjList(isLoadMore, map);
    }

    public final static DysjListFragment newInstance() {
        return new DysjListFragment();
    }


    @Override
    public void lazyLoad() {
        // Only the DangWei list is fetched here; the Dysj list is loaded from showDangWeiList once
        // a DangWei id is known.
        presenter.fetchDangWeiList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dysjlist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjListPresenter(this);
    }

    @Override
    protected void initView() {
        mSsrl.setCanPull(false);
        mSsrl.setCanLoad(true);
        loadMoreView = new LoadMoreView(getContext());
        mSsrl.setFooterView(loadMoreView);
        mSsrl.setOnPushLoadMoreListener(this);

        adapter = new DysjListAdapter();
        adapter.setData(dysjItems);
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRc.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), DysjDetailActivity.class);
        // The userid is turned into a String by concatenation for the user_id extra.
        intent.putExtra("user_id", dysjItems.get(position).getUserid() + "");
        startActivity(intent);
    }

    @Override
    public void showDangWeiList(ArrayList<DangWeiListResult.Item> dangWeiList) {
        this.dangWeiItems = dangWeiList;
        dangWeiNames = new ArrayList<>();
        for (DangWeiListResult.Item item : dangWeiItems) {
            dangWeiNames.add(item.getName());
        }
        // The presenter calls this only with a non-empty list, so a first DangWei is there to
        // select by default.
        DangWeiListResult.Item item = dangWeiItems.get(0);

        adapter.notifyDataSetChanged();

        mTvRzc.setText(getResources().getString(R.string.rzc_dw, item.getName()));
        dpId = item.getId();

        loadData(false);
    }

    @Override
    public void showDysjList(ArrayList<DysjListResult.Item> newList, boolean isLoadMore) {
        if (isLoadMore) {
            stopLoadMore();
            dysjItems.addAll(newList);
            page++;
        } else {
            // A first page replaces the field, so the adapter is given the new list; onItemClick
            // then indexes the same items that are shown.
            dysjItems = newList;
            adapter.setData(dysjItems);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopLoadMore() {
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        loadMoreView.start();
        loadData(true);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any running footer with the view and releases it; initView builds a new one.
        mSsrl.setLoadMore(false);
        loadMoreView.stop();
        loadMoreView = null;
    }

    /**
     * Bound to clicks on ll_rzc_container by DysjListFragment_ViewBinding. The picker is built
     * once, with the names present at that time.
     */
    @OnClick
    void selectDw() {
        if (pickerView == null) {
            pickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    DangWeiListResult.Item item = dangWeiItems.get(options1);
                    mTvRzc.setText(getResources().getString(R.string.rzc_dw, item.getName()));
                    // The label always follows the pick, but the list reloads from page one only
                    // when the picked id differs from dpId.
                    if (!dpId.equals(item.getId())) {
                        dpId = item.getId();
                        loadData(false);
                    }
                }
            }).build();
            pickerView.setPicker(dangWeiNames);
        }
        pickerView.show();
    }
}
