/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the presenter type createPresenter returns. */
package site.chniccs.basefrm.base;

/**
 * What the base activity and fragments call on their presenter.
 */
public interface IPresenter {
    void start();

    void onDestroy();

    void unsubscribe();
}
