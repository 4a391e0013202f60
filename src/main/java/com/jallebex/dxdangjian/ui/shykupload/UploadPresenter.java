/*
 * Drives the meeting-upload screen: it loads group and meeting-type lists from the API, compresses
 * the chosen images, uploads each compressed file to OSS, and posts the finished form. Each
 * image's upload task is kept in a map keyed by the compressed file path, so deleteImage and
 * release can cancel it. Upload progress, success and failure go to the handler as messages 102,
 * 100 and 101, each carrying an UploadHandlerBean, and the handler is given the activity as an
 * OnUploadListener. start must run before uploadImages or deleteImage, because it creates both the
 * handler and the map.
 */
package com.jallebex.dxdangjian.ui.shykupload;

import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.config.ImageConfig;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.entity.HuiYiTypeReuslt;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.util.OssHelper;
import com.jallebex.dxdangjian.util.UploadHandler;

import me.shaohui.advancedluban.Luban;
import rx.Subscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.LogUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class UploadPresenter extends ShykUploadContract.Presenter {

    private UploadHandler uploadHandler;
    /**
     * Maps each compressed file path to its running upload. Entries are removed on success, on
     * failure and by deleteImage. It is a concurrent map because uploadFile writes to it and so do
     * the OSS callbacks.
     */
    private Map<String, OSSAsyncTask> taskMap;

    public UploadPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // The activity must implement OnUploadListener, or this cast throws. The weak reference
        // keeps the handler from holding the activity alive.
        uploadHandler = new UploadHandler(new WeakReference<OnUploadListener>((OnUploadListener) activity));
        taskMap = new ConcurrentHashMap<>(6);
    }

    @Override
    public void loadDxzGroups(String groupId) {
        // The view gets a freshly built list, which is empty when no item matches.
        addSubscription(new ApiRequest().getService().getGroup("getchilddp", groupId)
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<GroupResult>(activity) {
                    @Override
                    public void onNext(GroupResult result) {
                        super.onNext(result);
                        if (result.data != null) {
                            ArrayList<GroupResult.Item> groups = new ArrayList<>();
                            for (GroupResult.Item item : result.data) {
                                // Only items of this organisation type are shown and the rest are
                                // dropped. When data is null, showDxzGroups is never called.
                                if ("党小组".equals(item.getDangzuzhitype())) {
                                    groups.add(item);
                                }
                            }
                            view.showDxzGroups(groups);
                        }
                    }
                }));
    }

    @Override
    public void uploadImages(ArrayList<SelectImgBean> imgs) {
        // Files are built in selection order, so each position in the compressed result lines up
        // with the same position in imgs.
        ArrayList<File> list = new ArrayList<>();
        for (SelectImgBean selectImgBean : imgs) {
            list.add(new File(selectImgBean.path));
        }
        // If compression fails, only a toast is shown and no file from the batch is uploaded.
        addSubscription(Luban.compress(activity, list).putGear(Luban.THIRD_GEAR)
                .asListObservable()
                .compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<List<File>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(BaseApp.getApp(), "图片压缩出错，请重试");
                    }

                    @Override
                    public void onNext(List<File> results) {
                        // compressed files come back in the order of the selected images
                        for (int i = 0; i < results.size(); i++) {
                            SelectImgBean selectImgBean = imgs.get(i);
                            // taskMap is keyed by this compressed path, not by the original, so
                            // deleteImage must be called with the compressed one.
                            view.onPathChanged(selectImgBean.index, selectImgBean.type, results.get(i).getAbsolutePath(), selectImgBean.path);
                            // Each upload starts asynchronously without waiting for the previous
                            // one, so the images in a batch upload side by side.
                            uploadFile(selectImgBean.index, selectImgBean.type, results.get(i).getAbsolutePath());
                        }
                    }
                }));
    }


    @Override
    public void submitMeeting(HashMap<String, String> params) {
        // The screen closes only when data is present and Succ is true; any other reply shows a
        // retry toast and keeps the form open.
        addSubscription(new ApiRequest().getService().postLxyz(params)
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        if (result.data != null && result.data.Succ) {
                            ToastUtils.show(BaseApp.getApp(), "上传成功");
                            activity.finish();
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "上传失败，请重试");
                        }
                    }
                }));
    }

    @Override
    public void release() {
        // The map is null if release runs before start. Tasks are cancelled but left in the map.
        if (taskMap != null) {
            for (Map.Entry<String, OSSAsyncTask> entry : taskMap.entrySet()) {
                entry.getValue().cancel();
            }
        }
    }

    @Override
    public void deleteImage(String path) {
        // Unknown paths are ignored, and so are uploads that have finished or were already
        // deleted, since their entries are gone.
        OSSAsyncTask task = taskMap.get(path);
        if (task != null) {
            task.cancel();
            taskMap.remove(path);
        }
    }

    @Override
    public void loadHyTypes(String groupId) {
        // The meeting types go to the view unchanged; nothing is shown when data is null.
        addSubscription(new ApiRequest().getService().getHuiYiType("gethuiyitype", groupId)
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<HuiYiTypeReuslt>(activity) {
                    @Override
                    public void onNext(HuiYiTypeReuslt result) {
                        super.onNext(result);
                        if (result.data != null) {
                            view.showHyTypes(result.data);
                        }
                    }
                }));
    }

    /**
     * Starts one asynchronous put of the file at path into the configured bucket and records the
     * task in taskMap under path. index and type travel through the request's callback vars as
     * strings. Every callback parses them back, together with path, so each event names its image.
     */
    private void uploadFile(int index, int type, String path) {
        // OssHelper builds the object key from the "shyk/" prefix and the local path.
        PutObjectRequest putObjectRequest = new PutObjectRequest(ImageConfig.bucket, OssHelper.buildObjectKey("shyk/", path), path);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                try {
                    int currentType = Integer.parseInt(request.getCallbackVars().get("currentType"));
                    int index = Integer.parseInt(request.getCallbackVars().get("index"));
                    String path = request.getCallbackVars().get("path");
                    // Progress is sent as message 102. Any error here is only printed, and the
                    // upload carries on.
                    Message msg = uploadHandler.obtainMessage();
                    msg.what = 102;
                    UploadHandlerBean uploadHandlerBean = new UploadHandlerBean();
                    // Integer percent, for example 512 of 2048 bytes gives 512f / 2048 * 100 = 25.
                    uploadHandlerBean.setProgress((int) (currentSize * 1f / totalSize * 100));
                    uploadHandlerBean.setOrPath(path);
                    uploadHandlerBean.setIndex(index);
                    uploadHandlerBean.setType(currentType);
                    msg.obj = uploadHandlerBean;
                    uploadHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // carried into the callbacks to identify which image the events belong to
        HashMap<String, String> callbacks = new HashMap<>(3);
        callbacks.put("index", index + "");
        callbacks.put("currentType", type + "");
        callbacks.put("path", path + "");
        putObjectRequest.setCallbackVars(callbacks);
        OSSAsyncTask<PutObjectResult> ossTask = OssHelper.getOss().asyncPutObject(putObjectRequest,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        try {
                            int currentType = Integer.parseInt(request.getCallbackVars().get("currentType"));
                            int index = Integer.parseInt(request.getCallbackVars().get("index"));
                            String path = request.getCallbackVars().get("path");
                            // Removing the entry before notifying means a later deleteImage for
                            // this path does nothing.
                            taskMap.remove(path);
                            Message msg = uploadHandler.obtainMessage();
                            msg.what = 100;
                            UploadHandlerBean uploadHandlerBean = new UploadHandlerBean();
                            // Success carries the remote object key in path and the local file in
                            // orPath.
                            uploadHandlerBean.setPath(request.getObjectKey());
                            uploadHandlerBean.setIndex(index);
                            uploadHandlerBean.setType(currentType);
                            uploadHandlerBean.setOrPath(path);
                            msg.obj = uploadHandlerBean;
                            uploadHandler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when building the success message throws. It is called with
                            // both exceptions null, so it sends message 101 and logs, but shows no
                            // toast.
                            onFailure(request, null, null);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        int currentType = Integer.parseInt(request.getCallbackVars().get("currentType"));
                        int index = Integer.parseInt(request.getCallbackVars().get("index"));
                        String path = request.getCallbackVars().get("path");
                        // Failure also frees the map entry, then sends message 101 with no remote
                        // key set.
                        taskMap.remove(path);

                        Message msg = uploadHandler.obtainMessage();
                        msg.what = 101;
                        UploadHandlerBean uploadHandlerBean = new UploadHandlerBean();
                        uploadHandlerBean.setIndex(index);
                        uploadHandlerBean.setType(currentType);
                        uploadHandlerBean.setOrPath(path);
                        msg.obj = uploadHandlerBean;
                        uploadHandler.sendMessage(msg);

                        LogUtils.log("上传出错：" + index);

                        // Each non-null cause shows its own toast, so both can appear one after
                        // the other.
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                            ToastUtils.show(BaseApp.getApp(), "图片上传失败，本地网络异常，请检查网络状况");
                        }
                        if (serviceException != null) {
                            // 服务异常
                            serviceException.printStackTrace();
                            ToastUtils.show(BaseApp.getApp(), "图片上传失败，服务器异常");
                        }
                    }
                });
        // Recorded once the task exists. A second upload of the same path replaces the earlier
        // entry.
        taskMap.put(path, ossTask);
    }
}
