/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: a message with a left and a right button. */
package site.chniccs.basefrm.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import site.chniccs.basefrm.listener.OnDialogClickListener;

/**
 * The left button is the negative one and calls onLeftClick, the right one calls onRightClick. A
 * button that is not set is not shown.
 */
public class MessageDialog extends AlertDialog {
    private final Builder builder;

    private MessageDialog(Activity activity, Builder builder) {
        super(activity);
        this.builder = builder;
        setMessage(builder.message);
        if (builder.btnLeft != null) {
            setButton(BUTTON_NEGATIVE, builder.btnLeft, (dialog, which) -> onButton(BUTTON_NEGATIVE));
        }
        if (builder.btnRight != null) {
            setButton(BUTTON_POSITIVE, builder.btnRight, (dialog, which) -> onButton(BUTTON_POSITIVE));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's own button handler always dismisses, so it is replaced when the dialog
        // must stay open.
        if (!builder.dismissOnClickBtn) {
            for (final int which : new int[]{BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
                if (getButton(which) != null) {
                    getButton(which).setOnClickListener(v -> onButton(which));
                }
            }
        }
    }

    private void onButton(int which) {
        if (builder.listener == null) {
            return;
        }
        if (which == BUTTON_NEGATIVE) {
            builder.listener.onLeftClick();
        } else {
            builder.listener.onRightClick();
        }
    }

    public static class Builder {
        private String message;
        private String btnLeft;
        private String btnRight;
        private boolean dismissOnClickBtn;
        private OnDialogClickListener listener;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBtnLeft(String btnLeft) {
            this.btnLeft = btnLeft;
            return this;
        }

        public Builder setBtnRight(String btnRight) {
            this.btnRight = btnRight;
            return this;
        }

        public Builder setDismissOnClickBtn(boolean dismissOnClickBtn) {
            this.dismissOnClickBtn = dismissOnClickBtn;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageDialog build(Activity activity) {
            return new MessageDialog(activity, this);
        }
    }
}
