/*
 * Lets a user with a non-empty glydp list write a log made of a title and one or more content
 * blocks, each with its own text field and four-column image grid. The three lists
 * contentEditTexts, adapters and imageLists share one index per block, and that index travels in
 * SelectImgBean.type and in event types so that events and callbacks find their block. Picked or
 * captured images are inserted before the block's trailing placeholder entry and handed to the
 * presenter to compress and upload; its callbacks record progress, failure or the uploaded file
 * name. Submit sends each block's text plus only the images that finished uploading.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjwritelog;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.uitl.TUriParse;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.event.ImgDeleteEvent;
import com.jallebex.dxdangjian.event.ImgUpdateEvent;
import com.jallebex.dxdangjian.event.SelectImgEvent;
import com.jallebex.dxdangjian.adapter.SelectImgAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.entity.SelectImgBean;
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

public class DysjWriteLogActivity extends BaseTakePhotoActivity<WriteLogContract.WriteLogPresenter> implements OnUploadListener, WriteLogContract.UploadView {

    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.ll_content_container)
    LinearLayout mLlContainer;

    @BindView(R.id.et_title)
    EditText mEtTitle;

    /**
     * Shared by all blocks; currentIndex records which block opened it.
     */
    private SelectPhotoPopwindow photoPopwindow;

    /**
     * Index i in these three lists always refers to the same content block, in the order the
     * blocks were added.
     */
    private ArrayList<EditText> contentEditTexts;
    private ArrayList<SelectImgAdapter> adapters;
    private ArrayList<ArrayList<SelectImgBean>> imageLists;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Users with no glydp entries are turned away before any lists are built.
        if (UserSession.getGlydpList() == null || UserSession.getGlydpList().size() == 0) {
            ToastUtils.show(BaseApp.getApp(), "您不是管理员，无权操作");
            finish();
            return;
        }
        mTvTitle.setText("第一书记日志上传");
        adapters = new ArrayList<>();
        imageLists = new ArrayList<>();
        contentEditTexts = new ArrayList<>();
        // Starts the screen with one content block, at index 0.
        addContent();
        photoPopwindow = new SelectPhotoPopwindow(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysj_write_log;
    }

    @Override
    protected IPresenter createPresenter() {
        return new ImageUploadPresenter(this);
    }

    @OnClick(R.id.tv_add_content)
    void addContent() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_djdt_write_content, mLlContainer, false);
        EditText et = view.findViewById(R.id.et_content);
        RecyclerView rv = view.findViewById(R.id.item_write_rc);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(layoutManager);
        SelectImgAdapter adapter = new SelectImgAdapter();
        rv.setAdapter(adapter);
        mLlContainer.addView(view);

        ArrayList<SelectImgBean> lists = new ArrayList<>();
        SelectImgBean item = new SelectImgBean();
        // The block's first entry is a placeholder whose type is the index this block is about to
        // get, because imageLists does not hold it yet; for the first block size() is 0.
        item.type = imageLists.size();
        lists.add(item);

        adapter.setData(lists);

        adapters.add(adapter);
        // Added to all three lists together to keep their indexes aligned.
        imageLists.add(lists);

        contentEditTexts.add(et);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter may be null here.
        if (presenter != null)
            presenter.cancelAll();
    }

    /**
     * Non-null only between starting a camera capture and its result; onTakeSuccess uses it to
     * tell a camera shot from an album pick.
     */
    private Uri photoUri;

    @Subscribe
    public void onImgDeleteEvent(ImgDeleteEvent event) {
        if (event == null)
            return;
        // The bean is fetched before removal so its path can cancel that file's upload afterwards.
        SelectImgBean selectImgBean = imageLists.get(event.type).get(event.position);
        imageLists.get(event.type).remove(event.position);
        adapters.get(event.type).notifyItemRemoved(event.position);
        presenter.cancelUpload(selectImgBean.path);
    }

    @Subscribe
    public void onItemUpdateEvent(ImgUpdateEvent event) {
        if (event == null)
            return;
        adapters.get(event.type).notifyItemChanged(event.position);
    }

    /**
     * Block index the photo popup was opened for; it is -1 until the first SelectImgEvent and is
     * read by onTakeSuccess and onAlbumClick.
     */
    private int currentIndex = -1;

    @Subscribe
    public void onSelectImgEvent(SelectImgEvent event) {
        currentIndex = event.type;
        photoPopwindow.showPopwindow(mLlContainer);
    }

    @Override
    public void onTakeSuccess(TResult result) {
        if (photoUri != null) {
            SelectImgBean item = new SelectImgBean();
            item.type = currentIndex;
            try {
                ArrayList<SelectImgBean> newImages = new ArrayList<>();
                // If resolving the path throws, the item is never added to the list, but the grid
                // is still refreshed below.
                item.path = TUriParse.getFilePathWithUri(photoUri, this);
                ArrayList<SelectImgBean> selectImgBeans = imageLists.get(currentIndex);
                // Inserting at size()-1 keeps the placeholder last; when only the placeholder is
                // present, the photo goes to position 0.
                selectImgBeans.add(selectImgBeans.size() - 1, item);

                newImages.add(item);
                presenter.compressAndUpload(newImages);
            } catch (TException e) {
                e.printStackTrace();
            } finally {
                // Cleared in every case so the next result is not taken for a camera shot.
                photoUri = null;
            }
        } else {
            ArrayList<SelectImgBean> data = imageLists.get(currentIndex);

            ArrayList<SelectImgBean> newImages = new ArrayList<>();
            // All album images are inserted before the placeholder in their returned order and
            // uploaded as one batch.
            for (TImage image : result.getImages()) {
                SelectImgBean item = new SelectImgBean();
                item.type = currentIndex;
                item.path = image.getOriginalPath();
                data.add(data.size() - 1, item);
                newImages.add(item);
            }
            presenter.compressAndUpload(newImages);
        }
        adapters.get(currentIndex).notifyDataSetChanged();
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {
        ToastUtils.show(BaseApp.getApp(), "获取图片失败，请重试");
    }

    @Override
    public void onTakePhotoClick() {
        photoUri = UriHelper.createImageUri();
        getTakePhoto().onPickFromCapture(photoUri);
        photoPopwindow.dismiss();
    }

    @Override
    public void onAlbumClick() {
        // A camera shot that never came back must not make this result look like one.
        photoUri = null;
        ArrayList<SelectImgBean> data = imageLists.get(currentIndex);
        // Limits the pick to what fits in four images per block, not counting the placeholder:
        // with 1 image present the list has 2 entries, so up to 3 more can be chosen.
        getTakePhoto().onPickMultiple( 4 - (data.size() - 1));

        photoPopwindow.dismiss();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Only the title is required; blocks with empty text or no images are still sent.
        if (StringUtils.isTextEmpty(mEtTitle)) {
            ToastUtils.show(BaseApp.getApp(), "请输入标题");
        } else {
            HashMap<String, String> req = new HashMap<>();
            ArrayList<DjdtUploadItemRequest> list = new ArrayList<>();
            for (int i = 0; i < adapters.size(); i++) {
                DjdtUploadItemRequest item = new DjdtUploadItemRequest();
                item.content = EditTextUtils.getText(contentEditTexts.get(i));
                for (SelectImgBean s : imageLists.get(i)) {
                    // Images still uploading or that failed are left out unless they have an
                    // uploadedPath; uploaded names are prefixed with UrlConfig.customUrl and a
                    // slash.
                    if (!StringUtils.isEmpty(s.uploadedPath))   //已上传的
                        item.Images.add(UrlConfig.customUrl + "/" + s.uploadedPath);
                }
                list.add(item);
            }

            req.put("jsoncontext", JsonUtils.toJson(list));
            req.put("type", "writelog");
            req.put("userid", UserSession.getUserId());
            req.put("title", EditTextUtils.getText(mEtTitle));

            presenter.submitLog(req);
        }
    }

    @Override
    public void saveCompressedImage(int index, int position, String compressedFilePath, String path) {
        // Here position selects the block. The path swap matters because the upload callbacks
        // below find entries by comparing path to the file path they receive.
        for (SelectImgBean selectImgBean : imageLists.get(position)) {
            if (path.equals(selectImgBean.path)) {
                selectImgBean.path = compressedFilePath;
                break;
            }
        }
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onUploadProgress(int position, int progressIndex, int percent, String filePath) {
        ArrayList<SelectImgBean> data = imageLists.get(position);
        // Matches the first entry whose path equals filePath; if none matches, nothing changes.
        for (int i = 0; i < data.size(); i++) {
            if (filePath.equals(data.get(i).path)) {
                data.get(i).progress = percent;
                // Passes a payload to notifyItemChanged, unlike the failure and success handlers,
                // which rebind the whole item.
                adapters.get(position).notifyItemChanged(i, 102);
                break;
            }
        }
    }

    @Override
    public void onUploadFailure(int position, int progressIndex, String filePath) {
        ArrayList<SelectImgBean> data = imageLists.get(position);
        for (int i = 0; i < data.size(); i++) {
            if (filePath.equals(data.get(i).path)) {
                // Sets only the flag; the entry stays in the list, and submit sends it only if
                // uploadedPath is set.
                data.get(i).uploadFailed = true;
                adapters.get(position).notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onUploadSuccess(int position, int progressIndex, String fileName, String filePath) {
        ArrayList<SelectImgBean> data = imageLists.get(position);
        for (int i = 0; i < data.size(); i++) {
            if (filePath.equals(data.get(i).path)) {
                // Storing the file name is what makes this image count at submit time.
                data.get(i).uploadedPath = fileName;
                adapters.get(position).notifyItemChanged(i);
                break;
            }
        }
    }

}
