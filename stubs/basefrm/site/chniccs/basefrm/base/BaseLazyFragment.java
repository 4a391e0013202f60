/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the fragment that loads when first shown. */
package site.chniccs.basefrm.base;

import android.os.Bundle;
import android.view.View;

/**
 * lazyLoad runs once per created view, as soon as the view exists and the page is visible (a
 * pager's setUserVisibleHint; outside a pager a fragment is visible). Each later showing of the
 * page calls refreshView.
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean viewReady;
    private boolean loaded;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        loaded = false;
        if (getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean shown = isVisibleToUser && !getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewReady || !isVisibleToUser) {
            return;
        }
        if (!loaded) {
            loaded = true;
            lazyLoad();
        } else if (shown) {
            refreshView();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }

    public void lazyLoad() {
    }

    public void refreshView() {
    }
}
