/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the two buttons of a MessageDialog. */
package site.chniccs.basefrm.listener;

public interface OnDialogClickListener {
    void onLeftClick();

    void onRightClick();
}
