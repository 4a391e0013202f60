/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a dialog with a
 * DatePicker, limited to the range, whose 确定 hands the chosen day to the listener. Every caller
 * picks year, month and day only, so that is what the stand-in offers. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Year, month, day, hours, minutes, seconds; the stand-in always picks the first three. */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final DatePicker datePicker;
    private final AlertDialog dialog;

    private TimePickerView(final Builder builder) {
        datePicker = new DatePicker(builder.context);
        if (builder.start != null) {
            datePicker.setMinDate(builder.start.getTimeInMillis());
        }
        if (builder.end != null) {
            datePicker.setMaxDate(builder.end.getTimeInMillis());
        }
        dialog = new AlertDialog.Builder(builder.context)
                .setView(datePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar date = Calendar.getInstance();
                        date.clear();
                        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        builder.listener.onTimeSelect(date.getTime(), datePicker);
                    }
                })
                .create();
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
