/*
 * Stand-in for Android-PickerView's time picker (4.x API, under the package the code names), which
 * no registry here serves: told the date the user confirms.
 */
package lib.picker.view.builder;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
