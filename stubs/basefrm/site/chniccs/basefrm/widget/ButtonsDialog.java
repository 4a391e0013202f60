/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the two buttons MessageDialog and InputDialog share. */
package site.chniccs.basefrm.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * The left button is the negative one, the right one the positive one; a button that is not set
 * is not shown. Both go to onButton, and close the dialog only when asked to.
 */
abstract class ButtonsDialog extends AlertDialog {
    private final boolean dismissOnClickBtn;

    ButtonsDialog(Activity activity, String btnLeft, String btnRight, boolean dismissOnClickBtn) {
        super(activity);
        this.dismissOnClickBtn = dismissOnClickBtn;
        if (btnLeft != null) {
            setButton(BUTTON_NEGATIVE, btnLeft, (dialog, which) -> onButton(BUTTON_NEGATIVE));
        }
        if (btnRight != null) {
            setButton(BUTTON_POSITIVE, btnRight, (dialog, which) -> onButton(BUTTON_POSITIVE));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's own button handler always dismisses, so it is replaced when the dialog
        // must stay open.
        if (!dismissOnClickBtn) {
            for (final int which : new int[]{BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
                if (getButton(which) != null) {
                    getButton(which).setOnClickListener(v -> onButton(which));
                }
            }
        }
    }

    abstract void onButton(int which);
}
