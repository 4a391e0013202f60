/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: the picking calls the app
 * makes. The camera or album answer comes back through onActivityResult. */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Takes a photo with the camera app, which writes it to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks up to limit images from the album. */
    void onPickMultiple(int limit);

    /** Forwarded from the host activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
