/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: a message with a left and a right button. */
package site.chniccs.basefrm.widget;

import android.app.Activity;

import site.chniccs.basefrm.listener.OnDialogClickListener;

/**
 * The left button calls onLeftClick, the right one calls onRightClick.
 */
public class MessageDialog extends ButtonsDialog {
    private final Builder builder;

    private MessageDialog(Activity activity, Builder builder) {
        super(activity, builder.btnLeft, builder.btnRight, builder.dismissOnClickBtn);
        this.builder = builder;
        setMessage(builder.message);
    }

    @Override
    void onButton(int which) {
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
