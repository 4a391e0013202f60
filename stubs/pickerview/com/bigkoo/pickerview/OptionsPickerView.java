/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a dialog with a
 * NumberPicker over the options whose 确定 hands the chosen index to the listener. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<String> options;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    /** The list is read on every show, so later changes to it are offered too. */
    public void setPicker(List<String> options) {
        this.options = options;
    }

    public void show() {
        final NumberPicker picker = new NumberPicker(builder.context);
        final boolean empty = options == null || options.isEmpty();
        if (!empty) {
            picker.setDisplayedValues(options.toArray(new String[0]));
            picker.setMaxValue(options.size() - 1);
        }
        picker.setWrapSelectorWheel(false);
        new AlertDialog.Builder(builder.context)
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no options there is nothing to hand over.
                        if (!empty) {
                            builder.listener.onOptionsSelect(picker.getValue(), 0, 0, picker);
                        }
                    }
                })
                .show();
    }
}
