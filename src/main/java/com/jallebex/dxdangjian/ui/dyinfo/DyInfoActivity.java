/*
 * Shows a summary of party member counts for one organization id and links to three related list
 * screens. initView reads the id from the intent and asks the presenter for totals. The presenter
 * calls showTotal, which builds the summary text. Each click handler passes the same id on to the
 * next screen, and dyxx also tells the list screen which of its two bound views was tapped.
 */
package com.jallebex.dxdangjian.ui.dyinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.GroupDyTotalResult;
import com.jallebex.dxdangjian.ui.ddblist.DdbListActivity;
import com.jallebex.dxdangjian.ui.dyfz.DyFzActivity;
import com.jallebex.dxdangjian.ui.dylist.DyListActivity;

import java.util.Map;
import java.util.Set;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DyInfoActivity extends BaseActivity<DyInfoContract.DyInfoBasePresenter> implements DyInfoContract.DyInfoView {
    @BindView(R.id.tv_zzinfo_desc)
    TextView mTvZzInfo;
    private String dpId = null;

    @Override
    protected void initView() {
        dpId = getIntent().getStringExtra("selectgroup_dpid");
        // An empty id closes the screen before any request is made.
        if (StringUtils.isEmpty(dpId)) {
            ToastUtils.show(BaseApp.getApp(), "组织id异常");
            finish();
            return;
        }
        presenter.loadTotal(dpId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dyinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DyInfoPresenterImpl(this);
    }

    @Override
    public void showTotal(GroupDyTotalResult.Data result) {
        fillTotalText(result);
    }

    private void fillTotalText(GroupDyTotalResult.Data data) {
        StringBuffer sb = new StringBuffer();
        // Example: 10 men and 5 women give a total of 15, followed by the counts of 5 women and 10
        // men.
        sb.append(data.getDpName())
                .append("共有党员")
                .append(data.getManCount() + data.getWomenCount())
                .append("名").append(";")
                .append("其中女党员")
                .append(data.getWomenCount())
                .append("名,")
                .append("男党员")
                .append(data.getManCount())
                .append("名")
                .append(";");

        if (data.getAgeTotal() != null) {
            int over60 = 0, between30And59 = 0, under30 = 0;

            // Each key is read as an age, and its value is added to the bucket for that age.
            Set<Map.Entry<String, Integer>> entrySet = data.getAgeTotal().entrySet();
            for (Map.Entry<String, Integer> entry : entrySet) {
                try {
                    // A key that is not a number throws here; its stack trace is printed and the
                    // entry is skipped.
                    Integer age = Integer.parseInt(entry.getKey());
                    // Example: {"25":3, "45":4, "70":2} gives under30 3, between30And59 4 and
                    // over60 2.
                    if (age < 30) {
                        under30 += entry.getValue();
                    } else if (age < 60) {
                        between30And59 += entry.getValue();
                    } else if (age >= 60) {
                        over60 += entry.getValue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A bucket with no members adds no sentence to the summary.
            if (under30 != 0) {
                sb.append("年龄在30岁以下有").append(under30).append("名,");
            }
            if (between30And59 != 0) {
                sb.append("年龄在30岁到59岁之间有").append(between30And59).append("名,");
            }
            if (over60 != 0) {
                sb.append("年龄在60岁以上有").append(over60).append("名。");
            }

        }
        // The built text is passed as the format argument of the zzinfo_desc string resource.
        mTvZzInfo.setText(getResources().getString(R.string.zzinfo_desc, sb));
    }

    /**
     * The binding class attaches this handler to ll_ddb.
     */
    @OnClick
    void ddb() {
        Intent intent = new Intent(this, DdbListActivity.class);
        intent.putExtra("selectgroup_dpid", dpId);
        startActivity(intent);
    }

    @OnClick
    void dyfz() {
        Intent intent = new Intent(this, DyFzActivity.class);
        intent.putExtra("selectgroup_dpid", dpId);
        startActivity(intent);
    }

    @OnClick
    void dyxx(View view) {
        Intent intent = new Intent(this, DyListActivity.class);
        intent.putExtra("selectgroup_dpid", dpId);
        // ll_dyxx sends type 0, and the other view bound to this handler, ll_lddygl, sends type 1.
        if (view.getId() == R.id.ll_dyxx) {
            intent.putExtra("get_dyinfo_type", 0);
        } else {
            intent.putExtra("get_dyinfo_type", 1);
        }
        startActivity(intent);
    }

}
