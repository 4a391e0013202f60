/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the base activity of the screens that take or pick photos. */
package site.chniccs.basefrm.base;

import android.content.Intent;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

import site.chniccs.basefrm.widget.SelectPhotoPopwindow;

/**
 * Owns the TakePhoto instance, hands it the activity results and passes its outcome to the
 * onTakeSuccess / onTakeFailed / takeCancel hooks. The photo popup's rows arrive through
 * onTakePhotoClick and onAlbumClick.
 */
public abstract class BaseTakePhotoActivity<P extends IPresenter> extends BaseActivity<P>
        implements SelectPhotoPopwindow.OnSelectListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, new TakePhoto.TakeResultListener() {
                @Override
                public void takeSuccess(TResult result) {
                    onTakeSuccess(result);
                }

                @Override
                public void takeFail(TResult result, String msg) {
                    onTakeFailed(result, msg);
                }

                @Override
                public void takeCancel() {
                    BaseTakePhotoActivity.this.takeCancel();
                }
            });
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    public void onTakeSuccess(TResult result) {
    }

    public void onTakeFailed(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
