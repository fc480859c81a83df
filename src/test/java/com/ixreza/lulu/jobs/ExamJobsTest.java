/*
 * Runs the exam features end to end under Robolectric: the Yonsei course, TOPIK mock tests and
 * level practice. Each test starts from a logged-in session and taps through the real screens with
 * the helpers imported from AppRun. The helpers here lay out lists so their rows exist, pick one
 * option per page, carry a finished screen's result back to its caller and submit answer sheets.
 * takeTopik and takePractice each leave a scored exam with exactly one wrong answer, which the
 * mistakes, history and analysis tests build on. Option backgrounds are checked against GREEN for
 * the right option and RED for the user's wrong pick.
 */
package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.LoadingDialog;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ixreza.lulu.databinding.FragmentAnalysisBinding;
import com.ixreza.lulu.databinding.FragmentAnswerBinding;
import com.ixreza.lulu.databinding.FragmentTopikAnswerBinding;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.ShowPictureActivity;
import com.ixreza.lulu.ui.activity.levelpractice.AnalysisActivity;
import com.ixreza.lulu.ui.activity.levelpractice.AnswerActivity;
import com.ixreza.lulu.ui.activity.levelpractice.AnswerSheetActivity;
import com.ixreza.lulu.ui.activity.levelpractice.CollectActivity;
import com.ixreza.lulu.ui.activity.levelpractice.ExerciseActivity;
import com.ixreza.lulu.ui.activity.levelpractice.LevelPracticeListActivity;
import com.ixreza.lulu.ui.activity.levelpractice.LevelPracticeResultActivity;
import com.ixreza.lulu.ui.activity.levelpractice.MistakesActivity;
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
import com.ixreza.lulu.ui.fragment.AnalysisFragment;
import com.ixreza.lulu.ui.fragment.AnswerFragment;
import com.ixreza.lulu.ui.fragment.HomeFragment;
import com.ixreza.lulu.ui.fragment.TopikAnalysisFragment;
import com.ixreza.lulu.ui.fragment.TopikAnswerFragment;
import com.ixreza.lulu.ui.myview.CircularProgressBar;
import com.ixreza.luluzi.R;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Exam jobs: the Yonsei course, TOPIK mock tests and level practice, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    /** No loading dialog is left up once a screen's answers have landed. */
    static void loaded() {
        // Passes both when no dialog was ever created and when one exists but is dismissed, so a
        // screen that never needed a dialog does not fail.
        assertTrue(LoadingDialog.loadingDialog == null || !LoadingDialog.loadingDialog.isShowing());
    }

    static HomeFragment home(MainActivity main) {
        // Slot 0 of the main screen's fragment array is cast to HomeFragment, so this breaks if
        // the tab order changes.
        return (HomeFragment) main.fragments[0];
    }

    /** Home's course tile, a study, its courses, a section's dialogue line by line; finishing it moves the progress. */
    @Test
    public void yonseiCourseSectionLearned() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        // The course tile on Home starts YonseiActivity, and follow hands back the activity main
        // started.
        click(home(main).binding.layoutStart);
        YonseiActivity studies = (YonseiActivity) follow(main);
        assertTrue(texts(studies.binding.recyclerView).contains("延世韩国语 1"));
        clickRow(studies.binding.recyclerView, 0);
        YonseiListActivity courses = (YonseiListActivity) follow(studies);
        loaded();
        String list = texts(courses.binding.recyclerView);
        // Before any section is finished the course shows only as in progress, so "完成" must not
        // appear anywhere in the list text yet.
        assertTrue(list, list.contains("第一课 问候") && list.contains("进行中") && !list.contains("完成"));
        // The course row holds a nested list (rv_item), and its first entry is the section that
        // gets opened.
        clickRow(row(courses.binding.recyclerView, 0, R.id.rv_item), 0);
        YonseiDetailsActivity detail = (YonseiDetailsActivity) follow(courses);
        assertEquals("안녕하세요：你好（敬语）", detail.binding.tvCount.getText().toString());
        // Only the first dialogue line is revealed at the start, and each tap on btnExercise
        // reveals one more.
        assertEquals(1, detail.sectionAdapter.visibleCount);
        click(detail.binding.tvLabel);
        assertEquals("x1.0", detail.binding.tvLabel.getText().toString());
        // Granted from the prompt, the recording starts with the music halted.
        click(detail.binding.btnVideo);
        // Both permissions are granted on the shadow application first, so that any later
        // checkSelfPermission also sees them as granted, not just the result callback.
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(detail.getApplication()).grantPermissions(asked);
        // Request code 200 is the one this screen is sent back with, and both grant results are
        // granted.
        detail.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Recording started", toast());
        // Starting a recording must pause the background music player, so playWhenReady reads
        // false.
        assertFalse(detail.bgmPlayer.getPlayWhenReady());
        // A second tap while recording starts anew and lets go of the first recorder.
        MediaRecorder first = detail.recorder;
        click(detail.binding.btnVideo);
        // The old recorder must be released rather than leaked once the second tap starts a fresh
        // recording.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        click(detail.binding.ivMusic);
        click(detail.binding.btnExercise);
        assertEquals(2, detail.sectionAdapter.visibleCount);
        // With every line already visible, one more tap completes the section, which shows the
        // toast and closes the screen.
        click(detail.binding.btnExercise);
        assertEquals("学习完成", toast());
        assertTrue(detail.isFinishing());
        // onResume is called by hand because the course list only reloads its progress when it
        // resumes.
        courses.onResume();
        settle();
        list = texts(courses.binding.recyclerView);
        assertTrue(list, list.contains("完成"));
        // The progress ring of the first course reads half once this section is learned, within a
        // tolerance of 0.001.
        assertEquals(0.5f, ((CircularProgressBar) row(courses.binding.recyclerView, 0, R.id.circularProgressBar)).getProgress(), 0.001);
        // a page that is not JSON leaves the lists and the section up, with no loading dialog
        htmlAnswers(() -> {
            launch(YonseiActivity.class);
            launch(YonseiListActivity.class, courses.getIntent());
            launch(YonseiDetailsActivity.class, detail.getIntent());
        });
        loaded();
    }

    /**
     * Opaque ARGB colours, compared with the solid colour of an option's GradientDrawable
     * background.
     */
    static final int GREEN = 0xFF33C8A0, RED = 0xFFFE585C;

    static int color(View v) {
        // Throws ClassCastException if the background is not a GradientDrawable, so only views
        // whose background is a shape drawable may be passed in.
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    static <T extends View> T row(RecyclerView list, int position, int id) {
        // The width is exactly 1080 and the height spec is 0, which is UNSPECIFIED mode, so the
        // list measures its full content height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // A RecyclerView creates view holders only during layout; without this,
        // findViewHolderForAdapterPosition returns null and the next line throws
        // NullPointerException.
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static TopikAnswerFragment page(TopikAnswerActivity a, int i) {
        // Selecting the page and settling lets the pager create the page's fragment before the
        // list is indexed.
        a.binding.viewPager.setCurrentItem(i);
        settle();
        return a.fragments.get(i);
    }

    /** Picks one option a page (letters in page order), as the user taps them. */
    static void answer(TopikAnswerActivity a, String picks) {
        for (int i = 0; i < picks.length(); i++) {
            FragmentTopikAnswerBinding b = page(a, i).binding;
            // TOPIK questions give optionType as a string, and "2" means the options are pictures
            // with their own TextViews; any other value uses the plain text options.
            TextView[] opts = "2".equals(a.questions.get(i).getOptionType())
                    ? new TextView[]{b.titleImageTextA, b.titleImageTextB, b.titleImageTextC, b.titleImageTextD}
                    : new TextView[]{b.titleTextA, b.titleTextB, b.titleTextC, b.titleTextD};
            // The letter maps to an index; for example 'C' gives 2, which is option C. A letter
            // outside ABCD gives -1 and throws ArrayIndexOutOfBoundsException.
            click(opts["ABCD".indexOf(picks.charAt(i))]);
        }
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void back(Activity from, Activity to, Intent request) {
        // The sheet must have finished itself, otherwise no result is set and handing one back
        // would test nothing.
        assertTrue(from.isFinishing());
        // Delivers the sheet's result code and intent to the caller's onActivityResult for the
        // original request.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** Opens the answer sheet, submits it and follows to the score report. */
    static TopikResultActivity submit(TopikAnswerActivity a) {
        click(a.binding.ivMistakes);
        // The request is only peeked, not removed, so the same intent can be matched again when
        // the result is handed back.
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
        // Options A, C and D are picked on pages one to three, so page two is the single wrong
        // answer.
        answer(a, "ACD");
        return submit(a);
    }

    /** A TOPIK test from Home's list, answered, the sheet left and re-entered, submitted; the server scores it from its key. */
    @Test
    public void topikMockTestScored() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(row(home(main).binding.testRecyclerView, 0, R.id.image_view));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(main);
        // The first Home test has three questions, which every score below depends on.
        assertEquals(3, a.questions.size());
        loaded();
        answer(a, "ACD");
        // Each answered page adds one step to the progress bar, so three answers give 3.
        assertEquals(3, a.binding.progressBar.getProgress());
        click(a.binding.ivMistakes);
        Intent request = shadowOf(a).peekNextStartedActivity();
        TopikAnswerSheetActivity sheet = (TopikAnswerSheetActivity) follow(a);
        // Leaving the sheet with back must still finish it with a result, and the answers must
        // survive the return.
        sheet.onBackPressed();
        back(sheet, a, request);
        assertEquals(3, a.fragments.size());
        assertEquals(3, a.binding.progressBar.getProgress());
        // A cancelled result with no data must not close the answering screen.
        shadowOf(a).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
        TopikResultActivity report = submit(a);
        assertEquals("练习类型:第 83 届 TOPIK I", report.binding.tvType.getText().toString());
        assertEquals("总分 10", report.binding.tvGradeTotal.getText().toString());
        // Three questions with two right: the accuracy of 67% is 2/3 rounded.
        assertEquals("7", report.binding.tvGrade.getText().toString());
        assertEquals("67%", report.binding.tvAccuracy.getText().toString());
        // Rows of the report's sheet follow question order: question one was right and is green,
        // question two was wrong and is red.
        assertEquals(GREEN, color(row(report.binding.answerSheet, 0, R.id.tv_title)));
        assertEquals(RED, color(row(report.binding.answerSheet, 1, R.id.tv_title)));
        loaded();
        // The exam list is loaded from an HTML answer and must still not leave a loading dialog
        // showing.
        htmlAnswers(() -> launch(YonseiTrainingActivity.class));
        loaded();
    }

    /** The wrong answers of that exam: the right option green, the user's own answer red. */
    @Test
    public void topikWrongAnswersMarked() {
        loggedIn();
        TopikResultActivity report = takeTopik();
        // textView30 opens the analysis of wrong answers, which holds only the one wrong question.
        click(report.binding.textView30);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(report);
        assertEquals(1, analysis.dataList.size());
        FragmentAnalysisBinding b = ((TopikAnalysisFragment) analysis.fragments.get(0)).binding;
        assertEquals("选择与句子意思相同的一项。", b.tvQuestionTitle.getText().toString());
        // On the wrong question B is the key and turns green, while C, the user's pick, turns red.
        assertEquals(GREEN, color(b.tvTitleB));
        assertEquals(RED, color(b.tvTitleC));
        loaded();
    }

    /** An audio page's progress tick stops while the screen is paused; on resume a new player plays and the tick runs again. */
    static void playsAgainAfterPause(ActivityController<?> c, Supplier<ExoPlayer> player, Supplier<Handler> handler, Runnable tick) {
        // The progress tick is posted while the page plays, so it must be queued before the pause.
        assertTrue(handler.get().hasCallbacks(tick));
        // Pausing the controller must remove the tick from the handler, not just stop the player.
        c.pause();
        assertFalse(handler.get().hasCallbacks(tick));
        c.resume();
        // Settling after resume lets the new player prepare, so its state has left IDLE.
        settle();
        assertTrue(player.get().getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, player.get().getPlaybackState());
        assertTrue(handler.get().hasCallbacks(tick));
    }

    /** The star on a question collects it and a second tap uncollects it, on the server too; its audio stops when left or paused and plays again on return. */
    @Test
    public void topikCollectThenUncollect() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 1, R.id.tv_flag));
        // The controller is kept so the test can pause and resume this screen itself.
        ActivityController<TopikAnswerActivity> c = open(exams, TopikAnswerActivity.class);
        TopikAnswerActivity a = c.get();
        click(a.binding.ivStar);
        // A filled star drawable means the collect call went through.
        assertEquals(R.mipmap.ic_star, shadowOf(a.binding.ivStar.getDrawable()).getCreatedFromResId());
        TopikAnswerFragment f = a.fragments.get(0);
        playsAgainAfterPause(c, () -> f.player, () -> f.handler, f.progressRunnable);
        page(a, 1);
        // Moving to another page must cancel the first page's tick even while the screen stays
        // resumed.
        assertFalse(f.handler.hasCallbacks(f.progressRunnable));
        page(a, 0);
        // The exam list screen is still alive under the answering screen, so its collection icon
        // can be tapped directly.
        click(exams.binding.collectionIcon);
        TopikCollectActivity collected = (TopikCollectActivity) follow(exams);
        // The collected question is grouped under its type with a count of one.
        assertEquals("听力\n1题\n", texts(collected.binding.rvCollect));
        clickRow(collected.binding.rvCollect, 0);
        ActivityController<TopikAnalysisActivity> ac = open(collected, TopikAnalysisActivity.class);
        TopikAnalysisFragment t = (TopikAnalysisFragment) ac.get().fragments.get(0);
        playsAgainAfterPause(ac, () -> t.player, () -> t.handler, t.progressRunnable);
        // The star on the answering screen, which is still alive, uncollects the question, and the
        // collection list launched next must come back empty from the server.
        click(a.binding.ivStar);
        assertEquals(R.mipmap.topik_star_empty, shadowOf(a.binding.ivStar.getDrawable()).getCreatedFromResId());
        collected = launch(TopikCollectActivity.class);
        assertEquals(0, collected.binding.rvCollect.getAdapter().getItemCount());
    }

    /** The wrong answer counted under its type, then the type's wrong questions with the user's answer marked. */
    @Test
    public void topikMistakesByType() {
        loggedIn();
        takeTopik();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        // The mistakes come from the takeTopik run above: one wrong reading answer.
        click(exams.binding.wrongIcon);
        TopikMistakesActivity mistakes = (TopikMistakesActivity) follow(exams);
        assertEquals("阅读\n1题\n", texts(mistakes.binding.recyclerView));
        clickRow(mistakes.binding.recyclerView, 0);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(mistakes);
        assertEquals(1, analysis.dataList.size());
        // The user's pick C is shown in red on the mistake.
        assertEquals(RED, color(((TopikAnalysisFragment) analysis.fragments.get(0)).binding.tvTitleC));
        loaded();
    }

    /** Collected questions by type, then the type's questions (right picture option green), where the star uncollects. */
    @Test
    public void topikCollectionsByType() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 0, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        // The third page holds the picture question being collected.
        page(a, 2);
        click(a.binding.ivStar);
        // collectionText opens the same collection list as collectionIcon.
        click(exams.binding.collectionText);
        TopikCollectActivity collected = (TopikCollectActivity) follow(exams);
        assertEquals("阅读\n1题\n", texts(collected.binding.rvCollect));
        clickRow(collected.binding.rvCollect, 0);
        TopikAnalysisActivity analysis = (TopikAnalysisActivity) follow(collected);
        FragmentAnalysisBinding b = ((TopikAnalysisFragment) analysis.fragments.get(0)).binding;
        assertEquals("看图选择正确的词。", b.tvQuestionTitle.getText().toString());
        // Picture option D is the key for this question, so its background is green.
        assertEquals(GREEN, color(b.tvTitleImageD));
        loaded();
        // The star on the analysis screen uncollects too and turns empty.
        click(analysis.binding.ivStar);
        assertEquals(R.mipmap.topik_star_empty, shadowOf(analysis.binding.ivStar.getDrawable()).getCreatedFromResId());
    }

    /** The exam history lists the submitted exam and opens its report again. */
    @Test
    public void topikExamHistory() {
        loggedIn();
        takeTopik();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(exams.binding.practiceIcon);
        TopikExerciseActivity history = (TopikExerciseActivity) follow(exams);
        assertTrue(texts(history.binding.exerciseList).contains("第 83 届 TOPIK I"));
        // Each history row has its own report button (tv_button), and the first row is the exam
        // just taken.
        click(row(history.binding.exerciseList, 0, R.id.tv_button));
        TopikResultActivity report = (TopikResultActivity) follow(history);
        // The reopened report shows the same grade of 7 as right after submitting.
        assertEquals("7", report.binding.tvGrade.getText().toString());
        loaded();
    }

    /** A question's picture opens full-screen. */
    @Test
    public void questionImageFullScreen() {
        loggedIn();
        YonseiTrainingActivity exams = launch(YonseiTrainingActivity.class);
        click(row(exams.binding.recyclerView, 0, R.id.tv_flag));
        TopikAnswerActivity a = (TopikAnswerActivity) follow(exams);
        // iconContent is the picture on page three, and tapping it opens the full-screen viewer.
        click(page(a, 2).binding.iconContent);
        ShowPictureActivity picture = (ShowPictureActivity) follow(a);
        assertTrue(picture.getIntent().getStringExtra("imageURL").endsWith("/img/topik-1-3.png"));
        // The image loads asynchronously, so the test waits until the photo view has a drawable.
        await(() -> picture.binding.photoView.getDrawable() != null);
    }

    /** The answering screens' clocks stop once the screens are gone. */
    @Test
    public void answerClocksStopWithTheirScreens() {
        // VIP is switched on so the level-practice screen loads its questions and starts its
        // clock, instead of refusing.
        loggedIn().setVipPermission(true);
        ActivityController<TopikAnswerActivity> topik = Robolectric.buildActivity(TopikAnswerActivity.class,
                new Intent(app(), TopikAnswerActivity.class).putExtra("topikTestId", "1")).setup();
        ActivityController<AnswerActivity> practice = Robolectric.buildActivity(AnswerActivity.class,
                new Intent(app(), AnswerActivity.class).putExtra("specialTrainTestId", 1)).setup();
        // Both clocks start only once their data has arrived, so the test waits until each handler
        // holds its runnable.
        await(() -> topik.get().uiHandler.hasCallbacks(topik.get().timerTask) && practice.get().handler.hasCallbacks(practice.get().timerRunnable));
        // Destroying each screen must remove its timer runnable; a runnable left on the handler
        // would keep ticking against a dead screen.
        topik.pause().stop().destroy();
        practice.pause().stop().destroy();
        assertFalse(topik.get().uiHandler.hasCallbacks(topik.get().timerTask));
        assertFalse(practice.get().handler.hasCallbacks(practice.get().timerRunnable));
    }

    /** Behind the gate Home's tile shows the VIP tips and the endpoints refuse; the test's own call opens it. */
    static LevelPracticeListActivity levelPractice(StubServer server) {
        MainActivity main = launch(MainActivity.class);
        click(home(main).binding.layoutLevel);
        // With VIP off, the tile shows a tips dialog and starts no screen.
        assertEquals("VIP 加练区", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_text)).getText().toString());
        assertEquals(null, started(main));
        LevelPracticeListActivity refused = launch(LevelPracticeListActivity.class);
        assertEquals("VIP 加练区暂未开通", toast());
        // The refused list never gets an adapter.
        assertEquals(null, refused.levelPracticeListBinding.recyclerView.getAdapter());
        // The toast record is cleared so the next assertion must see a toast raised by the answer
        // screen itself.
        ShadowToast.reset();
        AnswerActivity test = launch(AnswerActivity.class, new Intent(app(), AnswerActivity.class).putExtra("specialTrainTestId", 1));
        assertEquals("VIP 加练区暂未开通", toast());
        // The refused answer screen leaves answerList null rather than empty.
        assertEquals(null, test.answerList);
        // The gate opens on the server side, and a fresh main screen is launched so the tile
        // follows the new permission.
        server.setVipPermission(true);
        main = launch(MainActivity.class);
        click(home(main).binding.layoutLevel);
        return (LevelPracticeListActivity) follow(main);
    }

    /** Level-practice test 1 from the list, answered B, A (wrong: C is right), A and submitted; the report screen. */
    static LevelPracticeResultActivity takePractice(LevelPracticeListActivity list) {
        click(row(list.levelPracticeListBinding.recyclerView, 0, R.id.tv_flag));
        AnswerActivity a = (AnswerActivity) follow(list);
        // B, A and A on pages one to three; the second pick is the one marked wrong in the report.
        String picks = "BAA";
        for (int i = 0; i < picks.length(); i++) {
            a.binding.viewPager.setCurrentItem(i);
            settle();
            FragmentAnswerBinding b = ((AnswerFragment) a.fragments.get(i)).binding;
            // Level-practice questions give optionType as an int, where 2 means picture options,
            // unlike TOPIK's string "2".
            TextView[] opts = a.answerList.get(i).getOptionType() == 2
                    ? new TextView[]{b.tvTitleImageA, b.tvTitleImageB, b.tvTitleImageC, b.tvTitleImageD}
                    : new TextView[]{b.tvTitleA, b.tvTitleB, b.tvTitleC, b.tvTitleD};
            click(opts["ABCD".indexOf(picks.charAt(i))]);
        }
        click(a.binding.mistakesIcon);
        Intent request = shadowOf(a).peekNextStartedActivity();
        AnswerSheetActivity sheet = (AnswerSheetActivity) follow(a);
        // Leaving the sheet with its back button first checks that the progress and answers
        // survive a round trip before the real submit.
        click(sheet.binding.backButton);
        back(sheet, a, request);
        assertEquals(3, a.binding.progressBar.getProgress());
        click(a.binding.mistakesIcon);
        sheet = (AnswerSheetActivity) follow(a);
        click(sheet.binding.submitButton);
        // The request peeked for the first visit is reused to hand the second sheet's result back.
        back(sheet, a, request);
        return (LevelPracticeResultActivity) follow(a);
    }

    /** The gate both ways, then a level-practice test answered and its report. */
    @Test
    public void levelPracticeReport() {
        StubServer server = loggedIn();
        LevelPracticeListActivity list = levelPractice(server);
        assertTrue(texts(list.levelPracticeListBinding.recyclerView).contains("阅读专项 初级"));
        LevelPracticeResultActivity report = takePractice(list);
        assertEquals("练习类型:阅读专项 初级", report.levelPracticeResultBinding.tvType.getText().toString());
        // Two of three answers are right; the report shows 66, the score truncated from two
        // thirds.
        assertEquals("66", report.levelPracticeResultBinding.tvGrade.getText().toString());
        assertEquals(RED, color(row(report.levelPracticeResultBinding.answerSheet, 1, R.id.tv_title)));
        loaded();
    }

    /** The result's wrong answer: right option green, the user's own red. */
    @Test
    public void levelPracticeWrongAnswers() {
        StubServer server = loggedIn();
        LevelPracticeResultActivity report = takePractice(levelPractice(server));
        click(report.levelPracticeResultBinding.textView30);
        AnalysisActivity analysis = (AnalysisActivity) follow(report);
        assertEquals(1, analysis.dataList.size());
        FragmentAnalysisBinding b = ((AnalysisFragment) analysis.fragments.get(0)).binding;
        // For the wrong question C is the key in green and A, the user's pick, is red.
        assertEquals(GREEN, color(b.tvTextLabelC));
        assertEquals(RED, color(b.tvTextLabelA));
        loaded();
    }

    /** The star collects a question (listed under its type) and a second tap uncollects it; its audio stops when left or paused and plays again on return. */
    @Test
    public void levelPracticeCollectThenUncollect() {
        StubServer server = loggedIn();
        LevelPracticeListActivity list = levelPractice(server);
        // The second test in the list has a listening question whose audio tick this test drives.
        click(row(list.levelPracticeListBinding.recyclerView, 1, R.id.tv_flag));
        ActivityController<AnswerActivity> c = open(list, AnswerActivity.class);
        AnswerActivity a = c.get();
        click(a.binding.starIcon);
        assertEquals(R.mipmap.ic_star, shadowOf(a.binding.starIcon.getDrawable()).getCreatedFromResId());
        AnswerFragment f = (AnswerFragment) a.fragments.get(0);
        playsAgainAfterPause(c, () -> f.player, () -> f.handler, f.progressUpdater);
        a.binding.viewPager.setCurrentItem(1);
        settle();
        // Leaving page one cancels its progressUpdater even though the screen stays resumed.
        assertFalse(f.handler.hasCallbacks(f.progressUpdater));
        a.binding.viewPager.setCurrentItem(0);
        settle();
        click(list.levelPracticeListBinding.collectionIcon);
        CollectActivity collected = (CollectActivity) follow(list);
        assertEquals("听力理解\n1题\n", texts(collected.binding.rvCollect));
        clickRow(collected.binding.rvCollect, 0);
        ActivityController<AnalysisActivity> ac = open(collected, AnalysisActivity.class);
        AnalysisFragment v = (AnalysisFragment) ac.get().fragments.get(0);
        playsAgainAfterPause(ac, () -> v.player, () -> v.handler, v.progressRunnable);
        // The star on the answering screen, which is still alive, uncollects, and a newly launched
        // collection list must have no items.
        click(a.binding.starIcon);
        assertEquals(R.mipmap.topik_star_empty, shadowOf(a.binding.starIcon.getDrawable()).getCreatedFromResId());
        collected = launch(CollectActivity.class);
        assertEquals(0, collected.binding.rvCollect.getAdapter().getItemCount());
    }

    /** Mistakes by type and their questions, collections by type, and the history reopening a report. */
    @Test
    public void levelPracticeMistakesCollectionsHistory() {
        StubServer server = loggedIn();
        LevelPracticeListActivity list = levelPractice(server);
        // takePractice leaves one wrong reading answer, which the mistakes list groups by type.
        takePractice(list);
        click(list.levelPracticeListBinding.wrongIcon);
        MistakesActivity mistakes = (MistakesActivity) follow(list);
        assertEquals("阅读理解\n1题\n", texts(mistakes.mistakesBinding.recyclerView));
        loaded();
        clickRow(mistakes.mistakesBinding.recyclerView, 0);
        AnalysisActivity wrong = (AnalysisActivity) follow(mistakes);
        assertEquals(RED, color(((AnalysisFragment) wrong.fragments.get(0)).binding.tvTextLabelA));
        // Collecting from the mistakes analysis is what makes the collection list below non-empty.
        click(wrong.binding.starIcon);
        click(list.levelPracticeListBinding.collectionIcon);
        CollectActivity collected = (CollectActivity) follow(list);
        clickRow(collected.binding.rvCollect, 0);
        AnalysisActivity kept = (AnalysisActivity) follow(collected);
        // The collected question reads back with its own stem title.
        assertEquals("起床后去哪里？", ((AnalysisFragment) kept.fragments.get(0)).binding.tvQuestionTitle.getText().toString());
        click(list.levelPracticeListBinding.practiceIcon);
        ExerciseActivity history = (ExerciseActivity) follow(list);
        click(row(history.binding.rvExercise, 0, R.id.tv_button));
        LevelPracticeResultActivity report = (LevelPracticeResultActivity) follow(history);
        // The history reopens the same report with the score of 66.
        assertEquals("66", report.levelPracticeResultBinding.tvGrade.getText().toString());
        loaded();
    }
}
