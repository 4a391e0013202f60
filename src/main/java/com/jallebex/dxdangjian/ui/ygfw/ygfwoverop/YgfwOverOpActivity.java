/*
 * Lets the user end a service item by entering a closing remark, attaching photos from the camera
 * or the album, and submitting. Photo sections are held in two parallel lists, adapters and
 * imageLists, indexed by section. initView creates one section whose list starts with a single
 * bean holding only its type, and new photos are inserted before that last bean. Each photo is
 * uploaded as soon as it is picked, and the upload callbacks find its entry by the original path.
 * submit collects the uploaded paths of each section into JSON, and on success posts
 * YgfwOveropEvent with the list position received in the intent.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwoverop;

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

import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.uitl.TUriParse;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.SelectImgAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.event.ImgDeleteEvent;
import com.jallebex.dxdangjian.event.ImgUpdateEvent;
import com.jallebex.dxdangjian.event.SelectImgEvent;
import com.jallebex.dxdangjian.event.YgfwOveropEvent;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.request.DjdtUploadItemRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import site.chniccs.basefrm.base.BaseTakePhotoActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.helper.UriHelper;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.JsonUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.SelectPhotoPopwindow;

public class YgfwOverOpActivity extends BaseTakePhotoActivity<YgfwOverOpContract.Presenter>
        implements OnUploadListener, YgfwOverOpContract.ViewCallback {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_fwxm)
    TextView mTvFwxm;

    @BindView(R.id.ll_content_container)
    LinearLayout mLlContainer;
    @BindView(R.id.et_jsy)
    EditText mEtJsy;

    private SelectPhotoPopwindow popWindow;
    /**
     * Parallel to imageLists: adapters.get(i) displays imageLists.get(i).
     */
    private ArrayList<SelectImgAdapter> adapters;
    /**
     * Each inner list ends with the bean added in addImageSection, and photos are inserted ahead
     * of it, so a section holds size() - 1 photos.
     */
    private ArrayList<ArrayList<SelectImgBean>> imageLists;

    /**
     * Section the current pick belongs to. SelectImgEvent sets it before the photo popup opens.
     */
    private int selectedIndex = -1;
    /**
     * Non-null only between onTakePhotoClick and onTakeSuccess. It tells a camera result apart from
     * an album pick.
     */
    private Uri photoUri;

    private String ygfwId;
    /**
     * Row index in the calling list, sent back in YgfwOveropEvent; -1 when the intent carries
     * none.
     */
    private int itemPosition = -1;

    @Override
    public void onUploadProgress(int which, int index, int progress, String oldPath) {
        ArrayList<SelectImgBean> list = imageLists.get(which);
        for(int i = 0; i < list.size(); i ++){
            if(oldPath.equals(list.get(i).path)){
                list.get(i).progress = progress;
                adapters.get(which).notifyItemChanged(i, 102);
                break;
            }
        }
    }

    @Override
    public void onUploadFailure(int which, int index, String oldPath) {
        ArrayList<SelectImgBean> list = imageLists.get(which);
        for(int i = 0; i < list.size(); i ++){
            if(oldPath.equals(list.get(i).path)){
                list.get(i).uploadFailed = true;
                adapters.get(which).notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onUploadSuccess(int which, int index, String newPath, String oldPath) {
        ArrayList<SelectImgBean> list = imageLists.get(which);
        for(int i = 0; i < list.size(); i ++){
            if(oldPath.equals(list.get(i).path)){
                list.get(i).uploadedPath = newPath;
                adapters.get(which).notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onTakeSuccess(TResult result) {
        if(photoUri != null){
            SelectImgBean iBean = new SelectImgBean();
            iBean.type = this.selectedIndex;

            try{
                ArrayList<SelectImgBean> list = new ArrayList<>();

                iBean.path = TUriParse.getFilePathWithUri(this.photoUri, this);
                ArrayList<SelectImgBean> sectionList = imageLists.get(this.selectedIndex);
                // With a list of [photo, last bean], size() - 1 = 1, so the new photo goes to
                // index 1, ahead of the last bean.
                sectionList.add(sectionList.size() - 1, iBean);

                list.add(iBean);
                presenter.uploadImages(list);
            }catch(TException e){
                e.printStackTrace();
            }finally {
                // Cleared even when resolving the path throws, so the next result counts as an
                // album pick unless a new capture starts.
                photoUri = null;
            }
        }else{
            ArrayList<SelectImgBean> list = imageLists.get(selectedIndex);
            ArrayList<SelectImgBean> uploadList = new ArrayList<>();
            for(TImage image : result.getImages()){
                SelectImgBean iBean = new SelectImgBean();
                iBean.type = selectedIndex;
                iBean.path = image.getOriginalPath();
                list.add(list.size() - 1, iBean);

                uploadList.add(iBean);
            }
            presenter.uploadImages(uploadList);
        }

        // Uses selectedIndex, which still points to the section chosen before the popup opened.
        adapters.get(selectedIndex).notifyDataSetChanged();
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {
        ToastUtils.show(BaseApp.getApp(), "获取图片失败，请重试");
    }

    @Override
    public void updatePath(int index, int which, String newPath, String oldPath) {
        ArrayList<SelectImgBean> list = imageLists.get(which);

        for(SelectImgBean bean : list){
            if(oldPath.equals(bean.path)){
                bean.path = newPath;
                break;
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // ygfw_id, ygfw_title and item_position come from a tap on the list screen's type 3 list.
        ygfwId = this.getIntent().getStringExtra("ygfw_id");
        String ygfwTitle = this.getIntent().getStringExtra("ygfw_title");
        itemPosition = this.getIntent().getIntExtra("item_position", -1);

        // Without an id the screen closes before any section or popup is created.
        if(StringUtils.isEmpty(ygfwId)){
            ToastUtils.show(BaseApp.getApp(), "无效的id");
            finish();
            return;
        }

        mTvFwxm.setText(ygfwTitle);
        mTvTitle.setText("结束服务");
        // Only one section is created here, while submit loops over every section.
        adapters = new ArrayList<>();
        imageLists = new ArrayList<>();
        addImageSection();

        popWindow = new SelectPhotoPopwindow(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ygfw_overop;
    }

    @Override
    public void onSubmitSuccess() {
        // The list fragment uses this position to remove the finished row.
        EventBus.getDefault().post(new YgfwOveropEvent(itemPosition));
        finish();
    }

    @Override
    protected IPresenter createPresenter() {
        return new OverOpPresenter(this);
    }

    @Override
    public void onTakePhotoClick() {
        // Storing the Uri marks the next onTakeSuccess as a camera result.
        photoUri = UriHelper.createImageUri();
        getTakePhoto().onPickFromCapture(photoUri);
        popWindow.dismiss();
    }

    @Override
    public void onAlbumClick() {
        // A camera shot that never came back must not make this result look like one.
        photoUri = null;
        ArrayList<SelectImgBean> list = imageLists.get(selectedIndex);
        // Limits the album pick to the free places out of four: with two photos the list holds
        // three beans, so 4 - (3 - 1) = 2 more can be picked.
        getTakePhoto().onPickMultiple(4 - (list.size() - 1));
        popWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.detach();
        }
    }

    @Subscribe
    public void onImgDeleteEvent(ImgDeleteEvent event){
        if(event != null){
            // The bean is read before it is removed so its path can be passed to deleteImage.
            SelectImgBean bean = imageLists.get(event.type).get(event.position);

            imageLists.get(event.type).remove(event.position);
            adapters.get(event.type).notifyItemRemoved(event.position);

            presenter.deleteImage(bean.path);
        }
    }

    @Subscribe
    public void onItemUpdateEvent(ImgUpdateEvent event){
        if(event != null){
            adapters.get(event.type).notifyItemChanged(event.position);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // The closing remark is required; photos are optional.
        if(StringUtils.isTextEmpty(mEtJsy)){
            ToastUtils.show(BaseApp.getApp(), "请输入结束语");
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        ArrayList<DjdtUploadItemRequest> requests = new ArrayList<>();
        // Builds one request per section. Each request carries the same remark and that section's
        // uploaded image paths, each prefixed with customUrl and a slash. Images still uploading,
        // or whose upload failed, have no uploadedPath and are skipped.
        for(int i = 0; i < adapters.size(); i ++){
            DjdtUploadItemRequest request = new DjdtUploadItemRequest();
            request.content = EditTextUtils.getText(mEtJsy);
            for(SelectImgBean bean : imageLists.get(i)){
                if(!StringUtils.isEmpty(bean.uploadedPath)){
                    request.Images.add(UrlConfig.customUrl + "/" + bean.uploadedPath);
                }
            }
            requests.add(request);
        }

        // Sent as a JSON array under jsoncontext, together with the fwover action, the current
        // user and the item id.
        params.put("jsoncontext", JsonUtils.toJson(requests));
        params.put("type", "fwover");
        params.put("user", UserSession.getUserId());
        params.put("id", ygfwId);

        presenter.submitOver(params);
    }

    @Subscribe
    public void onSelectImgEvent(SelectImgEvent event){
        // Remembers which section asked, so the camera or album result goes into it.
        this.selectedIndex = event.type;
        popWindow.showPopwindow(mLlContainer);
    }

    /**
     * Inflates one section view with a four-column grid, appends it to the container, and stores
     * its adapter and list at the same index. The first bean's type is the new section's index,
     * read before the list is added.
     */
    void addImageSection(){
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_ygfw_over_content, mLlContainer, false);
        RecyclerView rc = rootView.findViewById(R.id.item_write_rc);
        rc.setLayoutManager(new GridLayoutManager(this, 4));

        SelectImgAdapter adapter = new SelectImgAdapter();
        rc.setAdapter(adapter);

        mLlContainer.addView(rootView);

        ArrayList<SelectImgBean> list = new ArrayList<>();
        SelectImgBean imgBean = new SelectImgBean();
        imgBean.type = imageLists.size();
        list.add(imgBean);

        adapter.setData(list);

        adapters.add(adapter);
        imageLists.add(list);
    }
}
