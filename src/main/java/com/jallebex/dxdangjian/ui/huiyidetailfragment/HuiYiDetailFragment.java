/*
 * Shows one tab page: the detail of one meeting, its images and its attendee count. The tab's
 * HuiTypes comes in as a serialized argument. initView chooses the starting meeting id: the first
 * group's id for type 2, otherwise the tab id. onResume and spinner changes ask the presenter for
 * that id's detail. The presenter answers through showHuiYiDetail and showAttendance, which fill
 * the views and cache the attendee list for the popup. The delete icon, shown only to the record's
 * author, opens a confirm dialog that deletes the current selectedId.
 */
package com.jallebex.dxdangjian.ui.huiyidetailfragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.HuiTypes;
import com.jallebex.dxdangjian.entity.HuiYiDetailResult;
import com.jallebex.dxdangjian.util.UrlUtils;
import com.jallebex.dxdangjian.widget.ShowHuiYiRyPopwindow;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.MessageDialog;

public class HuiYiDetailFragment extends BaseLazyFragment<HuiYiDetailFragmentContract.HuiYiDetailFragmentContractPresenter>
        implements AdapterView.OnItemSelectedListener, HuiYiDetailFragmentContract.HuiYiDetailFragmentContractView {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_hy_type)
    TextView mTvHyType;
    @BindView(R.id.tv_hy_date)
    TextView mTvHyDate;
    @BindView(R.id.tv_chrs)
    TextView mTvChrs;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_content_container)
    LinearLayout mLlContainer;

    @BindView(R.id.ll_dxz_sp)
    LinearLayout mLlDxzSp;
    @BindView(R.id.sp_dxz)
    AppCompatSpinner mSp;

    /**
     * Names from the last showAttendance call. This is null when the detail had no attendee field.
     */
    private ArrayList<String> attendees;
    private HuiTypes huiType;

    /**
     * Stays -1 until initView sets it from the tab data.
     */
    private int selectedId = -1;

    /**
     * The HuiTypes travels in the argument bundle under "huitype", so it must be Serializable.
     */
    public static final HuiYiDetailFragment newInstance(HuiTypes types) {
        HuiYiDetailFragment f = new HuiYiDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("huitype", types);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or an object of the wrong type is caught here. huiType then stays null
        // and a data-error toast is shown.
        try {
            huiType = (HuiTypes) getArguments().getSerializable("huitype");
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.show(BaseApp.getApp(), "数据异常");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the current selectedId, so returning to the page refreshes
        // it. If initView has not set the id yet, "-1" is sent.
        presenter.loadDetail(selectedId + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huiyidetail;
    }

    @Override
    protected void initView() {
        // Type-2 tabs show a spinner of department names. Spinner positions index into the dxzhids
        // list that runs parallel to those names.
        if (huiType.getType() == 2) {
            mLlDxzSp.setVisibility(View.VISIBLE);
            mSp.setOnItemSelectedListener(this);
            mSp.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                    huiType.getDxzhgroups()) {

            });
            // Starts on the first group's meeting. The activity always creates this list with at
            // least one entry.
            selectedId = huiType.getDxzhids().get(0);
        } else {
            mLlDxzSp.setVisibility(View.GONE);
            // Other types have exactly one meeting, identified by the tab id.
            selectedId = huiType.getId();
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return new HuiYiDetailFragmentPresenter(this);
    }

    @Override
    public void showHuiYiDetail(HuiYiDetailResult.Data data) {
        mTvTitle.setText(StringUtils.nullToEmpty(data.getTitle()));
        mTvHyType.setText(StringUtils.nullToEmpty(data.getHuiyiTypeCH()));
        // The date is formatted only when it is non-empty, and is blank otherwise.
        mTvHyDate.setText(StringUtils.isEmpty(data.getHuiyiDate()) ? "" : DateUtils.formatDate(StringUtils.nullToEmpty(data.getHuiyiDate())));
        // The delete icon is visible only when the logged-in user's id equals the record's userid.
        if (UserSession.getUserId().equals(data.getUserid())) {
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
        mTvContent.setText(StringUtils.nullToEmpty(data.getContent()));
    }


    @Override
    public void showAttendance(ArrayList<String> images, ArrayList<String> attendee) {
        // Old images are removed first, so a reload replaces the strip instead of adding to it.
        mLlContainer.removeAllViews();
        // Three names give "共3出席", and a null list counts as 0.
        mTvChrs.setText("共" + (attendee == null ? 0 : attendee.size()) + "出席");
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (images != null) {
            for (String url : images) {
                View itemView = inflater.inflate(R.layout.item_hydetail_img, mLlContainer, false);
                ImageView img = itemView.findViewById(R.id.iv_hydetail_img);
                // Each stored path goes through UrlUtils.toImageUrl before Glide loads it.
                Glide.with(this).load(UrlUtils.toImageUrl(url)).into(img);
                mLlContainer.addView(itemView);
            }
        }
        // Kept for the attendee popup, which is built again with this list when next opened.
        attendees = attendee;
        // Dropping the popup makes the next tap build a new one with this list.
        popup = null;
    }

    @Override
    public void onDeleteSuccess() {

    }

    private MessageDialog deleteDialog;

    @OnClick(R.id.iv_delete)
    void delete() {
        // The dialog is built once and reused. Its right button reads selectedId at click time, so
        // after a spinner change it deletes the newly selected meeting.
        if (deleteDialog == null) {
            deleteDialog = new MessageDialog.Builder()
                    .setDismissOnClickBtn(true)
                    .setBtnLeft("取消")
                    .setBtnRight("删除")
                    .setMessage("是否删除？删除后无法恢复")
                    .setListener(new OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            presenter.deleteHuiYi(selectedId);
                        }
                    }).build(getActivity());
        }
        deleteDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position maps to the meeting id at the same index as the department name shown in
        // the spinner.
        selectedId = huiType.getDxzhids().get(position);
        presenter.loadDetail(selectedId + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    ShowHuiYiRyPopwindow popup;

    @OnClick(R.id.ll_chrs_container)
    void showAttendees() {
        // Created with the attendee list present at the first click after a load and reused until
        // the next load.
        if (popup == null) {
            popup = new ShowHuiYiRyPopwindow(getActivity(), attendees);
        }
        // The popup is anchored at the delete icon.
        popup.showPopwindow(mIvDelete);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed when the view is destroyed, so it is not left showing over views
        // that are gone.
        if (popup != null) {
            popup.dismiss();
        }
    }
}
