/*
 * Turns picked images into OSS uploads. compressAndUpload compresses them and tells the view each
 * compressed path. uploadFile then starts one asynchronous put per file and records the task in
 * taskMap under that compressed path. OSS callbacks read index, type and path back from the
 * request's callback vars, remove the task on success or failure and post a message through
 * handler. cancelUpload and cancelAll cancel recorded tasks. submit posts the final form and
 * closes the activity when the server reports success.
 */
package com.jallebex.dxdangjian.ui.djdt.didtwrite;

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
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.event.PublishEvent;
import com.jallebex.dxdangjian.listener.OnUploadListener;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.util.OssHelper;
import com.jallebex.dxdangjian.util.UploadHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.shaohui.advancedluban.Luban;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.LogUtils;
import site.chniccs.basefrm.utils.ToastUtils;

/**
 * Compresses picked images, uploads each to OSS and reports progress, success and failure to the
 * activity through UploadHandler messages. start must run first, because handler and taskMap are
 * only created there.
 */
public class ImageUploadPresenter extends DidtWriteContract.Presenter {
    /**
     * Carries progress, success and failure messages from the OSS callbacks to the activity; it is
     * null until start runs.
     */
    private UploadHandler handler;
    /**
     * Upload tasks keyed by the compressed file's absolute path; the success and failure handlers
     * remove entries, so finished uploads leave no key behind.
     */
    private Map<String, OSSAsyncTask> taskMap;

    public ImageUploadPresenter(BaseView view) {
        super(view);
    }

    //上传文件
    private void uploadFile(final int index, final int type, String path) {
        // 构造上传请求
        PutObjectRequest put =
                new PutObjectRequest(ImageConfig.bucket, OssHelper.buildObjectKey("djdt/", path), path);
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                updateProgress(request, currentSize, totalSize);
            }

