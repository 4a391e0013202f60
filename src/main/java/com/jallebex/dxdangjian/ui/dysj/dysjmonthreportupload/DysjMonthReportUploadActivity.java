/*
 * Shows the monthly report upload screen. On start it asks the presenter for the user's info, and
 * that request leads to the report items being shown as one checkbox row each. Checking a row
 * writes the choice back into the shared items list, and the day picker popup fills the days text
 * through onDatesSelected. On submit the days text, the other-work text, the previous month
 * number, the items as JSON and the user id are packed into a string map and handed to the
 * presenter.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.listener.IndexedCheckListener;
import com.jallebex.dxdangjian.listener.OnDatesSelectedListener;
import com.jallebex.dxdangjian.entity.DysjInfoResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;
import com.jallebex.dxdangjian.widget.DsyjReportDateSelectPopwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.JsonUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjMonthReportUploadActivity extends BaseActivity<DysjMonthReportUploadContract.Presenter> implements OnDatesSelectedListener, DysjMonthReportUploadContract.View {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_rzc)
    TextView mTvRzc;
    //到村工作时间
    @BindView(R.id.tv_dcgzsj)
    TextView mTvDates;
    //其他工作
    @BindView(R.id.et_other_work)
    EditText mEtOtherWork;

    //月报选项
    @BindView(R.id.ll_gz_item_container)
    LinearLayout mLlItemContainer;

    /**
     * Created on the first tap of the days field and reused for later taps.
     */
    private DsyjReportDateSelectPopwindow datePopwindow;

    @Override
    protected void initView() {
        mTvTitle.setText("月报上传");

        // Starts the load chain; the report items are requested only after this info request
        // completes.
        presenter.loadDysjInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysj_month_report_upload;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjMonthReportUploadPresenter(this);
    }


    @OnClick(R.id.tv_dcgzsj)
    void selectDates() {
        if (datePopwindow == null)
            datePopwindow = new DsyjReportDateSelectPopwindow(this, this);
        datePopwindow.showPopwindow(mLlItemContainer);
    }


    @Override
    public void showUserInfo(DysjInfoResult.Data info) {
        mTvName.setText(info.getName());
        mTvRzc.setText(info.getCunName());

    }

    /**
     * Holds the list the presenter delivered. The checkbox listeners update it in place and submit
     * serializes it, so it is null until showReportItems runs.
     */
    ArrayList<DysjReportItemsResult.Item> items;

    @Override
    public void showReportItems(ArrayList<DysjReportItemsResult.Item> reportItems) {

        items = reportItems;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Rows are added in list order, so each row's index i matches the index of its entry in
        // items.
        for (int i = 0; i < reportItems.size(); i++) {
            DysjReportItemsResult.Item item = reportItems.get(i);
            View view = inflater.inflate(R.layout.item_dysj_report, mLlItemContainer, false);
            TextView tvTitle = view.findViewById(R.id.tv_title_dysj_report);
            CheckBox cb = view.findViewById(R.id.cb_dysj_report);
            tvTitle.setText(item.getItemName());
            // The listener keeps its row index and writes the checked state into items, which is
            // the list read at submit time.
            cb.setOnCheckedChangeListener(new IndexedCheckListener(i) {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    items.get(mIndex).setChecked(isChecked);
                }
            });
            mLlItemContainer.addView(view);
        }

    }


    @Override
    public void onDatesSelected(TreeSet<Integer> selectedIndices) {
        // An empty or missing selection leaves the previous days text unchanged.
        if (selectedIndices == null || selectedIndices.size() == 0) {
            return;
        }

        StringBuilder builder = new StringBuilder();

        // The TreeSet yields numbers in ascending order, each followed by 号 and a comma; for {3,
        // 15} this builds 3号,15号, and the last comma is then cut.
        for (Integer date : selectedIndices) {
            builder.append(date).append("号,");
        }

        // The set was checked non-empty above, so there is always a trailing comma to remove.
        builder.replace(builder.length() - 1, builder.length(), "");

        mTvDates.setText(builder.toString());
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The days text is only set by onDatesSelected, so empty text means no day has been
        // chosen yet.
        if (StringUtils.isEmpty(mTvDates.getText().toString())) {
            ToastUtils.show(BaseApp.getApp(), "请输入到村工作时间");
            return;
        }
        HashMap<String, String> req = new HashMap<>();
        req.put("otherwork", EditTextUtils.getText(mEtOtherWork));
        req.put("workdate", mTvDates.getText().toString());
        // Reports are for the previous month: a current month of 5 sends 4, and 1 wraps to 12.
        int month = DateUtils.getMonth(System.currentTimeMillis());
        month = month == 1 ? 12 : month - 1;
        req.put("month", month + "");
        // Each item carries the checked state set by its row checkbox.
        req.put("items", JsonUtils.toJson(items));
        req.put("type", "uploadreport");
        req.put("userid", UserSession.getUserId());
        presenter.uploadReport(req);
    }
}
