/*
 * Stand-in for the haibin CalendarView library, which no registry here serves. A grid of the days
 * in the set range, seven to a row, each showing its day number and its scheme text; tapping a
 * day selects it and tells the select listener. Registering the listener reports the day
 * selected at that time, and setting the range selects its first day and reports it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends GridLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private OnCalendarSelectListener selectListener;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private java.util.Calendar min;
    private java.util.Calendar max;
    private Calendar selected;
    private int schemeTextColor = Color.BLACK;
    private int dayTextColor = Color.BLACK;
    private int selectedColor = Color.CYAN;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        selected = toDay(java.util.Calendar.getInstance());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        refresh();
    }

    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.toString(), calendar);
        refresh();
    }

    /**
     * The first argument is ignored and the third colours the selected cell's background; in the
     * library the three set the scheme colour, the scheme text colour and the scheme lunar text
     * colour.
     */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        this.schemeTextColor = schemeTextColor;
        this.selectedColor = schemeLunarTextColor;
        refresh();
    }

    /**
     * Colours this whole grid and ignores the text colour, while the library colours the week
     * bar's background and its text.
     */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        setBackgroundColor(weekBackground);
    }

    /**
     * Only the current-day colour is kept, and it is used for every unmarked day; the library
     * applies all five colours.
     */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        this.dayTextColor = curDayTextColor;
        refresh();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = java.util.Calendar.getInstance();
        min.clear();
        min.set(minYear, minMonth - 1, minDay);
        max = java.util.Calendar.getInstance();
        max.clear();
        max.set(maxYear, maxMonth - 1, maxDay);
        selected = toDay(min);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private static Calendar toDay(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    private void refresh() {
        removeAllViews();
        if (min == null || max == null) {
            return;
        }
        java.util.Calendar cursor = (java.util.Calendar) min.clone();
        while (!cursor.after(max)) {
            Calendar day = toDay(cursor);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(8, 8, 8, 8);
            cell.setText(day.getDay() + (day.getScheme() != null ? "\n" + day.getScheme() : ""));
            cell.setTextColor(day.getScheme() != null ? schemeTextColor : dayTextColor);
            if (day.toString().equals(selected.toString())) {
                cell.setBackgroundColor(selectedColor);
            }
            cell.setOnClickListener(v -> {
                selected = day;
                refresh();
                if (selectListener != null) {
                    selectListener.onCalendarSelect(day, true);
                }
            });
            addView(cell);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
