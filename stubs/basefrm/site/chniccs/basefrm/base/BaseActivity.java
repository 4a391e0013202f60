/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the base activity (layout, bindings, presenter, EventBus, loading). */
package site.chniccs.basefrm.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.ProgressBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreate sets the layout, binds the views, creates the presenter, registers on EventBus when
 * asked, calls initView and then starts the presenter. onDestroy undoes it.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {
    protected P presenter;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * Requests that showed loading and have not hidden it yet.
     */
    private int loadingCount;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        presenter = (P) createPresenter();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        if (presenter != null) {
            presenter.start();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * Runs after the views are bound and the presenter exists.
     */
    protected void initView() {
    }

    /**
     * True registers this activity on EventBus for its lifetime.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Shows a modal loading indicator. Calls nest: it stays up until every show has been hidden.
     */
    public void showLoading() {
        loadingCount++;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCanceledOnTouchOutside(false);
            // The back key closes it and forgets the pending shows.
            loadingDialog.setOnCancelListener(dialog -> loadingCount = 0);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * An unmatched call does nothing.
     */
    public void hideLoading() {
        if (loadingCount > 0) {
            loadingCount--;
        }
        if (loadingCount == 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter.unsubscribe();
        }
        loadingCount = 0;
        hideLoading();
        // Subclasses still use their bound views after super.onDestroy(), so the bindings are
        // cleared once onDestroy has returned.
        final Unbinder bound = unbinder;
        unbinder = null;
        if (bound != null) {
            new Handler(Looper.getMainLooper()).post(bound::unbind);
        }
        super.onDestroy();
    }
}
