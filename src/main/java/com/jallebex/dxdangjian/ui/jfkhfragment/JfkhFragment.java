/*
 * A lazily loaded ranking tab whose behaviour depends on the "index" argument. lazyLoad picks an
 * organization id from the host intent and calls the presenter. The presenter returns data through
 * showData, which fills the adapter from either the dzbjf or the dwjf list and, in some cases,
 * writes a rank line into mTvPm. The index and parentDpid values that showData uses also decide
 * which list onItemClick toggles, so the two methods must stay in step.
 */
package com.jallebex.dxdangjian.ui.jfkhfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.JfkhAdapter;
import com.jallebex.dxdangjian.entity.JfkhResult;

import java.util.List;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnItemClickListener;
import site.chniccs.basefrm.utils.StringUtils;

public class JfkhFragment extends BaseLazyFragment<JfkhFragmentContract.JfkhFragmentPresenter>
        implements JfkhFragmentContract.JfkhFragmentView, OnItemClickListener {


    @BindView(R.id.rc_jfkh)
    RecyclerView mRc;

    /**
     * Only the list chosen for the current index and parentDpid is ever filled; the other stays
     * null.
     */
    List<JfkhResult.Data.DzbjfBean> dzbjfList;
    List<JfkhResult.Data.DwjfBean> dwjfList;
    JfkhAdapter adapter;


    @BindView(R.id.tv_pm)
    TextView mTvPm;


    public int index = -1;
    private int position = -1;
    /**
     * Both are set in lazyLoad and read later by showData, onItemClick and the rank helpers.
     */
    private String dpid;
    private String parentDpid;


    public static final JfkhFragment newInstance(int index) {
        JfkhFragment fragment = new JfkhFragment();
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
        return new JfkhFragmentPresenterImpl(this);
    }

    @Override
    protected void initView() {

        adapter = new JfkhAdapter();
        adapter.setOnItemClickListener(this);
        mRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mRc.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        dpid = getActivity().getIntent().getStringExtra("selectgroup_dpid");
        parentDpid = getActivity().getIntent().getStringExtra("selectgroup_parent_dpid");

        String newDpid;

        // Tab 2 always queries "499". The other tabs use the parent id when one is present and
        // otherwise the group's own id. For example, index 1 with an empty parent id queries dpid.
        if (index == 2)
            newDpid = "499";
        else if (!StringUtils.isEmpty(parentDpid))
            newDpid = parentDpid;
        else
            newDpid = dpid;

        presenter.loadData(newDpid);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Mirrors the list choice in showData. For index 0 no flag changes, but the row is still
        // refreshed.
        if (index == 1)
            dzbjfList.get(pos).showDetail = !dzbjfList.get(pos).showDetail;
        else if (index == 2) {
            if (StringUtils.isEmpty(parentDpid))
                dwjfList.get(pos).showDetail = !dwjfList.get(pos).showDetail;
            else
                dzbjfList.get(pos).showDetail = !dzbjfList.get(pos).showDetail;
        }


        adapter.notifyItemChanged(pos);
    }


    @Override
    public void showData(JfkhResult.Data data) {

        // Tab 2 shows at most the first 20 rows, but it searches the full list for the rank. With
        // 35 rows, a group ranked 30th still gets its rank line even though its row is hidden.
        if (index == 2) {
            if (StringUtils.isEmpty(parentDpid)) {
                // subList returns a view over the original list, so toggling a visible row changes
                // the same bean.
                dwjfList = data.getDwjf().size() > 20 ? data.getDwjf().subList(0, 20) : data.getDwjf();
                adapter.setData(dwjfList);
                showDwRank(data.getDwjf());
            } else {
                dzbjfList = data.getDzbjf().size() > 20 ? data.getDzbjf().subList(0, 20) : data.getDzbjf();
                adapter.setData(dzbjfList);
                showDzRank(data.getDzbjf());
            }
        } else if (index == 1) {
            // Tab 1 shows every row; the rank line appears only when a parent id exists.
            dzbjfList = data.getDzbjf();
            adapter.setData(dzbjfList);
            if (!StringUtils.isEmpty(parentDpid)) showDzRank(dzbjfList);
        }

        adapter.notifyDataSetChanged();
    }

    private void showDzRank(List<JfkhResult.Data.DzbjfBean> dzbjfList) {

        // The prefix depends on the tab: tab 1 uses "党委排名" and every other index uses "全市排名". The
        // matching row's getAllOrder value is appended to it.
        String baseString = "";
        if (index == 1) baseString = "党委排名";
        else baseString = "全市排名";
        for (JfkhResult.Data.DzbjfBean bean : dzbjfList) {
            // dpid must be non-null here. If no bean matches, the bare prefix is shown; if several
            // match, each order is appended.
            if (dpid.equals(bean.getID())) {
                bean.isCurrentItem = true;
                baseString = baseString + bean.getAllOrder();
            }
            // Every row gets isDw false here, while showDwRank sets it true. The flag therefore
            // records which list the adapter is holding.
            bean.isDw = false;
        }
        mTvPm.setVisibility(View.VISIBLE);
        mTvPm.setText(baseString);
    }

    private void showDwRank(List<JfkhResult.Data.DwjfBean> dwjfList) {

        String baseString = "全市排名";

        for (JfkhResult.Data.DwjfBean bean : dwjfList) {
            // Matching here uses getDwID, whereas showDzRank matches on getID.
            if (dpid.equals(bean.getDwID())) {
                bean.isCurrentItem = true;
                baseString = baseString + bean.getAllOrder();
            }
            bean.isDw = true;
        }
        mTvPm.setVisibility(View.VISIBLE);
        mTvPm.setText(baseString);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment must be created with arguments, as newInstance does; otherwise getArguments
        // returns null.
        index = getArguments().getInt("index");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
