/*
 * Shows one monthly report and lets the user either view it or audit it with one of three verdict
 * buttons. initView reads the report id and the view-only flag from the launching intent and asks
 * the presenter to load the report. The presenter calls back showDetail with the report and its
 * parsed item list, which fills the header text, builds one read-only checkbox row per item and
 * one row per existing audit. A verdict click goes through the presenter, which calls
 * hideAuditButton once the server answers. The item list handed to showDetail is kept in a field
 * that the per-row check listeners write into.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.listener.IndexedCheckListener;
import com.jallebex.dxdangjian.entity.DysjMonthReportDetailResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjMonthReportDetailActivity extends BaseActivity<DysjMonthReportDetailContract.BasePresenter> implements DysjMonthReportDetailContract.View2 {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_rzc)
    TextView mTvRzc;
    @BindView(R.id.tv_dcgzsj)
    TextView mTvDcgzsj;
    @BindView(R.id.tv_other_work)
    TextView mTvOther;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_gz_item_container)
    LinearLayout mLlItemContainer;
    @BindView(R.id.ll_audit_container)
    LinearLayout mLlAuditContainer;
    @BindView(R.id.ll_audit_btn)
    LinearLayout mLlAuditBtn;

    /**
     * Set in showDetail; the row listeners index into it by position, so its order must match the
     * order of the inflated rows.
     */
    ArrayList<DysjReportItemsResult.Item> items;

    private String reportId;
    /**
     * Overwritten in initView from the intent extra, whose default is false, so a launch without
     * that extra opens in audit mode.
     */
    private boolean viewOnly = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysj_month_report_detail;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjMonthReportDetailPresenter(this);
    }

    @Override
    protected void initView() {
        reportId = getIntent().getStringExtra("month_report_id");
        viewOnly = getIntent().getBooleanExtra("month_report_view_only", false);

        // A missing or empty id closes the screen before any request is made.
        if (StringUtils.isEmpty(reportId)) {
            ToastUtils.show(BaseApp.getApp(), "无效的id");
            finish();
        } else {
            mTvTitle.setText(viewOnly ? "月报详情" : "月报审核");
            // viewOnly is passed on so the presenter can mark the request as view-only.
            presenter.loadReport(reportId, viewOnly);
        }
    }

    @Override
    public void showDetail(DysjMonthReportDetailResult.Data.ObjectBean result, ArrayList<DysjReportItemsResult.Item> items) {
        mTvName.setText(StringUtils.nullToEmpty(result.getShujiName()));
        mTvRzc.setText(StringUtils.nullToEmpty(result.getCunName()));
        mTvDcgzsj.setText(StringUtils.nullToEmpty(result.getWorkdate()));

        this.items = items;

        LayoutInflater inflater = LayoutInflater.from(this);
        // Rows are appended to the container; nothing in showDetail removes rows added earlier.
        for (int i = 0; i < items.size(); i++) {
            DysjReportItemsResult.Item item = items.get(i);
            View view = inflater.inflate(R.layout.item_dysj_report, mLlItemContainer, false);

            TextView tvtitle = view.findViewById(R.id.tv_title_dysj_report);
            CheckBox cb = view.findViewById(R.id.cb_dysj_report);
            cb.setChecked(item.isChecked());
            // The box shows the saved state but cannot be toggled by a tap.
            cb.setClickable(false);
            tvtitle.setText(item.getItem());

            // IndexedCheckListener carries the row position i as mIndex, so any change of checked
            // state is written back to the matching entry in items.
            cb.setOnCheckedChangeListener(new IndexedCheckListener(i) {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DysjMonthReportDetailActivity.this.items.get(mIndex).setChecked(isChecked);
                }
            });
            mLlItemContainer.addView(view);
        }


        mTvOther.setText(result.getOtherWork());
        // With at least one audit, the status text is hidden and each audit gets a row whose
        // heading depends on its position. Indexes 0, 1 and 2 each get a fixed heading. Because
        // group is only reassigned for those three indexes, a fourth or later audit repeats the
        // heading of the third.
        if (result.getAudits() != null && result.getAudits().size() > 0) {
            mTvStatus.setVisibility(View.GONE);
            String group = "";
            for (int i = 0; i < result.getAudits().size(); i++) {
                DysjMonthReportDetailResult.Data.AuditBean auditBean = result.getAudits().get(i);
                View view = inflater.inflate(R.layout.item_audit_status, mLlAuditContainer, false);
                if (i == 0) {
                    group = "任职村所在支部意见：";
                } else if (i == 1){
                    group = "任职村所在党委意见：";
                } else if (i == 2){
                    group = "原工作单位意见：";
                }
                TextView tvGroup = view.findViewById(R.id.tv_group);
                TextView tvSuggess = view.findViewById(R.id.tv_suggess);
                TextView tvAuditUserName = view.findViewById(R.id.tv_auditusername);
                tvGroup.setText(group);
                tvSuggess.setText(StringUtils.nullToEmpty(auditBean.Suggestion));
                tvAuditUserName.setText(StringUtils.nullToEmpty(auditBean.AuditUserName));
                mLlAuditContainer.addView(view);
            }
        }

        // The verdict buttons are shown only in audit mode; in view-only mode they keep the
        // visibility set in the layout.
        if (!viewOnly) {
           mLlAuditBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAuditButton() {
        // Called by the presenter after any audit response.
        mLlAuditBtn.setVisibility(View.GONE);
    }

    @OnClick
    void btnClick(View view) {
        // Each button sends a fixed verdict string for the report id read in initView; any other
        // view id does nothing.
        switch (view.getId()) {
            case R.id.tv_ss:
                presenter.audit(reportId, "属实");
                break;
            case R.id.tv_jbss:
                presenter.audit(reportId, "基本属实");
                break;
            case R.id.tv_bss:
                presenter.audit(reportId, "不属实");
                break;
        }
    }
}
