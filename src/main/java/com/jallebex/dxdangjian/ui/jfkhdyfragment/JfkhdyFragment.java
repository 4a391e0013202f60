/*
 * A lazily loaded tab that lists DyJfListResult items in a vertical RecyclerView. When the tab
 * first loads, it takes "selectgroup_dpid" from the host activity's intent and asks the presenter
 * for data. The presenter calls back with showList, and the fragment stores the list for click
 * handling. A click flips the tapped row's showDetail flag and refreshes only that row.
 */
package com.jallebex.dxdangjian.ui.jfkhdyfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.JfkhdyAdapter;
import com.jallebex.dxdangjian.entity.DyJfListResult;

import java.util.ArrayList;
import java.util.List;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;

public class JfkhdyFragment extends BaseLazyFragment<JfkhdyContract.JfkhdyPresenter>
        implements JfkhdyContract.JfkhdyView, OnItemClickListener {

    @BindView(R.id.rc_jfkh)
    RecyclerView mRc;
    JfkhdyAdapter adapter;
    List<DyJfListResult.Item> items;

    /**
     * Stays -1 until onCreate copies it from the arguments bundle.
     */
    public int index = -1;

    /**
     * Use this factory: onCreate reads "index" from getArguments, which is null for an instance
     * built without arguments.
     */
    public static final JfkhdyFragment newInstance(int index) {
        JfkhdyFragment fragment = new JfkhdyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jfkh;
    }

    @Override
    protected IPresenter createPresenter() {
        return new JfkhdyPresenterImpl(this);
    }

    @Override
    protected void initView() {

        adapter = new JfkhdyAdapter();
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // The extra is passed on unchanged, so a null value reaches the presenter as a null code.
        String dpid = getActivity().getIntent().getStringExtra("selectgroup_dpid");
        presenter.loadData(dpid);
    }


    @Override
    public void showList(ArrayList<DyJfListResult.Item> items) {
        // onItemClick reads this field, so it has to be set before rows can be tapped.
        this.items = items;
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Only this row's flag changes; notifyItemChanged rebinds just that position, and the
        // other rows keep their state.
        items.get(pos).showDetail = !items.get(pos).showDetail;
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        index = getArguments().getInt("index");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
