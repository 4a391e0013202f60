/*
 * Compresses the images the user picked, uploads each compressed file to OSS on its own async
 * task, and posts the service form to the server. Upload progress, success and failure are sent as
 * messages 102, 100 and 101 to an UploadHandler built around a weak reference to the activity as
 * an OnUploadListener. Each message carries the slot index, type and compressed path. In-flight
 * tasks sit in a map keyed by compressed path, so deleteImage can cancel one task and detach can
 * cancel all of them. start must run before any upload, since it creates both the handler and the
 * map.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwoverop;

import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.config.ImageConfig;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.listener.OnUploadListener;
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

public class OverOpPresenter extends YgfwOverOpContract.Presenter {


    public OverOpPresenter(BaseView view) {
        super(view);
    }

    /**
     * Starts one upload under an object key built from the "ygfw/" prefix and the file path. The
     * index, type and path are stored as callback vars, and every callback reads them back from
     * the request it is handed.
     */
    private void uploadImage(final int index, final int type, final String path) {

        PutObjectRequest request = new PutObjectRequest(ImageConfig.bucket, OssHelper.buildObjectKey("ygfw/", path), path);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // A callback var that fails to parse only drops this one progress update; the
                // upload itself goes on.
                try {
                    int type = Integer.parseInt(request.getCallbackVars().get("currentType"));
                    int index = Integer.parseInt(request.getCallbackVars().get("index"));
                    String path = request.getCallbackVars().get("path");

                    // 102: upload progress
                    Message msg102 = handler.obtainMessage();
                    msg102.what = 102;

                    UploadHandlerBean bean = new UploadHandlerBean();
                    // The float division keeps the fraction from truncating to 0. For example,
                    // currentSize 512 and totalSize 2048 give 0.25 × 100 = 25. If totalSize is 0,
                    // the division yields NaN or Infinity, which the int cast turns into 0 or
                    // Integer.MAX_VALUE.
                    int progress = (int) (((float) currentSize / totalSize) * 100);
                    bean.setProgress(progress);
                    bean.setOrPath(path);
                    bean.setIndex(index);
                    bean.setType(type);

                    msg102.obj = bean;
                    handler.sendMessage(msg102);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        HashMap<String, String> callbackMap = new HashMap<>();
        callbackMap.put("index", index + "");
        callbackMap.put("currentType", type + "");
        callbackMap.put("path", path + "");
        request.setCallbackVars(callbackMap);

        OSSAsyncTask<PutObjectResult> task = OssHelper.getOss().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                try {
                    int currentType = Integer.parseInt(putObjectRequest.getCallbackVars().get("currentType"));
                    int index = Integer.parseInt(putObjectRequest.getCallbackVars().get("index"));
                    String path = putObjectRequest.getCallbackVars().get("path");
                    // The task is dropped from the map before the view hears of the result, so a
                    // later deleteImage on this path finds nothing to cancel.
                    uploadTasks.remove(path);
                    //成功
                    Message msg100 = handler.obtainMessage();
                    msg100.what = 100;

                    UploadHandlerBean bean = new UploadHandlerBean();

                    // The object key, not a URL, is what the listener receives as the uploaded
                    // image's path.
                    bean.setPath(putObjectRequest.getObjectKey());
                    bean.setIndex(index);
                    bean.setType(currentType);
                    bean.setOrPath(path);

                    msg100.obj = bean;
                    handler.sendMessage(msg100);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or handler error here is reported as a failure with both exceptions
                    // null. The listener still gets message 101, but neither toast below is shown.
                    onFailure(putObjectRequest, null, null);
                }
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                int index = Integer.parseInt(putObjectRequest.getCallbackVars().get("index"));
                int type = Integer.parseInt(putObjectRequest.getCallbackVars().get("currentType"));
                String path = putObjectRequest.getCallbackVars().get("path");
                uploadTasks.remove(path);

                // 101: upload failed
                Message msg101 = handler.obtainMessage();
                msg101.what = 101;

                UploadHandlerBean bean = new UploadHandlerBean();
                bean.setIndex(index);
                bean.setType(type);
                bean.setOrPath(path);

                msg101.obj = bean;
                handler.sendMessage(msg101);

                LogUtils.log("上传出错：" + index);

                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    ToastUtils.show(BaseApp.getApp(), "图片上传失败，本地网络异常，请检查网络状况");
                }
                if (serviceException != null) {
                    // 服务异常
                    serviceException.printStackTrace();
                    ToastUtils.show(BaseApp.getApp(), "图片上传失败，服务器异常");
                }
            }
        });

        // The task is keyed by the compressed path, so a second upload of the same path replaces
        // the earlier entry.
        uploadTasks.put(path, task);
    }

    @Override
    public void deleteImage(String path) {
        // The path must be the compressed path passed to uploadImage, since that is the map key.
        // An unknown or already finished path does nothing.
        OSSAsyncTask task = uploadTasks.get(path);
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void uploadImages(final ArrayList<SelectImgBean> images) {
        //压缩图片
        ArrayList<File> fileList = new ArrayList<>();
        for (SelectImgBean bean : images) {
            fileList.add(new File(bean.path));
        }
        // Luban compresses all files at THIRD_GEAR and delivers them together as one list through
        // the schedulers from RxSchedulers.applySchedulers(). The subscription is registered with
        // addSubscription.
        addSubscription(Luban.compress(activity, fileList)
                .putGear(Luban.THIRD_GEAR)
                .asListObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<List<File>>(){

                            @Override
                            public void onCompleted() {
                                //nothing
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If compression fails, nothing is uploaded and no upload message
                                // is sent.
                                ToastUtils.show(BaseApp.getApp(), "图片压缩出错，请重试");
                            }

                            @Override
                            public void onNext(List<File> files) {
                                // Compressed files are paired with the selected images by
                                // position. This relies on Luban returning them in the same order
                                // and count as fileList.
                                for (int i = 0; i < files.size(); i++) {
                                    SelectImgBean bean = images.get(i);
                                    // The view learns the compressed path before the upload
                                    // starts, so it can match the later 100/101/102 messages,
                                    // whose orPath is that compressed path, back to its slot.
                                    OverOpPresenter.this.view.updatePath(bean.index, bean.type, files.get(i).getAbsolutePath(), bean.path);
                                    uploadImage(bean.index, bean.type, files.get(i).getAbsolutePath());
                                }
                            }
                        }
                ));
    }


    @Override
    public void submitOver(HashMap<String, String> params) {
        // Posts the form through postYgfw. After ResultObserver's own onNext handling, only a
        // non-null data with Succ true counts as success and reaches view.onSubmitSuccess.
        addSubscription(new ApiRequest().getService().postYgfw(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        if (result.data != null && result.data.Succ) {
                            ToastUtils.show(BaseApp.getApp(), "操作成功");
                            OverOpPresenter.this.view.onSubmitSuccess();

                        } else {
                            ToastUtils.show(BaseApp.getApp(), "操作失败");
                        }
                    }
                }));
    }

    /**
     * Both fields stay null until start runs.
     */
    private Map<String, OSSAsyncTask> uploadTasks;
    private UploadHandler handler;

    @Override
    public void detach() {
        // The null check covers detach being called before start.
        if (uploadTasks != null) {
            // The map is a ConcurrentHashMap, so iterating it while completion callbacks remove
            // entries does not throw ConcurrentModificationException.
            for (Map.Entry<String, OSSAsyncTask> entry : uploadTasks.entrySet()) {
                entry.getValue().cancel();
            }
        }
    }

    @Override
    public void start() {
        // The activity must implement OnUploadListener, or this cast throws ClassCastException.
        // Holding it weakly keeps the handler from keeping the activity alive.
        handler = new UploadHandler(new WeakReference<>((OnUploadListener) activity));
        // A concurrent map is used because OSS callbacks remove entries while deleteImage, detach
        // and uploadImage read or add them.
        uploadTasks = new ConcurrentHashMap<>();
    }

}
