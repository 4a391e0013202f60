/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the base fragment (layout, bindings, presenter). */
package site.chniccs.basefrm.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Each time the view is created: inflate getLayoutId, bind, create the presenter (the fragment is
 * attached by then, so the presenter gets the host activity), initView, start the presenter.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements BaseView {
    protected P presenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        presenter = (P) createPresenter();
        initView();
        if (presenter != null) {
            presenter.start();
        }
        return view;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected IPresenter createPresenter() {
        return null;
    }

    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.unsubscribe();
        }
        // Subclasses still use their bound views after super.onDestroyView(), so the bindings are
        // cleared afterwards, unless a new view has been bound in the meantime.
        final Unbinder bound = unbinder;
        unbinder = null;
        if (bound != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (unbinder == null) {
                    bound.unbind();
                }
            });
        }
    }
}
