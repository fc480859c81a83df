package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ixreza.lulu.bean.TeacherSubscribeTimeEntity;
import com.ixreza.luluzi.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 日期选择对话框，用于选择课程日期
 * 实现了CalendarView的回调接口，支持日期选择和日程标记
 */
public class DateChooseDialog extends Dialog implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnCalendarInterceptListener {
    // 日期选择监听器接口
    public interface DateChooseListener {
        void onDateChosen(String date); // 日期选择回调，返回格式化的日期字符串
    }

    public DateChooseListener listener;          // 日期选择监听器
    public CalendarView calendarView;            // 日历控件
    public Map<String, Calendar> schemeDates = new HashMap<>(); // 存储日程标记
    public List<TeacherSubscribeTimeEntity.DataDTO> dtoList; // 老师预约时间数据
    /**
     * Counts every onCalendarSelect call; it returns without acting while this is below 2, so the first two
     * selection callbacks are ignored.
     */
    public int clickCount = 0;                  // 选择回调计数器

    /**
     * 构造方法
     * @param context 上下文
     * @param data 老师预约时间数据
     * @param listener 日期选择监听器
     */
    public DateChooseDialog(@NonNull Context context, List<TeacherSubscribeTimeEntity.DataDTO> data, DateChooseListener listener) {
        super(context);
        this.listener = listener;
        this.dtoList = data;
        // Reads data.get(0) and the last entry, so data must hold at least one entry or this
        // throws.
        initViews(data);
    }

    /**
     * 添加日程标记
     * @param data 老师预约时间数据
     */
    public void addSchemes(List<TeacherSubscribeTimeEntity.DataDTO> data) {
        // getFormatDate is read as yyyy-MM-dd: year from chars 0–3, month from 5–6 ("03" gives 3)
        // and day from the last two ("07" gives 7).
        for (int i = 0; i < data.size(); i++) {
            Map<String, Calendar> map = schemeDates;
            String k = "";
            // 根据预约状态创建不同的日程标记
            k += newScheme(Integer.parseInt(data.get(i).getFormatDate().substring(0, 4)), Integer.parseInt(data.get(i).getFormatDate().substring(5, 7)), Integer.parseInt(data.get(i).getFormatDate().substring(data.get(i).getFormatDate().length() - 2)), -12526811, data.get(i).getIsOrder() == 1 ? "订" : "满").toString();
            // Stores a scheme built from the same values as the one whose string form became the
            // key.
            map.put(k, newScheme(Integer.parseInt(data.get(i).getFormatDate().substring(0, 4)), Integer.parseInt(data.get(i).getFormatDate().substring(5, 7)), Integer.parseInt(data.get(i).getFormatDate().substring(data.get(i).getFormatDate().length() - 2)), -12526811, data.get(i).getIsOrder() == 1 ? "订" : "满"));
        }
    }

    /**
     * 创建新的日程标记
     * @param year 年份
     * @param month 月份
     * @param day 日期
     * @param color 标记颜色
     * @param text 标记文本
     * @return 日程标记对象
     */
    public final Calendar newScheme(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 日期选择回调
     * @param calendar 选择的日期
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // 忽略前两次选择回调
        if (clickCount++ < 2) return;

        // 检查选择的日期是否已被预约满
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Month and day are zero-padded to match getFormatDate, so month 3 becomes "03" and 12
            // stays "12". The date proceeds only if some entry for it has isOrder 1 (bookable). A
            // date with no entry also gets the toast. The check runs only on API 24+, so nothing
            // happens on older devices.
            if (dtoList.stream().filter(item -> Objects.equals(item.getFormatDate(), calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() < 2 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (String.valueOf(calendar.getDay()).length() < 2 ? "0" + calendar.getDay() : calendar.getDay()))).collect(Collectors.toList()).stream().filter(item -> item.getIsOrder() == 1).collect(Collectors.toList()).isEmpty()) {
                Toast.makeText(getContext(), "当天课程已约满", Toast.LENGTH_SHORT).show();
                return;
            }

            // 格式化日期并回调
            if (listener != null) {
                listener.onDateChosen(calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() < 2 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (String.valueOf(calendar.getDay()).length() < 2 ? "0" + calendar.getDay() : calendar.getDay()));
                Toast.makeText(getContext(), calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() < 2 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (String.valueOf(calendar.getDay()).length() < 2 ? "0" + calendar.getDay() : calendar.getDay()), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        }
    }

    /**
     * 其余日历回调，空实现
     */
    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /**
     * 对话框附加到窗口时设置窗口属性
     */
    @Override
    public void onAttachedToWindow() {
        // Places the window at the bottom at full width once it is attached.
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * 初始化视图
     * @param data 老师预约时间数据
     */
    public final void initViews(List<TeacherSubscribeTimeEntity.DataDTO> data) {
        setContentView(R.layout.dialog_date_choose);
        calendarView = findViewById(R.id.calendarView);

        // 设置关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
        // Registered before the range and addSchemeDate calls below, so any selection callback those calls
        // raise reaches onCalendarSelect and counts toward the two ignored calls.
        calendarView.setOnCalendarSelectListener(this);
        // The range runs from the first entry's date to the last, so list order decides it.
        String startDate = data.get(0).getFormatDate();
        String endDate = data.get(data.size() - 1).getFormatDate();

        // 添加日程标记
        addSchemes(data);

        // 设置日历样式
        calendarView.setSchemeColor(Color.parseColor("#999999"), Color.parseColor("#000000"), Color.parseColor("#10bee6"));
        calendarView.setWeeColor(Color.parseColor("#ffffff"), Color.parseColor("#000000"));
        calendarView.setTextColor(Color.parseColor("#000000"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"));

        // 设置日期范围
        calendarView.setRange(Integer.parseInt(startDate.substring(0, 4)), Integer.parseInt(startDate.substring(5, 7)), Integer.parseInt(startDate.substring(startDate.length() - 2)), Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(5, 7)), Integer.parseInt(endDate.substring(endDate.length() - 2)));
        // Hands over the map that addSchemes filled above.
        calendarView.setSchemeDate(schemeDates);

        // 每个已满的条目调用一次 addSchemeDate
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsOrder() != 1) {
                // Each argument is a blank Calendar with no year, month or day set.
                calendarView.addSchemeDate(new Calendar());
            }
        }
    }
}
