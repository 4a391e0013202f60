/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the presenter base with its view, host activity and subscriptions. */
package site.chniccs.basefrm.base;

import android.support.v4.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends BaseView> implements IPresenter {
    protected V view;
    /**
     * The view itself when it is an activity, else the host activity of the fragment (presenters
     * are created after the fragment is attached).
     */
    protected BaseActivity activity;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public BasePresenter(BaseView view) {
        this.view = (V) view;
        if (view instanceof BaseActivity) {
            activity = (BaseActivity) view;
        } else if (view instanceof Fragment && ((Fragment) view).getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) ((Fragment) view).getActivity();
        }
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Cancels every tracked subscription; later ones are cancelled as they are added. Safe to
     * call more than once.
     */
    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    /**
     * Called by the base view once its views are bound and initView has run.
     */
    @Override
    public void start() {
    }

    /**
     * Called by the base view when its views are destroyed, before unsubscribe.
     */
    @Override
    public void onDestroy() {
    }
}
