/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: starts the camera or the
 * album for a result and turns the answer into a TResult of file paths. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.uitl.TUriParse;

import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_ALBUM = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        // The album is the system picker, opened with ACTION_GET_CONTENT and multiple selection
        // allowed, unlike TakePhoto, which opens its own multiple-image selection screen and
        // passes it the limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_ALBUM) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (resultCode != Activity.RESULT_OK) {
                throw new TException("resultCode " + resultCode);
            }
            if (requestCode == REQUEST_CAPTURE) {
                images.add(TImage.of(TUriParse.getFilePathWithUri(outPutUri, activity)));
            } else {
                // Several picks come as clip data, a single one as the data Uri; at most limit are kept.
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) {
                        images.add(TImage.of(TUriParse.getFilePathWithUri(clip.getItemAt(i).getUri(), activity)));
                    }
                } else {
                    images.add(TImage.of(TUriParse.getFilePathWithUri(data == null ? null : data.getData(), activity)));
                }
            }
        } catch (TException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }
}
