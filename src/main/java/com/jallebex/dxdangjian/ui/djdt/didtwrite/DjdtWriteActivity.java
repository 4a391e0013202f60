/*
 * Lets a user with a nonempty GLYDP list compose a post with a title, a group from the spinner and
 * one or more content blocks. Each block is an EditText plus an image grid. contentEditTexts,
 * imageAdapters and imageLists are parallel lists indexed by block number. Each image list ends
 * with an add placeholder whose type is its block index. Camera or album picks are inserted before
 * the placeholder and handed to the presenter to compress and upload, and the upload callbacks
 * find beans by path. submit turns every block's text and uploaded image URLs into JSON and sends
 * it with the title, user and group.
 */
package com.jallebex.dxdangjian.ui.djdt.didtwrite;

import android.net.Uri;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.uitl.TUriParse;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.SelectImgAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UserGroupResult;
import com.jallebex.dxdangjian.event.ImgDeleteEvent;
import com.jallebex.dxdangjian.event.ImgUpdateEvent;
import com.jallebex.dxdangjian.event.SelectImgEvent;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.request.DjdtUploadItemRequest;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseTakePhotoActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.helper.UriHelper;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.JsonUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.SelectPhotoPopwindow;

public class DjdtWriteActivity extends BaseTakePhotoActivity<DidtWriteContract.Presenter> implements AdapterView.OnItemSelectedListener, OnUploadListener, DidtWriteContract.View2 {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout mLlContainer;
    @BindView(R.id.sp_group)
    AppCompatSpinner mSpGroup;
    @BindView(R.id.et_title)
    EditText mEtTitle;

