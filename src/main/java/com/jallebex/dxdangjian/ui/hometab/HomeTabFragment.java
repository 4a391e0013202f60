/*
 * One home tab that lazily asks its presenter for its page's list and adds one tappable row per
 * item to a container. Each row's tag encodes the page and the item's position. onClick decodes
 * the tag, builds a URL and opens it in WebActivity. The three item lists are kept so the clicked
 * position can be looked up later.
 */
package com.jallebex.dxdangjian.ui.hometab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.DjdtResult;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.entity.XxjyResult;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.util.UrlParams;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.DateUtils;

public class HomeTabFragment extends BaseLazyFragment<HomeTabContract.Presenter> implements View.OnClickListener, HomeTabContract.View2 {
    /**
     * Stays -1 until onCreate reads it from the arguments, so the fragment must be created through
     * newInstance.
     */
    public int page = -1;
    @BindView(R.id.ll_item_container)
    LinearLayout mLlContainer;

    /**
     * Only the list matching this fragment's page is ever set; the other two stay null.
     */
    private ArrayList<DjdtResult.Item> djdtItems;
    private ArrayList<WjtzResult.Item> wjtzItems;
    private ArrayList<XxjyResult.Item> xxjyItems;

    public static final HomeTabFragment newInstance(int index) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void lazyLoad() {
        // Runs after onCreate has set page, so the presenter picks the right endpoint.
        presenter.loadData(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_tab_fragment;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HomeTabPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        page = getArguments().getInt("page");
    }

    // Item tags are page * 20 + position, so the tag range tells which list was clicked
    @Override
    public void onClick(View v) {
        // The tag is stored and read under the same key, the title view's id. Example: page 1,
        // position 3 gives tag 23, which takes the second branch and reads wjtzItems.get(3).
        int index = (int) v.getTag(R.id.tv_home_tab_item_title);
        if (index < 10) {
            // Page 0 tags equal the plain position, so the tag indexes djdtItems directly.
            String url = djdtItems.get(index).LinkUrl;
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", url);
            startActivity(intent);

        } else if (index >= 20 && index < 30) {
            // Example: MarkID 7 gives noticeUrl + "oid=7&" followed by the shared query
            // parameters.
            String url = UrlConfig.noticeUrl + "oid=" + wjtzItems.get(index - 20).MarkID
                    + "&" + UrlParams.getQueryParams();
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", url);
            startActivity(intent);
        } else if (index >= 30 && index < 50) {
            // Page 2 tags start at 2 * 20 = 40, so subtracting 40 recovers the position.
            String url = xxjyItems.get(index - 40).LinkUrl;
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", url);
            startActivity(intent);
        }
    }

    @Override
    public void showDjdtList(ArrayList<DjdtResult.Item> items) {
        addDjdtItems(items);
    }

    /**
     * Rows are appended without clearing the container, so each call adds to any rows already
     * there.
     */
    private void addDjdtItems(ArrayList<DjdtResult.Item> djdtItems) {
        this.djdtItems = djdtItems;
        for (int i = 0; i < djdtItems.size(); i++) {
            // The row is inflated without a parent and then added to the container, so the
            // container's layout params apply.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tab, null, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_home_tab_item_title);
            tvTitle.setText(djdtItems.get(i).Title);
            // Example: page 0 and i = 4 give tag 4.
            itemView.setTag(R.id.tv_home_tab_item_title, page * 20 + i);
            itemView.setOnClickListener(this);
            mLlContainer.addView(itemView);
        }
    }

    @Override
    public void showWjtzList(ArrayList<WjtzResult.Item> items) {
        // The full list is kept, so the tags must use the unfiltered index i.
        this.wjtzItems = items;
        for (int i = 0; i < items.size(); i++) {
            ArrayList<String> users = items.get(i).ReceUsers;
            // A notice gets a row only when its ReceUsers list contains the current user id.
            if (users.contains(UserSession.getUserId())) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tab, null, false);
                TextView tvTitle = itemView.findViewById(R.id.tv_home_tab_item_title);
                WjtzResult.Item item = items.get(i);
                // Example: title "Meeting" is shown as "Meeting(" followed by the formatted
                // InserDate and ")".
                String title = item.Title + "(" + DateUtils.formatDate(item.InserDate) + ")";
                tvTitle.setText(title);
                // Skipped notices leave gaps in the tags, but each tag still points at its own
                // entry in wjtzItems.
                itemView.setTag(R.id.tv_home_tab_item_title, page * 20 + i);
                itemView.setOnClickListener(this);
                mLlContainer.addView(itemView);
            }
        }
    }

    @Override
    public void showXxjyList(ArrayList<XxjyResult.Item> items) {
        this.xxjyItems = items;
        for (int i = 0; i < items.size(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tab, null, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_home_tab_item_title);
            tvTitle.setText(items.get(i).Title);
            itemView.setTag(R.id.tv_home_tab_item_title, page * 20 + i);
            itemView.setOnClickListener(this);
            mLlContainer.addView(itemView);
        }
    }
}
