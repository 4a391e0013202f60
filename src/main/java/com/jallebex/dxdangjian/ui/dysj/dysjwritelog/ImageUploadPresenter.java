/*
 * Compresses the selected images with Luban, gives each compressed path to the view, then starts
 * one OSS put per compressed file. Each put is held in uploadTasks under the compressed file's
 * path until its success or failure callback removes it, and cancelUpload and cancelAll cancel
 * through that map. Progress, success and failure reach the activity as handler messages with
 * codes 102, 100 and 101. Each message carries the index, type and compressed path, read back from
 * the request's callback vars. submitLog is a separate path: it posts the finished form and closes
 * the activity when the server reports success.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjwritelog;

import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.config.ImageConfig;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.event.DysjLogPublishEvent;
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

import org.greenrobot.eventbus.EventBus;

import me.shaohui.advancedluban.Luban;
import rx.Subscriber;
import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.LogUtils;
import site.chniccs.basefrm.utils.ToastUtils;

/**
 * Compresses the chosen images, uploads each compressed file to the OSS bucket and reports
 * progress and results to the activity through UploadHandler messages. start must run before any
 * upload, because it creates the handler and the task map.
 */
public class ImageUploadPresenter extends WriteLogContract.WriteLogPresenter {
    /**
     * Keyed by the compressed file's absolute path. Entries are added in uploadImage and removed
     * by the success and failure callbacks, so a finished upload has no entry.
     */
    private Map<String, OSSAsyncTask> uploadTasks;
    /**
     * Carries every progress, success and failure message built in uploadImage's callbacks.
     */
    private UploadHandler messageHandler;
    
    
    public ImageUploadPresenter(BaseView iBaseView) {
        super(iBaseView);
    }
    
    @Override
    public void cancelUpload(String uploadPath) {
        // The key is the compressed path, not the original. An unknown or already finished path
        // finds no entry and the call does nothing. uploadTasks is null until start runs.
        OSSAsyncTask uploadTask = uploadTasks.get(uploadPath);
        if (uploadTask == null) {
            return;
        }
        uploadTask.cancel();
    }
    
    @Override
    public void compressAndUpload(final ArrayList<SelectImgBean> images) {
        // Luban takes Files, so each selected path is wrapped, keeping the order of images so
        // results can be matched by position.
        ArrayList<File> originalImages = new ArrayList<>();
        for (SelectImgBean image : images) {
            File file = new File(image.path);
            originalImages.add(file);
        }
        // asListObservable hands back the compressed files as one List, which onNext walks in
        // order.
        addSubscription(Luban.compress(activity, originalImages)
                       .putGear(Luban.THIRD_GEAR)
                       .asListObservable()
                       .compose(RxSchedulers.applySchedulers())
                       .subscribe(new Subscriber<List<File>>() {
                           @Override
                           public void onNext(List<File> compressedImages) {
                               // Pairs compressed file i with images[i], so the list must come
                               // back in input order and be no longer than images. For two images,
                               // the index and type of images[0] go with the first compressed
                               // file.
                               for (int i = 0; i < compressedImages.size(); i++) {
                                   SelectImgBean image = images.get(i);
                                   // The view learns the compressed path before its upload starts;
                                   // that path is the one that cancelUpload and the upload
                                   // messages use.
                                   view.saveCompressedImage(image.index, image.type, compressedImages.get(i).getAbsolutePath(), image.path);
                                   uploadImage(image.index, image.type, compressedImages.get(i).getAbsolutePath());
                               }
                           }
                           
                           @Override
                           public void onCompleted() {
                           }
                           
                           @Override
                           public void onError(Throwable throwable) {
                               // A compression error uploads nothing and only shows a toast, so
                               // the user must start again.
                               ToastUtils.show(BaseApp.getApp(), "图片压缩出错，请重试");
                           }
                       }));
    }
    
