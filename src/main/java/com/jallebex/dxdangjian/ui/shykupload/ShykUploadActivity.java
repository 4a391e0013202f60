/*
 * Runs a form on which a group administrator describes a meeting, attaches two sets of photos and
 * submits it. initView lets the screen continue only for an administrator with at least one "党支部"
 * entry; otherwise it finishes. Photos from the camera or album go into hyjlImages (type 100) or
 * hcImages (type 101), always ahead of a trailing placeholder, and are passed to the presenter for
 * upload. The presenter's progress, failure, success and path callbacks find each entry by its
 * local path. Spinner choices make the presenter load meeting types and dxz groups, and submit
 * checks the form and asks for confirmation before uploadMeeting builds the request map.
 */
package com.jallebex.dxdangjian.ui.shykupload;

import android.net.Uri;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jph.takephoto.uitl.TUriParse;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.SelectImgAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.ChryEntity;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UserGroupResult;
import com.jallebex.dxdangjian.event.ImgDeleteEvent;
import com.jallebex.dxdangjian.event.ImgUpdateEvent;
import com.jallebex.dxdangjian.event.SelectImgEvent;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.listener.OnChryEntitiesListener;
import com.jallebex.dxdangjian.ui.shykupload.ShykUploadContract.Presenter;
import com.jallebex.dxdangjian.ui.shykupload.ShykUploadContract.View2;
import com.jallebex.dxdangjian.widget.SelectChryDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseTakePhotoActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.helper.UriHelper;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.ListUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.MessageDialog;
import site.chniccs.basefrm.widget.SelectPhotoPopwindow;

/**
 * The activity passes itself as listener to all three spinners, to SelectPhotoPopwindow, to
 * SelectChryDialog and to UploadPresenter, so every result comes back through the methods below.
 */