            // Reads index and type back from the callback vars as ints and sends what=102 with a
            // whole-number percentage; any exception, such as a missing var, is printed and that
            // update is dropped.
            public void updateProgress(PutObjectRequest request, long currentSize, long totalSize) {
                try {
                    int type = Integer.parseInt(request.getCallbackVars().get("currentType"));
                    int index = Integer.parseInt(request.getCallbackVars().get("index"));
                    String or = request.getCallbackVars().get("path");
                    Message message = handler.obtainMessage();
                    message.what = 102;
                    UploadHandlerBean bean = new UploadHandlerBean();
                    // Float division keeps the fraction before scaling: 512 of 2048 bytes gives
                    // 0.25 * 100, so progress is 25.
                    bean.setProgress((int) (currentSize * 1f / totalSize * 100));
                    bean.setOrPath(or);
                    bean.setIndex(index);
                    bean.setType(type);
                    message.obj = bean;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The callbacks read the slot from these string vars, e.g. index 3 is stored as "3" and
        // parsed back to 3; path is the compressed file path that also keys taskMap.
        HashMap<String, String> callbackParam = new HashMap<>();
        callbackParam.put("index", "" + index);
        callbackParam.put("currentType", "" + type);
        callbackParam.put("path", "" + path);
        put.setCallbackVars(callbackParam);
        // Returns the task handle at once; that handle is what cancelUpload and cancelAll later
        // cancel.
        OSSAsyncTask task = OssHelper.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            // Sends what=100 with the object key built by OssHelper.buildObjectKey, which differs
            // from the local path held in OrPath.
            public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                try {
                    int type = Integer.parseInt(request.getCallbackVars().get("currentType"));
                    int index = Integer.parseInt(request.getCallbackVars().get("index"));
                    String or = request.getCallbackVars().get("path");
                    // Removed before messaging, so a cancel arriving after success finds no task
                    // and does nothing.
                    taskMap.remove(or);
                    Message message = handler.obtainMessage();
                    message.what = 100;
                    UploadHandlerBean bean = new UploadHandlerBean();
                    bean.setPath(request.getObjectKey());
                    bean.setIndex(index);
                    bean.setType(type);
                    bean.setOrPath(or);
                    message.obj = bean;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error after a successful put is reported as a failure; with both
                    // exceptions null, no toast is shown.
                    handleFailure(request,null,null);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            // Sends what=101 for the slot, then shows one toast per non-null exception, so a
            // failure carrying both shows two toasts.
            public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                int type = Integer.parseInt(request.getCallbackVars().get("currentType"));
                int index = Integer.parseInt(request.getCallbackVars().get("index"));
                String or = request.getCallbackVars().get("path");
                taskMap.remove(or);
                Message message = handler.obtainMessage();
                message.what = 101;
                UploadHandlerBean bean = new UploadHandlerBean();
                bean.setIndex(index);
                bean.setType(type);
                bean.setOrPath(or);
                message.obj = bean;
                handler.sendMessage(message);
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
        // Keyed by path, so uploading the same path twice replaces the earlier handle and only the
        // newest can be cancelled through the map.
        taskMap.put(path, task);
    }

    @Override
    public void cancelUpload(String or) {
        // A missing entry, e.g. after the upload already finished and was removed, makes this a
        // no-op.
        OSSAsyncTask task = taskMap.get(or);
        if (task != null)
            task.cancel();            //取消上传
    }

    @Override
    public void compressAndUpload(final ArrayList<SelectImgBean> images) {
        // files keeps the same order as images, which onCompressed relies on to pair results back
        // to their beans.
        ArrayList<File> files=new ArrayList<>();
        for (SelectImgBean bean:images) {
            files.add(new File(bean.path));
        }
        addSubscription(Luban.compress(activity, files)
                .putGear(Luban.THIRD_GEAR)
                .asListObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<List<File>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A compression error only shows a toast; nothing here retries or uploads
                        // the originals.
                        ToastUtils.show(BaseApp.getApp(), "图片压缩出错，请重试");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<File> files) {
                        onCompressed(files);
                    }

                    // Pairs result i with images i, so the compressed list must keep input order
                    // and be no longer than images, or images.get throws.
                    public void onCompressed(List<File> result) {
                        int len = result.size();
                        for (int i = 0; i < len; i++) {
                            SelectImgBean bean = images.get(i);
                            view.updateImage(bean.index, bean.type, result.get(i).getAbsolutePath(), bean.path);
                            // The compressed path, not bean.path, is uploaded and becomes the
                            // taskMap key, so cancelUpload must be given that path.
                            uploadFile(bean.index, bean.type, result.get(i).getAbsolutePath());
                        }
                    }
                }));
    }

    /**
     * Success needs a non-null data whose Succ is true; only then is a PublishEvent posted on the
     * default EventBus and the activity finished.
     */
    @Override
    public void submit(HashMap<String, String> reqMap) {
        addSubscription(new ApiRequest()
                .getService()
                .postDangjian(reqMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        // Runs ResultObserver's own onNext handling before the checks below.
                        super.onNext(result);
                        if (result.data!=null && result.data.Succ) {
                            ToastUtils.show(BaseApp.getApp(), "上传成功");
                            EventBus.getDefault().post(new PublishEvent());
                            activity.finish();
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "上传失败");
                        }
                    }
                }));
    }

    @Override
    public void cancelAll() {
        // taskMap is null only if start has not run, and then nothing is cancelled; iterating a
        // ConcurrentHashMap does not throw if callbacks remove entries meanwhile.
        if (taskMap != null) {
            for (Map.Entry<String, OSSAsyncTask> pair : taskMap.entrySet()) {
                pair.getValue().cancel();
            }
        }
    }

    @Override
    public void start() {
        // The WeakReference means queued messages do not keep the activity alive. activity must
        // implement OnUploadListener, or this cast throws.
        handler = new UploadHandler(new WeakReference<OnUploadListener>((OnUploadListener) activity));
        // A concurrent map because entries are removed inside OSS callbacks while cancelAll may be
        // iterating.
        taskMap = new ConcurrentHashMap<>();
    }
}
