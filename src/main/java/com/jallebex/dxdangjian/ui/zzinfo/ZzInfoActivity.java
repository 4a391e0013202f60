/*
 * Shows a summary for one group and offers entry points to web pages and a detail screen. initView
 * reads the group id, name and two flags from the intent and asks the presenter for data. The
 * presenter answers through showDesc, showHbgbxx and showBzhjs, which fill the description and
 * reveal sections. The click handlers build WebActivity URLs from UrlConfig bases,
 * UrlParams.getQueryParams() and dpId. The flag received by showBzhjs decides which URL toBzhjs
 * opens.
 */
package com.jallebex.dxdangjian.ui.zzinfo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.hbgbinfo.HbgbInfoActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.util.UrlParams;

import java.util.Map;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class ZzInfoActivity extends BaseActivity<ZzInfoContract.ZzInfoPresenter> implements
        ZzInfoContract.ZzInfoView {

    @BindView(R.id.tv_zzinfo_desc) TextView mTvDesc;
    @BindView(R.id.ll_hbgbxx) LinearLayout mLlHbgbxx;
    @BindView(R.id.ll_bzhjs) LinearLayout mLlBzhjs;
    @BindView(R.id.ll_entry) LinearLayout mLlEntry;

    /**
     * Used unchecked. If the extra is missing, string concatenation puts the literal text null
     * into every URL built below.
     */
    private String dpId = null;
    private String groupName = null;
    private boolean isDangXz = false;
    private boolean isCunJuDzb = false;
    /**
     * Stays false until showBzhjs sets it; a toBzhjs click before that opens the bzhjsUrl page.
     */
    private boolean bzhjsFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zzinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new ZzInfoPresenterImpl(this);
    }

    @Override
    protected void initView() {
        dpId = getIntent().getStringExtra("selectgroup_dpid");
        groupName = getIntent().getStringExtra("selectgroup_name");
        isDangXz = getIntent().getBooleanExtra("selectgroup_is_dxz", false);
        isCunJuDzb = getIntent().getBooleanExtra("selectgroup_is_cunjudzb",false);
        // Requested even when dpId is null, since there is no check before the call.
        presenter.loadGroupInfo(dpId);

        // The entry section is hidden only when the caller passed selectgroup_is_dxz as true.
        if (isDangXz) {
            mLlEntry.setVisibility(View.GONE);
        }

    }

    @OnClick
    void toZzgk() {
        Intent intent = new Intent(this, WebActivity.class);
        // The parameters are plain concatenation. For example, dpId "12" gives the base URL, then
        // the shared query string, then "&selectdp=12".
        intent.putExtra("web_url", UrlConfig.baseInfoUrl + UrlParams
                .getQueryParams()
                + "&selectdp=" + dpId);
        startActivity(intent);
    }

    @OnClick
    void toLdbz() {
        Intent intent = new Intent(this, WebActivity.class);
        // Boolean values are concatenated as the text true or false, as in "&isCunJuDzb=false".
        intent.putExtra("web_url", UrlConfig.leaderInfoUrl + UrlParams
                .getQueryParams()
                + "&selectdp=" + dpId
                + "&isZuiGaoUser=" + UserSession.getIsZuigaoUser()
                + "&isCunJuDzb=" + isCunJuDzb
        );
        intent.putExtra("web_new_window", true);
        startActivity(intent);
    }

    @OnClick
    void toGzjd() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("web_url", UrlConfig.totalInfoUrl + UrlParams
                .getQueryParams()
                + "&selectdp=" + dpId + "&isDangXZ=" + isDangXz);
        intent.putExtra("web_none_title", true);
        startActivity(intent);
    }

    @Override
    public void showDesc(Map<String, String> data) {
        if (data != null) {
            // Example: groupName "A" and entries x→2, y→3 build "A设x2个,y3个,", and the trailing
            // character is removed below to give "A设x2个,y3个". An empty map leaves "A设". Entry
            // order follows the map's own iteration order.
            StringBuffer buffer = new StringBuffer();
            buffer.append(groupName).append("设");
            for (Map.Entry<String, String> entry : data.entrySet()) {
                buffer
                        .append(entry.getKey())
                        .append(entry.getValue())
                        .append("个,");
            }
            // drop the trailing separator
            if (data.size() > 0) {
                buffer.replace(buffer.length() - 1, buffer.length(), "");
            }
            // The built text is passed as the single format argument of the zzinfo_desc string
            // resource.
            mTvDesc.setText(getResources().getString(R.string.zzinfo_desc, buffer));
        }
    }

    @Override
    public void showHbgbxx() {
        mLlHbgbxx.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBzhjs(boolean flag) {
        mLlBzhjs.setVisibility(View.VISIBLE);
        // The section is shown for either flag value; the flag only selects the page opened by
        // toBzhjs.
        bzhjsFlag = flag;
    }

    @OnClick
    void toBzhjs() {
        Intent intent = new Intent(this, WebActivity.class);
        // When true, changdiInfoUrl is used, and otherwise bzhjsUrl. In both cases "dpid=" is
        // appended directly after the base with no "&".
        if (bzhjsFlag) {
            intent.putExtra("web_url", UrlConfig
                    .changdiInfoUrl + "dpid=" + dpId);
        }
        else {
            intent.putExtra("web_url", UrlConfig
                    .bzhjsUrl + "dpid=" + dpId);
        }
        intent.putExtra("web_none_title", true);
        startActivity(intent);
    }

    @OnClick
    void toHbgbxx() {
        Intent intent = new Intent(this, HbgbInfoActivity.class);
        // Passes the group id on under the same extra key this activity reads it from.
        intent.putExtra("selectgroup_dpid", dpId);
        startActivity(intent);
    }


}
