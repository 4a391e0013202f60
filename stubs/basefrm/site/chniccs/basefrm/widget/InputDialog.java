/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: a message with labelled text inputs and two buttons. */
package site.chniccs.basefrm.widget;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import site.chniccs.basefrm.listener.OnInputDialogListener;

/**
 * One row per input: its label and an EditText with the hint and initial text. The right button
 * hands the texts to onConfirm under their labels; the left one calls onCancel.
 */
public class InputDialog extends ButtonsDialog {
    private final Builder builder;
    private final LinkedHashMap<String, EditText> edits = new LinkedHashMap<>();

    private InputDialog(Activity activity, Builder builder) {
        super(activity, builder.btnLeft, builder.btnRight, builder.dismissOnClickBtn);
        this.builder = builder;
        setMessage(builder.message);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, 0, pad, 0);
        if (builder.inputs != null) {
            for (Map.Entry<String, InputInfo> input : builder.inputs.entrySet()) {
                LinearLayout row = new LinearLayout(activity);
                TextView label = new TextView(activity);
                label.setText(input.getKey());
                row.addView(label);
                EditText edit = new EditText(activity);
                edit.setHint(input.getValue().hint);
                edit.setText(input.getValue().text);
                edit.setEnabled(input.getValue().editable);
                row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                content.addView(row);
                edits.put(input.getKey(), edit);
            }
        }
        setView(content);
    }

    @Override
    void onButton(int which) {
        if (builder.listener == null) {
            return;
        }
        if (which == BUTTON_NEGATIVE) {
            builder.listener.onCancel();
        } else {
            LinkedHashMap<String, String> values = new LinkedHashMap<>();
            for (Map.Entry<String, EditText> edit : edits.entrySet()) {
                values.put(edit.getKey(), edit.getValue().getText().toString());
            }
            builder.listener.onConfirm(values);
        }
    }

    public static class InputInfo {
        private final String hint;
        private final boolean editable;
        private final String text;

        public InputInfo(String hint, boolean editable, String text) {
            this.hint = hint;
            this.editable = editable;
            this.text = text;
        }
    }

    public static class Builder {
        private String message;
        private String btnLeft;
        private String btnRight;
        private boolean dismissOnClickBtn;
        private LinkedHashMap<String, InputInfo> inputs;
        private OnInputDialogListener listener;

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

        public Builder setInputs(LinkedHashMap<String, InputInfo> inputs) {
            this.inputs = inputs;
            return this;
        }

        public Builder setListener(OnInputDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public InputDialog build(Activity activity) {
            return new InputDialog(activity, this);
        }
    }
}
