/*
 * Stand-in for Android-PickerView's time picker (4.x API, under the package the code names), which
 * no registry here serves: collects the picker's settings and builds the TimePickerView.
 */
package lib.picker.view.builder;

import android.content.Context;

import lib.picker.view.TimePickerView;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText;
    public String submitText;
    public int startYear;
    public int endYear;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Never read in this stub, which picks a date only; Android-PickerView shows one wheel per
     * field flagged true.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