    /**
     * Index i in all three lists is block i; addContent grows them together, and submit walks them
     * by the same index.
     */
    private ArrayList<EditText> contentEditTexts;
    private ArrayList<SelectImgAdapter> imageAdapters;
    private ArrayList<ArrayList<SelectImgBean>> imageLists;
    private SelectPhotoPopwindow popupWindow;
    /**
     * Block chosen by the last SelectImgEvent. It is -1 until one arrives, and onAlbumClick and
     * onTakeSuccess index imageLists with it.
     */
    private int currentPosition = -1;
    private ArrayList<UserGroupResult.Data.GLYDPBean> groupList;
    /**
     * Stays null until the spinner reports a selection, and is sent as dpid in that state.
     */
    private String selectedGroupId;
    /**
     * A non-null value marks the pending result as a camera shot; onTakeSuccess picks its branch
     * from it.
     */
    private Uri photoUri;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // A null or empty list shows a toast and finishes before any of the lists or the popup are
        // created.
        if (UserSession.getGlydpList() == null || UserSession.getGlydpList().size() == 0) {
            ToastUtils.show(BaseApp.getApp(), "您不是管理员，无权操作");
            finish();
        } else {

            mSpGroup.setOnItemSelectedListener(this);
            groupList = new ArrayList<>();
            ArrayList<String> groups = new ArrayList<>();
            if (UserSession.getGlydpList() != null) {
                // Names and beans are added in the same order, so a spinner position is also an
                // index into groupList.
                for (UserGroupResult.Data.GLYDPBean glydpBean : UserSession.getGlydpList()) {
                    groups.add(glydpBean.getName());
                    groupList.add(glydpBean);
                }
            }
            mSpGroup.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, groups) {
            });
            mTvTitle.setText("党建动态上传");

            imageAdapters = new ArrayList<>();
            imageLists = new ArrayList<>();
            contentEditTexts = new ArrayList<>();

            // Creates block 0 so the form always starts with one block.
            addContent();
            popupWindow = new SelectPhotoPopwindow(this, this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdt_write;
    }

    @Override
    protected IPresenter createPresenter() {
        return new ImageUploadPresenter(this);
    }

    @Override
    public void takeCancel() {

    }

    @OnClick(R.id.tv_add_content)
    void addContent() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and added explicitly below, so contentView is the
        // block's own root.
        View contentView = inflater.inflate(R.layout.item_djdt_write_content, mLlContainer, false);
        EditText contentEditText = contentView.findViewById(R.id.et_content);
        RecyclerView rc = contentView.findViewById(R.id.item_write_rc);
        rc.setLayoutManager(new GridLayoutManager(this, 4));
        SelectImgAdapter imgAdapter = new SelectImgAdapter();
        rc.setAdapter(imgAdapter);
        mLlContainer.addView(contentView);

        ArrayList<SelectImgBean> list = new ArrayList<>();
        SelectImgBean bean = new SelectImgBean();
        // The type is read before this block's list is added, so it equals the new block's index;
        // for example, the second call sees size 1 and gets type 1.
        bean.type = imageLists.size();
        list.add(bean);
        imgAdapter.setData(list);
        imageAdapters.add(imgAdapter);
        imageLists.add(list);
        // Each call adds exactly one entry to each parallel list, which keeps their indexes
        // aligned.
        contentEditTexts.add(contentEditText);
    }

    @Override
    public void onTakePhotoClick() {
        // Each camera shot gets a fresh URI, and setting it marks the coming result as a camera
        // result.
        photoUri = UriHelper.createImageUri();
        getTakePhoto().onPickFromCapture(photoUri);
        popupWindow.dismiss();
    }

    @Override
    public void onAlbumClick() {
        // A camera shot that never came back must not make this result look like one.
        photoUri = null;
        ArrayList<SelectImgBean> list = imageLists.get(currentPosition);
        // the last item is the add placeholder, so a block holds at most 4 images
        getTakePhoto().onPickMultiple(4 - (list.size() - 1));
        popupWindow.dismiss();
    }

    @Override
    public void onUploadProgress(int id, int listId, int progress, String path) {
        // id is the block index; only the first bean whose path matches is updated.
        ArrayList<SelectImgBean> list = imageLists.get(id);
        for (int i = 0; i < list.size(); i++) {
            if (path.equals(list.get(i).path)) {
                list.get(i).progress = progress;
                // partial refresh for the upload progress
                imageAdapters.get(id).notifyItemChanged(i, 102);
                break;
            }
        }
    }

    @Override
    public void onUploadFailure(int id, int position, String path) {
        // The bean is flagged and redrawn in place; it stays in the list.
        ArrayList<SelectImgBean> list = imageLists.get(id);
        for (int i = 0; i < list.size(); i++) {
            if (path.equals(list.get(i).path)) {
                list.get(i).uploadFailed = true;
                imageAdapters.get(id).notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void updateImage(int index, int type, String compressedPath, String originalPath) {
        // Here the block index comes from type, not index; the entry whose path equals
        // originalPath is switched to compressedPath, so later path lookups use compressedPath.
        ArrayList<SelectImgBean> list = imageLists.get(type);
        for (SelectImgBean imgBean : list) {
            if (originalPath.equals(imgBean.path)) {
                imgBean.path=compressedPath;
                break;
            }
        }
    }

    @Override
    public void onUploadSuccess(int id, int position, String name, String path) {
        // The stored name later decides, in submit, whether this image is sent.
        ArrayList<SelectImgBean> list = imageLists.get(id);
        for (int i = 0; i < list.size(); i++) {
            if (path.equals(list.get(i).path)) {
                list.get(i).uploadedPath = name;
                imageAdapters.get(id).notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onTakeSuccess(TResult result) {
        // Camera branch: one bean is built from photoUri and inserted before the placeholder. If
        // parsing the path throws, nothing is added. finally clears photoUri so the next result is
        // not mistaken for a camera shot.
        if (photoUri != null) {
            SelectImgBean imgBean = new SelectImgBean();
            imgBean.type = currentPosition;
            try {
                ArrayList<SelectImgBean> imgBeans = new ArrayList<>();
                imgBean.path = TUriParse.getFilePathWithUri(photoUri, this);
                ArrayList<SelectImgBean> list = imageLists.get(currentPosition);
                // Inserting at size minus one keeps the placeholder last; with only the
                // placeholder present, size 1 gives index 0.
                list.add(list.size() - 1, imgBean);
                imgBeans.add(imgBean);
                presenter.compressAndUpload( imgBeans);
            } catch (com.jph.takephoto.model.TException e) {
                e.printStackTrace();
            } finally {
                photoUri = null;
            }
        } else {
            // Album branch: each picked image is inserted before the placeholder in result order,
            // and all of them go to the presenter as one batch.
            ArrayList<SelectImgBean> list = imageLists.get(currentPosition);
            ArrayList<SelectImgBean> imgBeans = new ArrayList<>();
            for (TImage image : result.getImages()) {
                SelectImgBean imgBean = new SelectImgBean();
                imgBean.type = currentPosition;
                imgBean.path = image.getOriginalPath();
                list.add(list.size() - 1, imgBean);
                imgBeans.add(imgBean);
            }
            presenter.compressAndUpload(imgBeans);
        }
        // Several insertions may have happened, so the whole grid is redrawn.
        imageAdapters.get(currentPosition).notifyDataSetChanged();
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {
        ToastUtils.show(BaseApp.getApp(), "获取图片失败，请重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Ends the presenter's pending work once the activity is gone.
            presenter.unsubscribe();
        }
    }

    @Subscribe
    public void onSelectImgEvent(SelectImgEvent event) {
        // The tapped block must be stored before the popup opens, because the camera and album
        // results later go to currentPosition.
        currentPosition = event.type;
        popupWindow.showPopwindow(mLlContainer);
    }

    @Subscribe
    public void onImgDeleteEvent(ImgDeleteEvent event) {
        if (event != null) {
            // The bean is read before removal so its path is still available for cancelUpload.
            SelectImgBean selectImgBean = imageLists.get(event.type).get(event.position);

            imageLists.get(event.type).remove(event.position);
            imageAdapters.get(event.type).notifyItemRemoved(event.position);
            presenter.cancelUpload(selectImgBean.path);
        }
    }
    @Subscribe
    public void onItemUpdateEvent(ImgUpdateEvent event) {
        if (event != null) {
            imageAdapters.get(event.type).notifyItemChanged(event.position);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Works because groupList and the spinner names share one order.
        selectedGroupId = groupList.get(position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Only the title is required; blocks with empty text or no images are still sent.
        if (StringUtils.isTextEmpty(mEtTitle)) {
            ToastUtils.show(BaseApp.getApp(), "请输入标题");
        } else {
            HashMap<String, String> params = new HashMap<>();
            ArrayList<DjdtUploadItemRequest> itemRequests = new ArrayList<>();
            // Walks blocks in order by index, reading each block's text and images from the
            // parallel lists.
            for (int i = 0; i < imageAdapters.size(); i++) {
                DjdtUploadItemRequest item = new DjdtUploadItemRequest();
                item.content = EditTextUtils.getText(contentEditTexts.get(i));
                for (SelectImgBean selectImgBean : imageLists.get(i)) {
                    // Only beans that received an uploadedPath are sent, for example "a.jpg"
                    // becomes customUrl + "/a.jpg". Images still uploading or that failed are left
                    // out.
                    if (!StringUtils.isEmpty(selectImgBean.uploadedPath)) {
                        item.Images.add(UrlConfig.customUrl+"/"+selectImgBean.uploadedPath);

                    }
                }
                itemRequests.add(item);
            }
            // A JSON array with one content/Images object per block, in block order.
            params.put("jsoncontext", JsonUtils.toJson(itemRequests));
            params.put("type", "mobilewritedongtai");
            params.put("userid", UserSession.getUserId());
            params.put("dpid",  selectedGroupId);
            params.put("title", EditTextUtils.getText(mEtTitle));
            presenter.submit(params);
        }
    }
}
