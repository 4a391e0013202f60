/*
 * Shows one person's record. initView reads the id extra and asks the presenter to load it, and
 * the presenter calls back showDetail with the fetched data. fillViews sets the fixed header
 * fields, then hands the same data back to the presenter, which turns dates, branch and each
 * progress stage into rows through addTitleItem and addLineItem. Rows are only appended to the
 * container, so each showDetail call adds another full set.
 */
package com.jallebex.dxdangjian.ui.dyfzdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DyFzDetailResult;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.BitmapUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class DyFzDetailActivity extends BaseActivity<DyFzDetailContract.DyFzDetailBasePresenter> implements DyFzDetailContract.DyFzDetailView {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.tv_sf)
    TextView mTvSf;
    @BindView(R.id.iv_headface)
    ImageView mIvHeadFace;
    @BindView(R.id.ll_item_container)
    LinearLayout mLlItemContainer;

    /**
     * Created on first use by either add method and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    @Override
    protected void initView() {
        mTvTitle.setText("党员信息");
        // Null when the launching intent has no dy_mark_id extra; it is passed on unchanged.
        String dyMarkId = getIntent().getStringExtra("dy_mark_id");
        presenter.loadDetail(dyMarkId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dyfz_detail;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DyFzDetailPresenter(this);
    }

    private void fillViews(DyFzDetailResult.Data data) {
        // nullToEmpty turns a missing field into blank text, so each header view is always
        // overwritten.
        mTvName.setText(StringUtils.nullToEmpty(data.getName()));
        mTvMz.setText(StringUtils.nullToEmpty(data.getMinzu()));
        mTvJg.setText(StringUtils.nullToEmpty(data.getJiguan()));
        mTvXl.setText(StringUtils.nullToEmpty(data.getXueli()));
        mTvSf.setText(StringUtils.nullToEmpty(data.getStatusCN()));

        // The picture is decoded only when the string is non-empty; otherwise the image view keeps
        // what the layout set.
        if (!StringUtils.isEmpty(data.getImage())) {
            mIvHeadFace.setImageBitmap(BitmapUtils.stringToBitmap(data.getImage()));
        }
        // the presenter turns the remaining fields into line items
        presenter.showDetail(data);
    }

    @Override
    public void showDetail(DyFzDetailResult.Data data) {
        fillViews(data);
    }

    @Override
    public void addTitleItem(String title) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this);
        }
        // Inflating with the container as parent but attachToRoot false gives the row the
        // container's layout params, and addView then appends it after all earlier rows.
        View titleView = layoutInflater.inflate(R.layout.item_dyfz_title, mLlItemContainer, false);
        TextView mTvItemTitle = (TextView) titleView.findViewById(R.id.tv_item_title);
        mTvItemTitle.setText(title);
        mLlItemContainer.addView(titleView);
    }

    @Override
    public void addLineItem(String title, String content) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this);
        }
        View rootView = layoutInflater.inflate(R.layout.item_dyinfo_line, mLlItemContainer, false);
        TextView mTvContentTitle = (TextView) rootView.findViewById(R.id.tv_content_title);
        TextView mTvContentTex = (TextView) rootView.findViewById(R.id.tv_content);
        mTvContentTitle.setText(title);
        mTvContentTex.setText(content);
        mLlItemContainer.addView(rootView);
    }
}
