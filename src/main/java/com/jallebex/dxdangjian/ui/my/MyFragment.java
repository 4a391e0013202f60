/*
 * Profile screen fragment. On the first lazy load, or on every refreshView, it asks the presenter
 * for the session user. The presenter answers through showUserInfo, which fills the header views
 * and passes the user back to presenter.buildInfoItems. That call then reaches addItemLine once
 * per detail row. The cached user field decides whether lazyLoad fetches again and whether the two
 * link taps can build their URLs.
 */
package com.jallebex.dxdangjian.ui.my;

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
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.util.AppVersionUtil;
import com.jallebex.dxdangjian.util.LoginNavigator;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.utils.BitmapUtils;
import site.chniccs.basefrm.utils.SpUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.widget.MessageDialog;

/**
 * Profile screen. It shows the user's details, loaded once per fragment instance, and handles
 * logout. As OnDialogClickListener it receives the logout dialog's buttons in onLeftClick and
 * onRightClick.
 */
public class MyFragment extends BaseLazyFragment<MyContract.MyPresenter> implements MyContract
        .MyView, OnDialogClickListener {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_jf_content)
    TextView mTvJfContent;
    @BindView(R.id.tv_df_content)
    TextView mTvDfContent;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.iv_headface)
    ImageView mIvHeadFace;
    @BindView(R.id.ll_item_container)
    LinearLayout mLlItemContainer;

    /**
     * Last loaded user, null until showUserInfo first runs. lazyLoad fetches only while it is
     * null, and toGrjf and toDfjn need it to build their links.
     */
    private UserEntity user;
    /**
     * Created by the first addItemLine call and reused for later rows.
     */
    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected IPresenter createPresenter() {
        return new MyPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("个人中心");
        // setFlags replaces the whole flag set with underline only, which clears anti-aliasing, so
        // the next line turns it back on. The dues text repeats the same pair.
        mTvJfContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvJfContent.getPaint().setAntiAlias(true);
        mTvDfContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvDfContent.getPaint().setAntiAlias(true);
        // The version name from AppVersionUtil fills %s, and \r\n puts the support line below it.
        mTvVersion.setText(String.format("当前版本：%s\r\n技术支持：示例科技", AppVersionUtil.getVersionName
                (getContext())));
    }

    @Override
    public void refreshView() {
        // Unlike lazyLoad, this fetches again even when a user is already cached. The result
        // arrives later through showUserInfo.
        presenter.fetchUserInfo("getinfobyid", UserSession.getUserId());
    }

    @Override
    public void showUserInfo(UserEntity user) {
        // Cached before binding, so the link taps work as soon as the header is filled.
        this.user = user;
        bindUserInfo(user);
    }

    @Override
    public void addItemLine(String title, String content) {
        if(inflater == null)
            inflater = LayoutInflater.from(getContext());
        // Inflated against the container with attachToRoot false so the row gets LinearLayout
        // params, then appended at the end of the container by addView.
        View view = inflater.inflate(R.layout.item_dyinfo_line, mLlItemContainer, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_content_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        mLlItemContainer.addView(view);
    }

    private void bindUserInfo(UserEntity user) {
        // Null name, nation and origin fields show as empty text rather than "null".
        mTvName.setText(StringUtils.nullToEmpty(user.getName()));
        mTvMz.setText(StringUtils.nullToEmpty(user.getMinzu()));
        mTvJg.setText(user.getDangYuanInfo() != null ? StringUtils.nullToEmpty(user.getDangYuanInfo().getJiguan()) :
                "");
        // Points use one decimal and the 分 suffix, dues use two decimals and 元. A missing points
        // record or member record shows the fixed zero text instead.
        String jifen = user.getJifen() != null ? StringUtils.formatDecimal(user.getJifen().getThisYearJifen(), 1) + "分" : "0.0分";
        String dangfei = user.getDangYuanInfo() != null ? StringUtils.formatDecimal(user.getDangYuanInfo().getYueDangfei(), 2) + "元" : " 0.0元";
        mTvJfContent.setText(jifen);
        mTvDfContent.setText(dangfei);
        // The current head image stays when there is no member record or the image string is
        // empty.
        if (user.getDangYuanInfo() != null && !StringUtils.isEmpty(user.getDangYuanInfo().getImage())) {
            mIvHeadFace.setImageBitmap(BitmapUtils.stringToBitmap(user.getDangYuanInfo()
                    .getImage()));
        }
        // Runs after the header is bound. The presenter answers by calling addItemLine once for
        // each detail row.
        presenter.buildInfoItems(user);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // A user cached from an earlier load is reused, so repeated lazy loads do not refetch.
        if(user == null)
            presenter.fetchUserInfo("getinfobyid", UserSession.getUserId());
    }


    /**
     * MyFragment_ViewBinding binds this to iv_logout, toGrjf to the points text and toDfjn to the
     * dues text.
     */
    @OnClick
    void logout() {
        // Either button closes the dialog. Confirming reaches onRightClick through this listener.
        new MessageDialog.Builder()
                .setBtnLeft("取消")
                .setBtnRight("确定")
                .setMessage("确定要退出吗？")
                .setDismissOnClickBtn(true)
                .setListener(this)
                .build(getActivity())
                .show();
    }

    @OnClick
    void toGrjf() {
        // User info may not have loaded yet
        if (user == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebActivity.class);
        // id= and the user id are appended to grjfUrl with no separator, so grjfUrl has to supply
        // any ? or &.
        intent.putExtra("web_url", UrlConfig.grjfUrl + "id=" + user.getUserid());
        startActivity(intent);
    }

    @OnClick
    void toDfjn() {
        // Taps before the user info arrives, or without a member record, are ignored, as in toGrjf.
        if (user == null || user.getDangYuanInfo() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebActivity.class);
        // Same pattern as toGrjf, but keyed by the member record's SFZID, which is why that record
        // must be present.
        intent.putExtra("web_url", UrlConfig.dangfeiSearchUrl + "sfzid=" + user.getDangYuanInfo()
                .getSFZID());
        startActivity(intent);
    }

    @Override
    public void onLeftClick() {}

    @Override
    public void onRightClick() {
        // The session and the dj_token preference are both emptied before the login screen opens.
        UserSession.clearUser();
        SpUtils.put(BaseApp.getApp(), "dj_token", null);
        LoginNavigator.launchLogin(getActivity(), true);
    }

}