    @Override
    public void submitLog(HashMap<String, String> req) {
        // Sends the form fields in req unchanged. Success is judged from commonResult.data.Succ,
        // not from the request completing.
        addSubscription(new ApiRequest().getService()
                  .postDysj(req)
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new ResultObserver<CommonResult>(activity) {
                      @Override
                      public void onNext(CommonResult commonResult) {
                          super.onNext(commonResult);
                          // A null data is treated like Succ being false and shows the failure
                          // toast.
                          if (commonResult.data != null && commonResult.data.Succ) {
                              ToastUtils.show(BaseApp.getApp(), "上传成功");
                              // Posts DysjLogPublishEvent on the default EventBus before this
                              // activity finishes, so subscribers hear of the new log.
                              EventBus.getDefault()
                                          .post(new DysjLogPublishEvent());
                              ImageUploadPresenter.this.activity.finish();
                          } else {
                              ToastUtils.show(BaseApp.getApp(), "上传失败");
                          }
                      }
                  })
                  );
    }
    
    @Override
    public void cancelAll() {
        // This tolerates start not having run; entries are cancelled but not removed here.
        if (uploadTasks != null) {
            // Iterating a ConcurrentHashMap does not throw if a callback removes an entry
            // meanwhile.
            for (Map.Entry<String, OSSAsyncTask> entry : uploadTasks.entrySet()) {
                entry.getValue()
                        .cancel();
            }
        }
    }
    
    private void uploadImage(final int index, final int currentType, final String orPath) {
        // The object key comes from buildObjectKey with the prefix dysj/ and the compressed path,
        // and the file body is read from that same path.
        PutObjectRequest uploadImage = new PutObjectRequest(ImageConfig.bucket,
                OssHelper.buildObjectKey("dysj/", orPath),
                orPath);
        uploadImage.setProgressCallback(new OSSProgressCallback() {
            
            public void updateProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                try {
                    // Index, type and path are parsed back from the callback vars set below,
                    // rather than taken from uploadImage's parameters.
                    int realType = Integer.parseInt(putObjectRequest.getCallbackVars().get("currentType"));
                    int realIndex = Integer.parseInt(putObjectRequest.getCallbackVars().get("index"));
                    String orPath = putObjectRequest.getCallbackVars().get("path");
                    Message message = messageHandler.obtainMessage();
                    message.what = 102;
                    UploadHandlerBean handlerBean = new UploadHandlerBean();
                    // Whole percent, truncated: 512 of 2048 bytes gives 25.0, sent as 25. With 0
                    // of 0 the float division gives NaN, which the int cast turns into 0.
                    handlerBean.setProgress((int) (((float) currentSize / (float) totalSize) * 100F));
                    handlerBean.setOrPath(orPath);
                    handlerBean.setIndex(realIndex);
                    handlerBean.setType(realType);
                    message.obj = handlerBean;
                    messageHandler.sendMessage(message);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
    
            @Override
            public void onProgress(Object request, long currentSize, long totalSize) {
                this.updateProgress((PutObjectRequest) request, currentSize, totalSize);
            }
        });
        
        // Read back by the callbacks to tell which image the upload belongs to
        HashMap<String, String> vars = new HashMap<>();
        // Stored as strings because callback vars map strings to strings; every callback parses
        // them back with Integer.parseInt.
        vars.put("index", "" + index);
        vars.put("currentType", "" + currentType);
        vars.put("path", "" + orPath);
        uploadImage.setCallbackVars(vars);
        
        OSSAsyncTask ossAsyncTask = OssHelper.getOss()
                .asyncPutObject(uploadImage, new OSSCompletedCallback() {
                    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        int currentType = Integer.parseInt(request.getCallbackVars().get("currentType"));
                        int realIndex = Integer.parseInt(request.getCallbackVars().get("index"));
                        String orPath = request.getCallbackVars().get("path");
                        // Once the entry is removed, a later cancelUpload for this path does
                        // nothing.
                        uploadTasks.remove(orPath);
                        Message message = messageHandler.obtainMessage();
                        message.what = 101;
                        UploadHandlerBean handlerBean = new UploadHandlerBean();
                        handlerBean.setIndex(realIndex);
                        handlerBean.setType(currentType);
                        handlerBean.setOrPath(orPath);
                        message.obj = handlerBean;
                        messageHandler.sendMessage(message);
                        LogUtils.log("上传出错：" + realIndex);
                        // Both toasts show if both exceptions are present. With both null, as in
                        // handleSuccess's fallback, neither shows.
                        if (clientException != null) {
                            clientException.printStackTrace();
                            ToastUtils.show(BaseApp.getApp(), "图片上传失败，本地网络异常，请检查网络状况");
                        }
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                            ToastUtils.show(BaseApp.getApp(), "图片上传失败，服务器异常");
                        }
                    }
                    
                    public void handleSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                        try {
                            int currentType = Integer.parseInt(request.getCallbackVars().get("currentType"));
                            int realIndex = Integer.parseInt(request.getCallbackVars().get("index"));
                            String orPath = request.getCallbackVars().get("path");
                            uploadTasks.remove(orPath);
                            Message message = messageHandler.obtainMessage();
                            message.what = 100;
                            UploadHandlerBean handlerBean = new UploadHandlerBean();
                            // The success message carries the OSS object key as path, which
                            // failure messages lack; orPath stays the compressed local path.
                            handlerBean.setPath(request.getObjectKey());
                            handlerBean.setIndex(realIndex);
                            handlerBean.setType(currentType);
                            handlerBean.setOrPath(orPath);
                            message.obj = handlerBean;
                            messageHandler.sendMessage(message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // If reading the vars or sending the message throws, the upload is
                            // reported as failed with both exceptions null, so the view gets
                            // message 101 but no toast appears.
                            handleFailure(request, null, null);
                        }
                    }
                    
                    @Override
                    public void onFailure(OSSRequest ossRequest, ClientException clientException, ServiceException serviceException) {
                        // The SDK callback is untyped. These casts hold because the request here
                        // is the PutObjectRequest given to asyncPutObject.
                        this.handleFailure((PutObjectRequest) ossRequest, clientException, serviceException);
                    }
                    
                    @Override
                    public void onSuccess(OSSRequest ossRequest, OSSResult ossResult) {
                        this.handleSuccess((PutObjectRequest) ossRequest, (PutObjectResult) ossResult);
                    }
                });
        // Registered after asyncPutObject returns, under the same compressed path the callbacks
        // remove.
        uploadTasks.put(orPath, ossAsyncTask);
    }
    
    @Override
    public void start() {
        // The activity must implement OnUploadListener or this cast throws. The weak reference
        // keeps the handler from holding the activity alive.
        messageHandler = new UploadHandler(new WeakReference<OnUploadListener>((OnUploadListener) activity));
        // Calling start again replaces the map, so tasks held by the old map can no longer be
        // cancelled through cancelUpload or cancelAll.
        uploadTasks = new ConcurrentHashMap<String, OSSAsyncTask>();
    }
}
