package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.databinding.FragmentAnalysisBinding;
import com.ixreza.lulu.databinding.FragmentTopikAnswerBinding;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.ShowPictureActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnalysisActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnswerActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnswerSheetActivity;
import com.ixreza.lulu.ui.activity.topik.TopikCollectActivity;
import com.ixreza.lulu.ui.activity.topik.TopikExerciseActivity;
import com.ixreza.lulu.ui.activity.topik.TopikMistakesActivity;
import com.ixreza.lulu.ui.activity.topik.TopikResultActivity;
import com.ixreza.lulu.ui.activity.topik.YonseiTrainingActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiDetailsActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiListActivity;
import com.ixreza.lulu.ui.fragment.HomeFragment;
import com.ixreza.lulu.ui.fragment.TopikAnalysisFragment;
import com.ixreza.lulu.ui.fragment.TopikAnswerFragment;
import com.ixreza.lulu.ui.myview.CircularProgressBar;
import com.ixreza.luluzi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Jobs J18-J28 and J50: the Yonsei course, TOPIK mock tests and level practice, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.fragments[0];
    }

    /** J18: Home's course tile, a study, its courses, a section's dialogue line by line; finishing it moves the progress. */
    @Test
    public void yonseiCourseSectionLearned() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(home(main).binding.layoutStart);
        YonseiActivity studies = (YonseiActivity) follow(main);
        assertTrue(texts(studies.binding.recyclerView).contains("延世韩国语 1"));
        clickRow(studies.binding.recyclerView, 0);
        YonseiListActivity courses = (YonseiListActivity) follow(studies);
        String list = texts(courses.binding.recyclerView);
        assertTrue(list, list.contains("第一课 问候") && list.contains("进行中") && !list.contains("完成"));
        courses.binding.recyclerView.measure(0, 0);
        courses.binding.recyclerView.layout(0, 0, 1080, 4000);
        androidx.recyclerview.widget.RecyclerView sections = courses.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixreza.luluzi.R.id.rv_item);
        clickRow(sections, 0);
        YonseiDetailsActivity detail = (YonseiDetailsActivity) follow(courses);
        assertEquals("안녕하세요：你好（敬语）", detail.binding.tvCount.getText().toString());
        assertEquals(1, detail.sectionAdapter.visibleCount);
        click(detail.binding.tvLabel);
        assertEquals("x1.0", detail.binding.tvLabel.getText().toString());
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail.binding.btnVideo);
        assertEquals("Recording started", toast());
        click(detail.binding.ivMusic);
        click(detail.binding.btnExercise);
        assertEquals(2, detail.sectionAdapter.visibleCount);
        click(detail.binding.btnExercise);
        assertEquals("学习完成", toast());
        assertTrue(detail.isFinishing());
        courses.onResume();
        settle();
        list = texts(courses.binding.recyclerView);
        assertTrue(list, list.contains("完成"));
        courses.binding.recyclerView.layout(0, 0, 1080, 4000);
        CircularProgressBar ring = courses.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixreza.luluzi.R.id.circularProgressBar);
        assertEquals(0.5f, ring.getProgress(), 0.001);
    }

    static final int GREEN = 0xFF33C8A0, RED = 0xFFFE585C;

    static int color(View v) {
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static TopikAnswerFragment page(TopikAnswerActivity a, int i) {
        a.binding.viewPager.setCurrentItem(i);
        settle();
        return a.fragments.get(i);
    }

    /** Picks one option a page (letters in page order), as the user taps them. */
    static void answer(TopikAnswerActivity a, String picks) {
        for (int i = 0; i < picks.length(); i++) {
            FragmentTopikAnswerBinding b = page(a, i).binding;
            TextView[] opts = "2".equals(a.questions.get(i).getOptionType())
                    ? new TextView[]{b.titleImageTextA, b.titleImageTextB, b.titleImageTextC, b.titleImageTextD}
                    : new TextView[]{b.titleTextA, b.titleTextB, b.titleTextC, b.titleTextD};
            click(opts["ABCD".indexOf(picks.charAt(i))]);
        }
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void back(Activity from, Activity to, Intent request) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** Opens the answer sheet, submits it and follows to the score report. */
    static TopikResultActivity submit(TopikAnswerActivity a) {
        click(a.binding.ivMistakes);
        Intent request = shadowOf(a).peekNextStartedActivity();
        TopikAnswerSheetActivity sheet = (TopikAnswerSheetActivity) follow(a);
        click(sheet.binding.submitButton);
        back(sheet, a, request);
        return (TopikResultActivity) follow(a);
    }

    /** TOPIK test 1 from the exam screen's list, answered A, C (wrong: B is right), D and submitted. */
    static TopikResultActivity takeTopik() {
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 0, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        answer(a, "ACD");
        return submit(a);
    }

    /** J19: a TOPIK test from Home's list, answered, the sheet left and re-entered, submitted; the server scores it from its key. */
    @Test
    public void topikMockTestScored() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(row(home(main).binding.testRecyclerView, 0, R.id.image_view));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(main);
        assertEquals(3, a.questions.size());
        answer(a, "ACD");
        assertEquals(3, a.binding.progressBar.getProgress());
        click(a.binding.ivMistakes);
        Intent request = shadowOf(a).peekNextStartedActivity();
        TopikAnswerSheetActivity sheet = (TopikAnswerSheetActivity) follow(a);
        sheet.onBackPressed();
        back(sheet, a, request);
        assertEquals(3, a.fragments.size());
        TopikResultActivity report = submit(a);
        assertEquals("练习类型:第 83 届 TOPIK I", report.binding.tvType.getText().toString());
        assertEquals("总分 10", report.binding.tvGradeTotal.getText().toString());
        assertEquals("7", report.binding.tvGrade.getText().toString());
        assertEquals("67%", report.binding.tvAccuracy.getText().toString());
        assertEquals(3, report.binding.answerSheet.getAdapter().getItemCount());
    }

    /** J20: the wrong answers of that exam: the right option green, the user's own answer red. */
    @Test
    public void topikWrongAnswersMarked() {
        loggedIn();
        TopikResultActivity report = takeTopik();
        click(report.binding.textView30);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(report);
        assertEquals(1, analysis.dataList.size());
        FragmentAnalysisBinding b = ((TopikAnalysisFragment) analysis.fragments.get(0)).binding;
        assertEquals("选择与句子意思相同的一项。", b.tvQuestionTitle.getText().toString());
        assertEquals(GREEN, color(b.tvTitleB));
        assertEquals(RED, color(b.tvTitleC));
    }

    /** J21: the star on a question collects it and a second tap uncollects it, on the server too. */
    @Test
    public void topikCollectThenUncollect() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 1, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        click(a.binding.ivStar);
        assertEquals(R.mipmap.ic_star, shadowOf(a.binding.ivStar.getDrawable()).getCreatedFromResId());
        click(exams.binding.secondImage);
        TopikCollectActivity collected = (TopikCollectActivity) follow(exams);
        assertEquals("听力\n1题\n", texts(collected.binding.rvCollect));
        click(a.binding.ivStar);
        assertEquals(R.mipmap.topik_star_empty, shadowOf(a.binding.ivStar.getDrawable()).getCreatedFromResId());
        collected = launch(TopikCollectActivity.class);
        assertEquals(0, collected.binding.rvCollect.getAdapter().getItemCount());
    }

    /** J22: the wrong answer counted under its type, then the type's wrong questions with the user's answer marked. */
    @Test
    public void topikMistakesByType() {
        loggedIn();
        takeTopik();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(exams.binding.fourthImage);
        TopikMistakesActivity mistakes = (TopikMistakesActivity) follow(exams);
        assertEquals("阅读\n1题\n", texts(mistakes.binding.recyclerView));
        clickRow(mistakes.binding.recyclerView, 0);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(mistakes);
        assertEquals(1, analysis.dataList.size());
        assertEquals(RED, color(((TopikAnalysisFragment) analysis.fragments.get(0)).binding.tvTitleC));
    }

    /** J23: collected questions by type, then the type's questions, where the star uncollects. */
    @Test
    public void topikCollectionsByType() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 0, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        page(a, 2);
        click(a.binding.ivStar);
        click(exams.binding.fourthText);
        TopikCollectActivity collected = (TopikCollectActivity) follow(exams);
        assertEquals("阅读\n1题\n", texts(collected.binding.rvCollect));
        clickRow(collected.binding.rvCollect, 0);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(collected);
        assertEquals("看图选择正确的词。", ((TopikAnalysisFragment) analysis.fragments.get(0)).binding.tvQuestionTitle.getText().toString());
        click(analysis.binding.ivStar);
        assertEquals(R.mipmap.topik_star_empty, shadowOf(analysis.binding.ivStar.getDrawable()).getCreatedFromResId());
    }

    /** J24: the exam history lists the submitted exam and opens its report again. */
    @Test
    public void topikExamHistory() {
        loggedIn();
        takeTopik();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(exams.binding.thirdImage);
        TopikExerciseActivity history = (TopikExerciseActivity) follow(exams);
        assertTrue(texts(history.binding.exerciseList).contains("第 83 届 TOPIK I"));
        click(row(history.binding.exerciseList, 0, R.id.tv_button));
        TopikResultActivity report = (TopikResultActivity) follow(history);
        assertEquals("7", report.binding.tvGrade.getText().toString());
    }

    /** J50: a question's picture opens full-screen. */
    @Test
    public void questionImageFullScreen() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 0, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        click(page(a, 2).binding.iconContent);
        ShowPictureActivity picture = (ShowPictureActivity) follow(a);
        assertTrue(picture.getIntent().getStringExtra("imageURL").endsWith("/img/topik-1-3.png"));
        await(() -> picture.binding.photoView.getDrawable() != null);
    }
}
