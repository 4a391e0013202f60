/*
 * Shows the details of one user record. initView reads the user id from the launching Intent and
 * asks the presenter to fetch that user. The presenter answers through showUserEntity, which fills
 * the header fields and then passes the entity back to the presenter's fillDetails. fillDetails
 * calls addItemLine once for each label/value row, and each call appends a row to
 * mLlItemContainer. dyUserId is kept after the fetch because toGrjf reuses it to build the web
 * address.
 */
package com.jallebex.dxdangjian.ui.dyinfodetail;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.BitmapUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class DyInfoDetailActivity extends BaseActivity<DyInfoDetailContract.DyInfoDetailBasePresenter> implements DyInfoDetailContract.DyInfoDetailView {
    @BindView(R.id.ll_item_container)
    LinearLayout mLlItemContainer;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_jf_content)
    TextView mTvJfContent;
    @BindView(R.id.tv_df_content)
    TextView mTvDfContent;
    @BindView(R.id.iv_headface)
    ImageView mIvHeadFace;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    private boolean isFromDyinfoList;
    private UserEntity userEntity;
    private LayoutInflater inflater;
    private String dyUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dyinfo_detail;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("党员信息");
        // setFlags replaces all of the paint's existing flags, not just the underline, so
        // anti-aliasing is switched back on right after it. The same two steps are repeated for
        // the fee text.
        mTvJfContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvJfContent.getPaint().setAntiAlias(true);
        mTvDfContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvDfContent.getPaint().setAntiAlias(true);

        // The id read here does two jobs: it is sent with the fetch, and toGrjf later appends it
        // to the web URL.
        dyUserId = getIntent().getStringExtra("dy_user_id");
        // "getinfobyid" is passed unchanged as the request type to the getUserInfo call.
        presenter.fetchUserInfo("getinfobyid", dyUserId);
        isFromDyinfoList = getIntent().getBooleanExtra("is_from_dyinfo_list", false);

    }

    @Override
    protected IPresenter createPresenter() {
        return new DyInfoDetailPresenterImpl(this);
    }


    @Override
    public void showUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
        showUserInfo(this.userEntity);
    }

    private void showUserInfo(UserEntity userEntity) {
        mTvName.setText(StringUtils.nullToEmpty(userEntity.getName()));
        mTvMz.setText(StringUtils.nullToEmpty(userEntity.getMinzu()));
        // Each text falls back to an empty string when the nested info object or its field is
        // null, so a missing value clears the view.
        mTvJg.setText(userEntity.getDangYuanInfo() != null ? StringUtils.nullToEmpty(userEntity.getDangYuanInfo().getJiguan()) : "");
        // The score is formatted through formatDecimal with 1 digit, and the fee on the next line
        // with 2 digits, each followed by its unit suffix. When the score object is null, a fixed
        // zero text is used instead.
        String jfStr = userEntity.getJifen() != null ? StringUtils.formatDecimal(userEntity.getJifen().getThisYearJifen(), 1) + "分" : "0.0分";
        String dfStr = userEntity.getDangYuanInfo() != null ? StringUtils.formatDecimal(userEntity.getDangYuanInfo().getYueDangfei(), 2) + "元"
                : " 0.0元";
        mTvJfContent.setText(jfStr);
        mTvDfContent.setText(dfStr);
        // The head image is replaced only when a non-empty encoded image string exists; otherwise
        // the ImageView keeps what the layout gave it.
        if (userEntity.getDangYuanInfo() != null && !StringUtils.isEmpty(userEntity.getDangYuanInfo().getImage())) {
            mIvHeadFace.setImageBitmap(BitmapUtils.stringToBitmap(userEntity.getDangYuanInfo().getImage()));
        }

        // fillDetails appends rows and does not clear the container first, so each call to
        // showUserEntity adds another full set of rows.
        presenter.fillDetails(userEntity);
    }

    /**
     * The URL is grjfUrl with "id=" and the user id concatenated directly onto it, so any
     * separator must already be part of grjfUrl.
     */
    @OnClick(R.id.tv_jf_content)
    void toGrjf() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("web_url", UrlConfig.grjfUrl + "id=" + dyUserId);
        startActivity(intent);
    }

    /**
     * 增加表格行
     */
    @Override
    public void addItemLine(String key, String value) {
        // The inflater is created on the first row and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        // Passing the container as parent gives the row the right layout params. attachToRoot
        // false keeps the row detached until addView, so rows appear in the order the calls
        // arrive.
        View v = inflater.inflate(R.layout.item_dyinfo_line, mLlItemContainer, false);
        TextView tv_titile = (TextView) v.findViewById(R.id.tv_content_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_titile.setText(key);
        tv_content.setText(value);
        mLlItemContainer.addView(v);
    }
}
