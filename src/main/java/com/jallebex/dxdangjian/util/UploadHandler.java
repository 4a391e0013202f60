/*
 * Delivers upload results to an OnUploadListener on the looper of the thread that created the
 * handler. Each message carries an UploadHandlerBean, and msg.what picks success, failure or
 * progress. The listener is held only weakly, so a pending message does not keep it alive.
 */
package com.jallebex.dxdangjian.util;

import android.os.Handler;
import android.os.Message;

import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.listener.OnUploadListener;

import java.lang.ref.WeakReference;

public class UploadHandler extends Handler {

    private WeakReference<OnUploadListener> callbackRef;

    public UploadHandler(WeakReference<OnUploadListener> callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The listener may already have been collected when an upload finishes late.
        OnUploadListener listener = callbackRef.get();
        if (listener == null) {
            return;
        }
        UploadHandlerBean bean = (UploadHandlerBean) msg.obj;
        // 100 passes the uploaded path and the original path, 101 only the original path, and 102
        // the progress; any other code is ignored.
        switch (msg.what) {
            case 100:
                listener.onUploadSuccess(bean.getType(), bean.getIndex(), bean.getPath(), bean.getOrPath());
                break;
            case 101:
                listener.onUploadFailure(bean.getType(), bean.getIndex(), bean.getOrPath());
                break;
            case 102:
                listener.onUploadProgress(bean.getType(), bean.getIndex(), bean.getProgress(), bean.getOrPath());
                break;
        }
    }
}