public class ShykUploadActivity extends BaseTakePhotoActivity<Presenter> implements AdapterView.OnItemSelectedListener, OnUploadListener,
        OnChryEntitiesListener, View2 {
    @BindView(R.id.tv_zjr)
    EditText mEtZjr;
    @BindView(R.id.rc_hyjl)
    RecyclerView mRcHyjl;
    @BindView(R.id.rc_hc)
    RecyclerView mRcHc;
    @BindView(R.id.sp_group)
    AppCompatSpinner mSpGroup;
    @BindView(R.id.sp_hy_type)
    AppCompatSpinner mSpHyType;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_chry)
    TextView mTvChry;
    @BindView(R.id.tv_hy_date)
    TextView mTvHyDate;
    @BindView(R.id.ll_zjr_container)
    LinearLayout mLlZjrContainer;
    @BindView(R.id.ll_dxz_container)
    LinearLayout mLlDxzContainer;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_hy_dd)
    EditText mEtHydd;
    @BindView(R.id.sp_dxz)
    AppCompatSpinner mSpDxz;

    private SelectImgAdapter hyjlAdapter, hcAdapter;
    /**
     * Real photos sit before one trailing placeholder bean in each list. The activity changes
     * these lists itself and then notifies the matching adapter.
     */
    private ArrayList<SelectImgBean> hyjlImages, hcImages;
    private TimePickerView datePicker;
    private Uri cameraUri;
    /**
     * Set by onSelectImgEvent before the photo popup opens. While it is still -1, onAlbumClick
     * picks nothing and onTakeSuccess adds to neither list.
     */
    private int currentImgType = -1;
    private SelectPhotoPopwindow photoPopwindow;
    private SelectChryDialog chryDialog;
    /**
     * Null until onChrySelected runs, and set back to null when the group spinner moves to a
     * different group.
     */
    private ArrayList<ChryEntity> selectedChry;
    private ArrayList<UserGroupResult.Data.GLYDPBean> groupBeans;
    /**
     * groupId and groupName follow the group spinner and meetingType follows the type spinner
     * text. lastChryGroupId records the group chryDialog was built for.
     */
    private String groupId, meetingType, lastChryGroupId, groupName;
    private MessageDialog confirmDialog;//上传确认对话框
    /**
     * Replaced on each showDxzGroups call, and read by position in onItemSelected for the dxz
     * spinner.
     */
    private ArrayList<GroupResult.Item> dxzItems;
    private String dxzCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shyk_upload;
    }

    @Override
    protected IPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("会议上传");

        // The rights check runs before any view is wired, and the return stops the rest of the
        // setup after finish.
        if (!UserSession.getIsGly()) {
            ToastUtils.show(BaseApp.getApp(), "您不是管理员，无操作权限");
            finish();
            return;
        }

        mSpGroup.setOnItemSelectedListener(this);
        groupBeans = new ArrayList<>();
        ArrayList<String> groupNames = new ArrayList<>();
        // A null list leaves groupBeans empty, so the check below finishes the activity.
        if (UserSession.getGlydpList() != null) {
            for (UserGroupResult.Data.GLYDPBean bean : UserSession.getGlydpList()) {
                // groupNames and groupBeans grow together, so a group spinner position indexes
                // both lists in onItemSelected.
                if ("党支部".equals(bean.getDangzuzhiType())) {
                    groupNames.add(bean.getName());
                    groupBeans.add(bean);
                }
            }
        }

        if (groupBeans.size() == 0) {
            ToastUtils.show(BaseApp.getApp(), "您不是党支部管理员，无操作权限");
            finish();
            return;
        }

        mSpGroup.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, groupNames) {
        });

        // All three spinners share this listener, and onItemSelected tells them apart by the
        // parent's view id.
        mSpHyType.setOnItemSelectedListener(this);
        mSpDxz.setOnItemSelectedListener(this);


        hyjlImages = new ArrayList<>();
        hcImages = new ArrayList<>();
        // Each list starts with a single placeholder bean of type 100 or 101. submit and
        // onAlbumClick subtract it when counting photos.
        SelectImgBean hyjlBean = new SelectImgBean();
        hyjlBean.type = 100;
        hyjlImages.add(hyjlBean);

        SelectImgBean hcBean = new SelectImgBean();
        hcBean.type = 101;
        hcImages.add(hcBean);

        hyjlAdapter = new SelectImgAdapter();
        hcAdapter = new SelectImgAdapter();

        hyjlAdapter.setData(hyjlImages);
        hcAdapter.setData(hcImages);

        mRcHyjl.setAdapter(hyjlAdapter);
        mRcHc.setAdapter(hcAdapter);

        mRcHyjl.setLayoutManager(new GridLayoutManager(this, 4));
        mRcHc.setLayoutManager(new GridLayoutManager(this, 4));

        // The popup is built with the activity as both context and listener.
        photoPopwindow = new SelectPhotoPopwindow(this, this);
    }

    @Override
    public void onTakePhotoClick() {
        // cameraUri must be set before the capture starts, because onTakeSuccess treats a non-null
        // cameraUri as a camera result.
        cameraUri = UriHelper.createImageUri();
        getTakePhoto().onPickFromCapture(cameraUri);
        photoPopwindow.dismiss();
    }

    @Override
    public void onAlbumClick() {
        // A camera shot that never came back must not make this result look like one.
        cameraUri = null;
        if (currentImgType == 100) {
            // Allows up to four photos per list. For example, placeholder plus two photos is size
            // 3, so 4 - (3 - 1) = 2 more may be picked.
            getTakePhoto().onPickMultiple(4 - (hyjlImages.size() - 1));
        } else if (currentImgType == 101) {
            getTakePhoto().onPickMultiple(4 - (hcImages.size() - 1));
        }
        photoPopwindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destory is called, and the presenter is released last.
        super.onDestroy();
        if (chryDialog != null) {
            chryDialog.dismiss();
            chryDialog.destory();
        }

        if (presenter != null) {
            presenter.release();
        }
    }

    @Subscribe
    public void onImgDeleteEvent(ImgDeleteEvent event) {
        if (event != null) {
            if (event.type == 100) {
                // The bean is read before removal so that its path can still be passed to
                // deleteImage. event.position is used directly as the list index.
                SelectImgBean bean = hyjlImages.get(event.position);
                hyjlImages.remove(event.position);
                hyjlAdapter.notifyItemRemoved(event.position);
                presenter.deleteImage(bean.path);
            } else if (event.type == 101) {
                SelectImgBean bean = hcImages.get(event.position);
                hcImages.remove(event.position);
                hcAdapter.notifyItemRemoved(event.position);
                presenter.deleteImage(bean.path);
            }
        }
    }

    @Subscribe
    public void onSelectImgEvent(SelectImgEvent event) {
        // Records which list the coming pick belongs to. The popup is anchored to mRcHyjl for both
        // types.
        currentImgType = event.type;
        photoPopwindow.showPopwindow(mRcHyjl);
    }

    @Override
    public void onUploadFailure(int who, int position, String path) {
        if (who == 100) {
            // Entries are matched by path, and the position argument is not used. Only the first
            // match is marked, and an unknown path changes nothing.
            for (int i = 0; i < hyjlImages.size(); i++) {
                if (path.equals(hyjlImages.get(i).path)) {
                    hyjlImages.get(i).uploadFailed = true;
                    hyjlAdapter.notifyItemChanged(i);
                    return;
                }
            }
        } else if (who == 101) {
            for (int i = 0; i < hcImages.size(); i++) {
                if (path.equals(hcImages.get(i).path)) {
                    hcImages.get(i).uploadFailed = true;
                    hcAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * progress is the upload progress, and 102 is passed as the change payload.
     */
    @Override
    public void onUploadProgress(int who, int position, int progress, String path) {
        if (who == 100) {
            for (int i = 0; i < hyjlImages.size(); i++) {
                if (path.equals(hyjlImages.get(i).path)) {
                    hyjlImages.get(i).progress = progress;
                    // The 102 payload goes to the adapter's payload-aware bind, so the row can
                    // refresh only its progress instead of rebinding fully.
                    hyjlAdapter.notifyItemChanged(i, 102);
                    return;
                }
            }
        } else if (who == 101) {
            for (int i = 0; i < hcImages.size(); i++) {
                if (path.equals(hcImages.get(i).path)) {
                    hcImages.get(i).progress = progress;
                    hcAdapter.notifyItemChanged(i);
                    hcAdapter.notifyItemChanged(i, 102);
                    return;
                }
            }
        }
    }

    /**
     * uploadedPath is the uploaded path, path the local one. uploadMeeting later sends only entries
     * whose uploadedPath is set.
     */
    @Override
    public void onUploadSuccess(int who, int position, String uploadedPath, String path) {
        if (who == 100) {
            for (int i = 0; i < hyjlImages.size(); i++) {
                if (path.equals(hyjlImages.get(i).path)) {
                    // Setting uploadedPath is what makes this image part of the request in
                    // uploadMeeting. Entries that fail or are still uploading are left out.
                    hyjlImages.get(i).uploadedPath = uploadedPath;
                    hyjlAdapter.notifyItemChanged(i);
                    return;
                }
            }
        } else if (who == 101) {
            for (int i = 0; i < hcImages.size(); i++) {
                if (path.equals(hcImages.get(i).path)) {
                    hcImages.get(i).uploadedPath = uploadedPath;
                    hcAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onChrySelected(ArrayList<ChryEntity> chry) {
        // Replaces the whole selection. For example, three chosen people show "已经选择3人".
        selectedChry = chry;
        mTvChry.setText("已经选择" + chry.size() + "人");
    }

    /**
     * Results arrive from two sources. A non-null cameraUri means onTakePhotoClick started it;
     * otherwise the images come from the album. New beans are inserted at size() - 1 so the
     * placeholder stays last. For example, a list holding only the placeholder (size 1) gets the
     * bean at position 0 with index 0, giving [photo, placeholder].
     */
    @Override
    public void onTakeSuccess(TResult result) {
        if (cameraUri != null) {
            SelectImgBean bean = new SelectImgBean();
            bean.type = currentImgType;
            try {
                // If the path cannot be resolved, the TException is printed, no bean is added and
                // nothing is uploaded. The finally block still clears cameraUri so the next album
                // result is not taken for a camera shot.
                bean.path = TUriParse.getFilePathWithUri(cameraUri, this);
                ArrayList<SelectImgBean> images = new ArrayList<>();
                if (currentImgType == 100) {
                    // The index equals the insert position, which is one less than the size before
                    // the insert.
                    bean.index = hyjlImages.size() - 1;
                    hyjlImages.add(hyjlImages.size() - 1, bean);
                } else if (currentImgType == 101) {
                    bean.index = hcImages.size() - 1;
                    hcImages.add(hcImages.size() - 1, bean);
                }
                images.add(bean);
                presenter.uploadImages(images);
            } catch (TException e) {
                e.printStackTrace();
            } finally {
                cameraUri = null;
            }
        } else {
            ArrayList<SelectImgBean> images = new ArrayList<>();
            // Each pass inserts just before the placeholder, so the album order is kept. Two picks
            // into [placeholder] give [a, placeholder] and then [a, b, placeholder].
            for (TImage img : result.getImages()) {
                SelectImgBean bean = new SelectImgBean();
                bean.type = currentImgType;
                bean.path = img.getOriginalPath();
                if (currentImgType == 100) {
                    bean.index = hyjlImages.size() - 1;
                    hyjlImages.add(hyjlImages.size() - 1, bean);
                } else if (currentImgType == 101) {
                    bean.index = hcImages.size() - 1;
                    hcImages.add(hcImages.size() - 1, bean);
                }
                images.add(bean);
            }

            presenter.uploadImages(images);
        }

        // A full refresh covers every insert made above in one notification.
        if (currentImgType == 100) {
            hyjlAdapter.notifyDataSetChanged();
        } else if (currentImgType == 101) {
            hcAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {
        ToastUtils.show(BaseApp.getApp(), "获取图片失败，请重试");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the id of the spinner that fired.
        if (parent.getId() == R.id.sp_group) {
            groupName = ((AppCompatTextView) view).getText().toString();
            // The chosen participants are cleared only when a group was already selected and the
            // new one differs. The first selection leaves them alone.
            if (!StringUtils.isEmpty(groupId) && !groupId.equals(groupBeans.get(position).getId())) {
                mTvChry.setText("");
                if (selectedChry != null) {
                    selectedChry = null;
                }
            }
            // The position is valid for groupBeans because groupNames was built in the same order.
            groupId = groupBeans.get(position).getId();

            // loadHyTypes runs on every group change, and loadDxzGroups only while "党小组会" is the
            // selected type.
            presenter.loadHyTypes(groupId);
            if ("党小组会".equals(meetingType)) {
                presenter.loadDxzGroups(groupId);
            }
        } else if (parent.getId() == R.id.sp_hy_type) {
            meetingType = ((AppCompatTextView) view).getText().toString();
            // The zjr field is shown only for "党课", the same type for which submit requires it.
            mLlZjrContainer.setVisibility("党课".equals(meetingType) ? View.VISIBLE : View.GONE);
            if ("党小组会".equals(meetingType)) {
                mLlDxzContainer.setVisibility(View.VISIBLE);
                // Whenever the type becomes "党小组会", dxz groups are fetched for the current
                // groupId.
                presenter.loadDxzGroups(groupId);
            } else {
                mLlDxzContainer.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.sp_dxz) {
            // dxzItems positions match the spinner rows because showDxzGroups builds the names in
            // the same order.
            dxzCode = dxzItems.get(position).getCode();
        }
    }

    @Subscribe
    public void onItemUpdateEvent(ImgUpdateEvent event) {
        if (event != null) {
            if (event.type == 100) {
                // Redraws only the row at event.position, with no change to the lists.
                hyjlAdapter.notifyItemChanged(event.position);
            } else if (event.type == 101) {
                hcAdapter.notifyItemChanged(event.position);
            }
        }
    }

    /**
     * type is the list type, 100 or 101. Rewriting path keeps later callbacks, which match
     * by path, pointing at this entry.
     */
    @Override
    public void onPathChanged(int index, int type, String newPath, String oldPath) {
        if (type == 100) {
            for (int i = 0; i < hyjlImages.size(); i++) {
                // Only the first entry with oldPath is rewritten. If none matches, nothing
                // changes.
                if (oldPath.equals(hyjlImages.get(i).path)) {
                    hyjlImages.get(i).path = newPath;
                    return;
                }
            }
        } else if (type == 101) {
            for (int i = 0; i < hcImages.size(); i++) {
                if (oldPath.equals(hcImages.get(i).path)) {
                    hcImages.get(i).path = newPath;
                    return;
                }
            }
        }
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showHyTypes(ArrayList<String> types) {
        // Each call installs a new adapter holding the loaded meeting types.
        mSpHyType.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, types));
    }

    @Override
    public void showDxzGroups(ArrayList<GroupResult.Item> dxzItems) {
        this.dxzItems = dxzItems;
        // Set again when the spinner selects one of these; a group without any keeps it empty.
        dxzCode = null;
        ArrayList<String> dxzList = new ArrayList<>();
        // Names are added in dxzItems order, so each spinner position indexes the item whose code
        // onItemSelected reads.
        for (GroupResult.Item item : dxzItems) {
            dxzList.add(item.getPname());
        }

        mSpDxz.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dxzList) {
        });
    }

    @OnClick(R.id.tv_chry)
    void selectChry() {
        // A dialog is built on the first tap, and again only when the group has changed since the
        // last build. Otherwise the same dialog, with its state, is shown again. For example,
        // picking group A, then B, then tapping builds a new dialog for B.
        if (chryDialog == null) {
            chryDialog = new SelectChryDialog(this, groupId, this);
            lastChryGroupId = groupId;
        } else if (StringUtils.isEmpty(lastChryGroupId) || !lastChryGroupId.equals(groupId)) {
            chryDialog = new SelectChryDialog(this, groupId, this);
            lastChryGroupId = groupId;
        }
        chryDialog.show();
    }

    @OnClick(R.id.tv_hy_date)
    void selectDate() {
        Calendar start = Calendar.getInstance();
        // The range runs from day 1 of the current month to the day count that
        // DateUtils.getDaysOfMonth returns for it. It is applied only on the first call, when the
        // picker is built.
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        Calendar end = Calendar.getInstance();
        end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), DateUtils.getDaysOfMonth(start.get(Calendar.YEAR),
                start.get(Calendar.MONTH)));
        if (datePicker == null) {
            datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The date is stored as yyyy-MM-dd text, which uploadMeeting sends unchanged
                    // as huiyidate.
                    mTvHyDate.setText(DateUtils.format("yyyy-MM-dd", date));
                }
            }).setType(new boolean[]{
                    true, true, true, false, false, false
            })
                    .setRangDate(start, end)
                    .build();
            datePicker.setDate(Calendar.getInstance());
        }
        datePicker.show();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // each list always holds the "add" placeholder item
        if (hcImages.size() <= 1) {
            if (!"党员主题活动日".equals(meetingType)) {
                ToastUtils.show(BaseApp.getApp(), "请上传照片");
                return;
            } else {
                if (hyjlImages.size() <= 1) {
                    ToastUtils.show(BaseApp.getApp(), "请上传照片");
                    return;
                }
            }
        }

        if (StringUtils.isTextEmpty(mEtTitle)) {
            ToastUtils.show(BaseApp.getApp(), "请输入标题");
            return;
        }

        if (StringUtils.isTextEmpty(mEtContent)) {
            ToastUtils.show(BaseApp.getApp(), "请输入内容");
            return;
        }

        // A zjr name is required only for "党课".
        if ("党课".equals(meetingType) && StringUtils.isTextEmpty(mEtZjr)) {
            ToastUtils.show(BaseApp.getApp(), "请输入主讲人姓名");
            return;
        }

        if (StringUtils.isTextEmpty(mEtHydd)) {
            ToastUtils.show(BaseApp.getApp(), "请输入会议地点");
            return;
        }

        if (StringUtils.isEmpty(mTvHyDate.getText().toString())) {
            ToastUtils.show(BaseApp.getApp(), "请输入会议日期");
            return;
        }
        if (selectedChry == null || selectedChry.size() == 0) {
            ToastUtils.show(BaseApp.getApp(), "请选择参会人员");
            return;
        } else {
            // dxzCode stays empty when showDxzGroups delivered no items, or when no dxz row has
            // been selected since.
            if ("党小组会".equals(meetingType) && StringUtils.isEmpty(dxzCode)) {
                ToastUtils.show(BaseApp.getApp(), "当前单位无党小组，不能上传党小组会");
                return;
            }
        }

        // The dialog is built once and reused. Either button dismisses it, and only the right
        // button goes on to uploadMeeting.
        if (confirmDialog == null) {
            confirmDialog = new MessageDialog.Builder().setBtnLeft("取消").setBtnRight("确定")
                    .setMessage("是否上传？").setDismissOnClickBtn(true)
                    .setListener(new OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            uploadMeeting();
                        }
                    })
                    .build(this);
        }

        confirmDialog.show();
    }

    private void uploadMeeting() {
        ArrayList<String> canhuiuids = new ArrayList<>();
        ArrayList<String> canhuinames = new ArrayList<>();

        // The uid and name lists are filled in the same order, so their joined values pair up by
        // position.
        for (ChryEntity chryEntity : selectedChry) {
            canhuiuids.add(chryEntity.getUserid());
            canhuinames.add(chryEntity.getName());
        }
        HashMap<String, String> map = new HashMap<>(13);
        map.put("type", "uploadhuiyi");
        map.put("userid", UserSession.getUserId());
        map.put("address", EditTextUtils.getText(mEtHydd));
        map.put("huiyitype", meetingType);
        // zhujiangren is sent for every type, even when its field is hidden.
        map.put("zhujiangren", EditTextUtils.getText(mEtZjr));
        map.put("content", EditTextUtils.getText(mEtContent));
        map.put("title", EditTextUtils.getText(mEtTitle));
        map.put("huiyidate", mTvHyDate.getText().toString());
        // A "党小组会" is filed under the selected dxz code, and every other type under the group id.
        map.put("dpid", "党小组会".equals(meetingType) ? dxzCode : groupId);
        map.put("canhuiuids", ListUtils.join(canhuiuids));
        map.put("canhuinames", ListUtils.join(canhuinames));

        ArrayList<String> hyjls = new ArrayList<>();
        for (SelectImgBean imgBean : hyjlImages) {
            // The placeholder and photos without an uploaded path are skipped. For example,
            // uploadedPath "a.jpg" becomes UrlConfig.customUrl + "/a.jpg".
            if (!StringUtils.isEmpty(imgBean.uploadedPath)) {
                hyjls.add(UrlConfig.customUrl + "/" + imgBean.uploadedPath);
            }
        }

        ArrayList<String> hcs = new ArrayList<>();
        for (SelectImgBean imgBean : hcImages) {
            if (!StringUtils.isEmpty(imgBean.uploadedPath)) {
                hcs.add(UrlConfig.customUrl + "/" + imgBean.uploadedPath);
            }
        }

        map.put("logimg", ListUtils.join(hyjls));
        map.put("huichangimg", ListUtils.join(hcs));

        // The presenter receives the map of form fields, participants and image URLs.
        presenter.submitMeeting(map);
    }
}
