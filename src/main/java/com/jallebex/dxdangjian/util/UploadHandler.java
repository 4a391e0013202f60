package com.jallebex.dxdangjian.util;

import android.os.Handler;
import android.os.Message;

import com.jallebex.dxdangjian.entity.UploadHandlerBean;
import com.jallebex.dxdangjian.listener.OnActionListener;

import java.lang.ref.WeakReference;

/**
 * Delivers upload results to a listener held only weakly, so a pending message does not keep the
 * listener alive.
 */
public class UploadHandler extends Handler {

    private WeakReference<OnActionListener> callbackRef;

    public UploadHandler(WeakReference<OnActionListener> callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The listener may already have been collected when an upload finishes late.
        OnActionListener listener = callbackRef.get();
        if (listener == null) {
            return;
        }
        // Codes 100, 101 and 102 each expect msg.obj to be an UploadHandlerBean and call a
        // different listener method; other codes are ignored.
        switch (msg.what) {
            case 100:
                UploadHandlerBean b = (UploadHandlerBean) msg.obj;
                listener.onActionWithNames(b.getType(), b.getIndex(), b.getPath(), b.getOrPath());
                break;
            case 101:
                UploadHandlerBean b1 = (UploadHandlerBean) msg.obj;
                listener.onActionWithName(b1.getType(), b1.getIndex(), b1.getOrPath());
                break;
            case 102:
                UploadHandlerBean b2 = (UploadHandlerBean) msg.obj;
                listener.onActionWithIds(b2.getType(), b2.getIndex(), b2.getProgress(), b2.getOrPath());
                break;
        }
    }
}
