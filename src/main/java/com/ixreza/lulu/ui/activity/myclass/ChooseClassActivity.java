/*
 * Lets the user pick a date and time slot for the teacher given by the "teacherId" extra, then
 * book it. initData asks the presenter for the teacher's details and bookable dates.
 * showTeacherDetailEntity fills the header, and showSubscribeTimes builds the date dialog and the
 * horizontal date list, then loads slots for the first date whose isOrder is 1. Choosing a date,
 * from the list or the dialog, reloads slots through showClassTimes, which clears the chosen slot.
 * The book button sends teacherId, selectedClassTimeId and selectedDate, and a true result closes
 * the screen.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.mvp.view.TeacherScheduleView;
import app.ui.dialog.DateChooseDialog;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.adapter.ClassDateAdapter;
import com.ixreza.lulu.adapter.ClassTimeAdapter;
import com.ixreza.lulu.bean.ClassTiemResuleEntity;
import com.ixreza.lulu.bean.TeacherDetailEntity;
import com.ixreza.lulu.bean.TeacherSubscribeTimeEntity;
import com.ixreza.lulu.databinding.ActivityChooseClassBinding;
import com.ixreza.lulu.mvp.presenter.ChooseClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseClassActivity extends BaseActivity<ChooseClassPresenter, ViewDataBinding> implements TeacherScheduleView, DateChooseDialog.DateChooseListener {

    public ActivityChooseClassBinding binding;
    public Context context;

    public ClassTimeAdapter timeAdapter;
    public ClassDateAdapter dateAdapter;

    // 选中的老师 ID
    public int teacherId;
    // 选中的日期，格式 yyyy-MM-dd
    public String selectedDate;
    // 选中的时间段
    public int selectedClassTimeId;

    public DateChooseDialog datePickerDialog;

    /**
     * Kept so selectDate can refill the date adapter and look up an index; null until
     * showSubscribeTimes runs.
     */
    public List<TeacherSubscribeTimeEntity.DataDTO> subscribeTimes;

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The dialog exists only after showSubscribeTimes has run; until then a tap does nothing.
        binding.selectDayLayout.setOnClickListener(v -> {
            if (datePickerDialog != null) {
                datePickerDialog.show();
            }
        });
        binding.pushButton.setOnClickListener(v -> {
            // selectedClassTimeId is the classTimeId of the slot tapped in the list shown. It is 0
            // while none is tapped.
            presenter.bookClass(teacherId, selectedClassTimeId, selectedDate);
        });
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_class);
        super.initView();

        context = this;
        // Falls back to 0 when the extra is absent.
        teacherId = getIntent().getIntExtra("teacherId", 0);

    }

    @Nullable
    @Override
    public ChooseClassPresenter createPresenter() {
        return new ChooseClassPresenter(this);
    }

    /**
     * Linear scan comparing each entry's getFormatDate() with date: with three entries where the
     * second matches, it returns 1; with no match it returns -1.
     */
    public static int indexOfDate(List<TeacherSubscribeTimeEntity.DataDTO> subscribeTimes, String date) {
        for (int i = 0; i < subscribeTimes.size(); i++) {
            if (subscribeTimes.get(i).getFormatDate().equals(date)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initData() {
        super.initData();
        // Teacher details and bookable dates are requested separately and arrive through
        // showTeacherDetailEntity and showSubscribeTimes.
        presenter.loadTeacherDetail(teacherId);
        presenter.loadTeacherSubscribeTime(teacherId);
        // Get the current date
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Format the date into a string in the format "yyyy-MM-dd"
        selectedDate = dateFormat.format(currentDate);
    }

    /**
     * Used for dates chosen in the dialog. Unlike a tap in the date list, it also refills the
     * list, marks the matching position and scrolls to it. It needs showSubscribeTimes to have
     * run, since dateAdapter and subscribeTimes are set there.
     */
    public void selectDate(String date) {
        dateAdapter.setData(this.subscribeTimes);
        dateAdapter.setSelectedPosition(indexOfDate(this.subscribeTimes, date));
        selectedDate = date;
        // 加载对应日期上课时间数据
        presenter.loadClassTimes(this.teacherId, date);
        binding.chooseDateList.smoothScrollToPosition(dateAdapter.getSelectedPosition());
    }

    @Override
    public void showTeacherDetailEntity(TeacherDetailEntity.DataBean data) {
        // Concatenating with "" makes the load argument a String, so a null avatar becomes "null".
        Glide.with(context).load(data.getAvatar() + "").into(binding.teacherPhoto);
        binding.teacherName.setText(data.getTeacherName());
        binding.age.setText(data.getAge() + "");
        // Sex 1 gets the man icon and background; every other value gets the woman ones.
        if (data.getSex() == 1) {
            binding.sexIcon.setImageResource(R.mipmap.icon_man);
            binding.sexLayout.setBackground(context.getDrawable(R.drawable.shape_class_age_man));
        } else {
            binding.sexIcon.setImageResource(R.mipmap.icon_woman);
            binding.sexLayout.setBackground(context.getDrawable(R.drawable.shape_class_age));
        }
        List<TeacherDetailEntity.DataBean.TagsBean> tags = data.getTags();
        // Up to three tags fill school, level and introduce in that order, and unused views are
        // hidden; zero or more than three tags hide all three views.
        switch (tags.size()) {
            case 1:
                binding.teacherSchool.setText(tags.get(0).getTagName());
                binding.teacherLevel.setVisibility(View.GONE);
                binding.teacherIntroduce.setVisibility(View.GONE);
                break;
            case 2:
                binding.teacherSchool.setText(tags.get(0).getTagName());
                binding.teacherLevel.setText(tags.get(1).getTagName());
                binding.teacherIntroduce.setVisibility(View.GONE);
                break;
            case 3:
                binding.teacherSchool.setText(tags.get(0).getTagName());
                binding.teacherLevel.setText(tags.get(1).getTagName());
                binding.teacherIntroduce.setText(tags.get(2).getTagName());
                break;
            default:
                binding.teacherSchool.setVisibility(View.GONE);
                binding.teacherLevel.setVisibility(View.GONE);
                binding.teacherIntroduce.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void showSubscribeResult(Boolean data) {
        // A false result does nothing here, and the screen stays open.
        if (data) {
            Toast.makeText(context, "预约成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showClassTimes(List<ClassTiemResuleEntity.DataDTO> data) {
        // A new adapter is built on every load, so no slot appears selected, and none is chosen
        // until the user taps one.
        selectedClassTimeId = 0;
        timeAdapter = new ClassTimeAdapter(context, new ClassTimeAdapter.TimeSelectListener() {
            @Override
            public void onTimeSelected(int classTimeId) {
                selectedClassTimeId = classTimeId;
            }
        });
        timeAdapter.setData(data);
        binding.classTimeList.setAdapter(timeAdapter);
        // Slots are laid out in a grid of three columns.
        binding.classTimeList.setLayoutManager(new GridLayoutManager(context, 3));

    }

    @Override
    public void showSubscribeTimes(List<TeacherSubscribeTimeEntity.DataDTO> subscribeTimes) {
        this.subscribeTimes = subscribeTimes;
        // The dialog is created here, which is what makes taps on selectDayLayout work from now
        // on.
        datePickerDialog = new DateChooseDialog(context, subscribeTimes, this);

        // Taps in the date list only store the date and load its slots; they do not go through
        // selectDate.
        dateAdapter = new ClassDateAdapter(context, new ClassDateAdapter.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                ChooseClassActivity.this.selectedDate = date;
                presenter.loadClassTimes(ChooseClassActivity.this.teacherId, date);
            }
        });
        dateAdapter.setData(subscribeTimes);
        binding.chooseDateList.setAdapter(dateAdapter);
        binding.chooseDateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // 找到第一个可预约的日期并加载其上课时间，没有则显示空列表
        for (int i = 0; subscribeTimes.size() > 0 && i < subscribeTimes.size(); i++) {
            // The last-entry check runs before the isOrder test, so an unorderable last date
            // clears the slot grid, while an orderable last date falls through to the load below.
            if (i == subscribeTimes.size() - 1) {
                if (subscribeTimes.get(i).getIsOrder() != 1) {
                    timeAdapter = new ClassTimeAdapter(context, new ClassTimeAdapter.TimeSelectListener() {
                        @Override
                        public void onTimeSelected(int classTimeId) {
                            selectedClassTimeId = classTimeId;
                        }
                    });
                    timeAdapter.setData(new ArrayList<>());
                    binding.classTimeList.setAdapter(timeAdapter);
                    binding.classTimeList.setLayoutManager(new GridLayoutManager(context, 3));
                }
            }

            if (subscribeTimes.get(i).getIsOrder() == 1) {
                selectedDate = subscribeTimes.get(i).getFormatDate();
                presenter.loadClassTimes(this.teacherId, selectedDate);
                // Only the first orderable date is used.
                break;
            }
        }
    }

    @Override
    public void onDateChosen(String date) {
        // Called by DateChooseDialog when the user picks a date there.
        selectDate(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_class;
    }

}
