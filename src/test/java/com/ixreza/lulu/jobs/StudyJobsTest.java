/*
 * Drives the app's alphabet, pronunciation and Study tab screens under Robolectric the way a user
 * would, and checks what each screen shows and which screen it starts. Each test logs in first
 * with loggedIn, then reaches its screen from MainActivity by clicking and following the started
 * activity. The helpers letterList, study, rules, strengthen and playFirst chain those steps so
 * tests share one navigation path. Views are found by walking the window with all, so get(0) and
 * get(1) mean the first and second match in layout order. Some tests change server data, such as a
 * learned letter or a stored score, and then reopen a screen to see the change.
 */
package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixreza.lulu.adapter.LetterAdapter;
import com.ixreza.lulu.adapter.LetterDetailAdapter;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.VideoPlayActivity;
import com.ixreza.lulu.ui.fragment.StudyFragment;
import com.ixreza.lulu.ui.activity.study.letter.LetterDetailActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterExerciseActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterStrengthenActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterTestActivity;
import com.ixreza.lulu.ui.activity.pronounce.PronounceExerciseActivity;
import com.ixreza.lulu.bean.TestEntity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;

import app.util.LoadingDialog;
import app.util.ShipPreferences;
import com.ixreza.luluzi.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** Alphabet, pronunciation and Study-tab jobs run as a user runs them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    /** Every view with this id under root, in layout order. */
    private static List<View> all(View root, int id) {
        // Walks the tree depth-first, checking root before its children, so a matching parent
        // precedes matching descendants and siblings keep child-index order. With no match the
        // list is empty, and a caller's get(i) then throws.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** Whether the app's loading dialog is still up (it must be gone once a screen's data has landed). */
    private static boolean loading() {
        // Reads the static dialog field directly; a null field counts as not loading, so a screen
        // that never made the dialog also passes.
        return LoadingDialog.loadingDialog != null && LoadingDialog.loadingDialog.isShowing();
    }

    /**
     * The decor view is the top of the activity's window, so all and texts over it reach views
     * inside RecyclerView rows and fragments too.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Home's letter study button opens the alphabet lines. */
    private static Activity letterList() {
        // Launches a fresh MainActivity on each call, so a test can call this again after changing
        // data and read the lines as they are now.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.learn_button);
        return follow(main);
    }

    @Test
    public void alphabetLinesShowStarsAndProgress() {
        loggedIn();
        Activity list = letterList();
        String shown = texts(root(list));
        assertFalse(loading());
        assertTrue(shown, shown.contains("元音\n基本元音-第1行\nㅏ\nㅑ\nㅓ\nStudy\nTest\n基本元音-第2行"));
        List<View> bars = all(root(list), R.id.progressBar);
        assertEquals(3, ((ProgressBar) bars.get(0)).getProgress());
        assertEquals(0, ((ProgressBar) bars.get(1)).getProgress());
        List<View> letters = all(root(list), R.id.tv_item); // the group title, then ㅏ ㅑ ㅓ (learned), ㅕ ...
        assertEquals(list.getColor(R.color.black), ((TextView) letters.get(1)).getCurrentTextColor());
        assertNotEquals(list.getColor(R.color.black), ((TextView) letters.get(4)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_start_filled, shadowOf(((ImageView) all(root(list), R.id.iv_start_5).get(0)).getDrawable()).getCreatedFromResId());
        assertNotEquals(R.mipmap.ic_start_filled, shadowOf(((ImageView) all(root(list), R.id.iv_start_1).get(1)).getDrawable()).getCreatedFromResId());
        // rows rebound to other data, as a scrolled list recycles them: a learned letter's view shows ㅕ (not learned), line 1's row shows line 2
        RecyclerView line1 = (RecyclerView) all(root(list), R.id.recyclerView2).get(0), line2 = (RecyclerView) all(root(list), R.id.recyclerView2).get(1);
        LetterAdapter.LetterHolder letter = (LetterAdapter.LetterHolder) line1.findViewHolderForAdapterPosition(0);
        ((LetterAdapter) line2.getAdapter()).onBindViewHolder(letter, 0);
        assertEquals("ㅕ", letter.textView.getText().toString());
        assertNotEquals(list.getColor(R.color.black), letter.textView.getCurrentTextColor());
        RecyclerView lines = (RecyclerView) all(root(list), R.id.recyclerView).get(0);
        LetterDetailAdapter.LetterDetailHolder row = (LetterDetailAdapter.LetterDetailHolder) lines.findViewHolderForAdapterPosition(0);
        ((LetterDetailAdapter) lines.getAdapter()).onBindViewHolder(row, 1);
        assertNotEquals(R.mipmap.ic_start_filled, shadowOf(row.star1.getDrawable()).getCreatedFromResId());
    }

    /** The letter-detail screen of line {@code line} (0-based, first group), opened by its "Study" action. */
    private static LetterDetailActivity study(int line) {
        Activity list = letterList();
        click(all(root(list), R.id.tv_study).get(line));
        return (LetterDetailActivity) follow(list);
    }

    @Test
    public void studyLetterThenRecordOnceGranted() {
        loggedIn();
        LetterDetailActivity detail = study(0);
        assertEquals("ㅏ", text(detail, R.id.textView9));
        assertEquals("[a]", text(detail, R.id.textView10));
        assertEquals("发音技巧\n嘴张大，舌头放低。", text(detail, R.id.tv_skill));
        // Picking row 1 switches the screen to ㅑ, and the video URL follows the selected letter.
        clickRow(detail.findViewById(R.id.recyclerView), 1);
        assertEquals("ㅑ", text(detail, R.id.textView9));
        assertTrue(detail.videoUrl.endsWith("/media/alphabet-2.mp4"));
        click(detail, R.id.iv_pronounce);
        // Pressing pronounce a second time must build a new player; the wait below passes only
        // once the first one's playback thread has ended.
        ExoPlayer first = detail.exoPlayer;
        click(detail, R.id.iv_pronounce);
        assertTrue(detail.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/alphabet-2.mp3"));
        await(() -> !first.getPlaybackLooper().getThread().isAlive());
        click(detail, R.id.iv_play);
        // The video controls become visible once play is pressed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_video_control).getVisibility());

        // Without the permission granted, the first record press must not start recording; it asks
        // for both permissions and shows the permission dialog.
        click(detail, R.id.audio_button);
        assertFalse(detail.isRecording);
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        assertTrue(detail.permissionDialog.isAdded());
        // The result is delivered by hand with request code 300 and both denied; afterwards
        // recording must still be off and the dialog gone.
        detail.onRequestPermissionsResult(300, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        assertFalse(detail.isRecording || detail.permissionDialog.isAdded());
        click(detail, R.id.audio_button);
        // Granting on the application first makes any permission check in the handler see the
        // grant, matching the result passed next.
        shadowOf(detail.getApplication()).grantPermissions(asked);
        detail.onRequestPermissionsResult(300, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        assertTrue(detail.isRecording);
        // Recording writes to a fixed file name under a Voice folder.
        assertTrue(detail.recordFilePath.endsWith("Voice/audioFile.m4a"));
        // A second press stops the recording, and the play button becomes enabled.
        click(detail, R.id.audio_button);
        assertTrue(detail.findViewById(R.id.play_button).isEnabled());
        // The recording plays back once prepared; the loading dialog goes when it is ready or unreadable.
        click(detail, R.id.play_button);
        // With no media info registered for the file it cannot be prepared, yet the loading dialog
        // must not stay up.
        assertFalse(loading());
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, so the next play
        // prepares at once and starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail.recordFilePath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(detail, R.id.play_button);
        assertTrue(detail.audioPlayer.isPlaying());
        assertFalse(loading());
    }

    @Test
    public void fiveRoundExerciseMarksLetterLearned() {
        loggedIn();
        LetterDetailActivity detail = study(1);
        click(detail, R.id.exercise_button);
        LetterExerciseActivity exercise = (LetterExerciseActivity) follow(detail);
        int[] buttons = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d};
        for (int round = 1; round <= 5; round++) {
            assertEquals(round + "/5", text(exercise, R.id.tv_progress));
            View right = null;
            // Scans the four option buttons for the one labelled ㅕ; the answer's position changes
            // between rounds, so it is looked up each time.
            for (int id : buttons) if (text(exercise, id).equals("ㅕ")) right = exercise.findViewById(id);
            assertFalse(shown(exercise, R.id.btn_ok));
            click(right);
            // A right answer advances after a delay; idling the main looper one second runs it
            // before the next round reads the progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        // The finish button appears only after round 5 of 5.
        assertTrue(shown(exercise, R.id.btn_ok));
        click(exercise, R.id.btn_ok);
        assertTrue(exercise.isFinishing());
        Activity list = letterList();
        assertEquals(1, ((ProgressBar) all(root(list), R.id.progressBar).get(1)).getProgress());
    }

    /** Answers the shown question of a line test with the given option; a wrong one shows the strengthen and next buttons. */
    private static void answer(Activity test, int option, boolean right) {
        click(test, option);
        // Audio options are only chosen by the tap; a separate select press submits them.
        if (option == R.id.btn_audio_a || option == R.id.btn_audio_b) click(test, R.id.btn_audio_select);
        // A right answer keeps the wrong-answer buttons hidden; a wrong one shows them, and the
        // caller must press next to go on.
        assertEquals(right ? View.GONE : View.VISIBLE, test.findViewById(R.id.wrong_btn_layout).getVisibility());
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void lineTestScoredWithTitleThenRetaken() {
        loggedIn();
        Activity list = letterList();
        click(all(root(list), R.id.tv_test).get(0));
        Activity test = follow(list);
        assertEquals("1/3", text(test, R.id.tv_progess));
        assertEquals("[a]", text(test, R.id.tv_title));
        // Wrong, right, then wrong on the audio question leaves one right of three.
        answer(test, R.id.btn_b, false);
        click(test, R.id.btn_next);
        answer(test, R.id.btn_c, true);
        answer(test, R.id.btn_audio_b, false);
        click(test, R.id.btn_next);
        click(test, R.id.btn_ok);
        Activity result = follow(test);
        assertTrue(test.isFinishing());
        // One of three is shown as 33%, and that score shows two stars but not a third.
        assertEquals("1/3", text(result, R.id.tv_count));
        assertEquals("33%", text(result, R.id.tv_percent));
        assertTrue(text(result, R.id.tv_time).matches("\\d+s"));
        assertTrue(shown(result, R.id.iv_star2) && !shown(result, R.id.iv_star3));
        assertEquals("露露", text(result, R.id.tv_name));
        // The stored score (33) replaces the seed's 80, so the title is the low one.
        assertEquals("继续加油 基本元音-第1行 测试得分情况", text(result, R.id.tv_title));

        // The result screen's next action retakes the same line from question 1.
        click(result, R.id.btn_next);
        Activity retake = follow(result);
        assertEquals("1/3", text(retake, R.id.tv_progess));
        assertEquals("[a]", text(retake, R.id.tv_title));
    }

    @Test
    public void testOpensOnlyOnceLettersAreLearned() {
        StubServer server = loggedIn();
        Activity list = letterList();
        click(all(root(list), R.id.tv_test).get(1));
        assertEquals("请学习完全部字母,再来测试", toast());
        assertNull(started(list));

        // Home's test button opens the line of the first letter not yet learned (ㅕ, 基本元音 line 2).
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.test_button);
        Activity test = follow(main);
        assertEquals("[o]", text(test, R.id.tv_title));

        // Switching to another account's token; that account has learned nothing, so Home's test
        // button refuses with a toast instead.
        ShipPreferences.setToken(app(), server.login("13800000002", "abc12345"));
        main = launch(MainActivity.class);
        click(main, R.id.test_button);
        assertEquals("请先进行学习", toast());
        assertNull(started(main));
    }

    /** Video tickers go with their screens; an answer's advance waits while the exercise is away. */
    @Test
    public void lettersScreensLeftMidwayLeaveNoTimers() {
        loggedIn();
        Activity list = letterList();
        click(all(root(list), R.id.tv_study).get(1));
        // open returns a controller, so the test can drive this screen's lifecycle by hand.
        ActivityController<LetterDetailActivity> detail = open(list, LetterDetailActivity.class);
        click(detail.get(), R.id.iv_play);
        // The shadow video view never prepares by itself, so its prepared listener is called
        // directly; that starts the progress ticker.
        shadowOf(detail.get().binding.videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(detail.get().handler.hasCallbacks(detail.get().progressUpdater));

        click(detail.get(), R.id.exercise_button);
        ActivityController<LetterExerciseActivity> exercise = open(detail.get(), LetterExerciseActivity.class);
        // Answering queues the delayed advance, then the screen is paused and stopped before it
        // can run.
        click(exercise.get(), R.id.btn_a);
        exercise.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // Still on round 1 and with the media player released while stopped: the advance waits for
        // the screen to come back.
        assertEquals("1/5", text(exercise.get(), R.id.tv_progress));
        assertNull(exercise.get().mediaPlayer);
        // After restart and resume, one more second of idling lets the held advance run, moving to
        // round 2.
        exercise.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("2/5", text(exercise.get(), R.id.tv_progress));

        detail.pause().stop().destroy();
        // Destroying the detail screen removes its progress ticker from the handler.
        assertFalse(detail.get().handler.hasCallbacks(detail.get().progressUpdater));

        click(all(root(list), R.id.tv_test).get(0));
        Activity test = follow(list);
        // A wrong first answer shows the strengthen action used below.
        answer(test, R.id.btn_c, false);
        click(test, R.id.btn_strengthen);
        ActivityController<LetterStrengthenActivity> strengthen = open(test, LetterStrengthenActivity.class);
        click(strengthen.get(), R.id.iv_play);
        shadowOf(strengthen.get().binding.videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(strengthen.get().mHandler.hasCallbacks(strengthen.get().progressRunnable));
        strengthen.pause().stop().destroy();
        // The strengthen screen likewise drops its progress callback on destroy.
        assertFalse(strengthen.get().mHandler.hasCallbacks(strengthen.get().progressRunnable));
    }

    /** A rule or line whose test list comes back empty still reports a 0% result from its finish button. */
    @Test
    public void emptyTestListsReportZeroPercent() {
        loggedIn();
        Activity rules = rules();
        clickRow(rules.findViewById(R.id.rv_pronounce_list), 0);
        PronounceExerciseActivity pronounce = (PronounceExerciseActivity) follow(rules);
        // Hands the screen an empty rule list directly, so the finish button works with zero
        // questions.
        pronounce.showPronunciationTests(new ArrayList<>());
        click(pronounce, R.id.btn_ok);
        // Zero questions must show 0% rather than anything derived from 0 out of 0.
        assertEquals("0%", text(follow(pronounce), R.id.tv_percent));

        Activity list = letterList();
        click(all(root(list), R.id.tv_test).get(0));
        LetterTestActivity test = (LetterTestActivity) follow(list);
        // Gson builds a test entity whose data list is empty, and the line test is shown from it.
        test.showTest(new Gson().fromJson("{\"data\":[]}", TestEntity.class));
        click(test, R.id.btn_ok);
        assertEquals("0%", text(follow(test), R.id.tv_percent));
    }

    /** Strengthens after a wrong first answer, comes back with "continue" and sees the next question. */
    private static LetterStrengthenActivity strengthen(Activity test) {
        // A wrong answer on the first question of whichever test screen is passed in opens
        // strengthen.
        answer(test, R.id.btn_c, false);
        click(test, R.id.btn_strengthen);
        LetterStrengthenActivity strengthen = (LetterStrengthenActivity) follow(test);
        click(strengthen, R.id.btn_continue);
        assertTrue(strengthen.isFinishing());
        // Robolectric does not deliver the result itself, so strengthen's result code is fed back
        // to the test screen by hand.
        shadowOf(test).receiveResult(strengthen.getIntent(), shadowOf(strengthen).getResultCode(), null);
        settle();
        // Back on the test, the next question is shown; the total after the slash depends on the
        // line.
        assertTrue(text(test, R.id.tv_progess).startsWith("2/"));
        return strengthen;
    }

    @Test
    public void strengthenAfterWrongAnswerFromEachEntry() {
        loggedIn();
        Activity list = letterList();
        click(all(root(list), R.id.tv_test).get(0));
        LetterStrengthenActivity strengthen = strengthen(follow(list));
        assertEquals("ㅏ", text(strengthen, R.id.textView9));
        assertEquals("[a]", text(strengthen, R.id.textView10));
        click(strengthen, R.id.iv_pronounce);
        assertTrue(strengthen.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/alphabet-1.mp3"));
        click(strengthen, R.id.iv_play);
        strengthen.binding.progressSeekBar.setMax(10000);
        strengthen.binding.progressSeekBar.setProgress(4000, false);
        // The seek listener is called as a user drag; the video must seek to the position the bar
        // reports, 4000 here.
        shadowOf(strengthen.binding.progressSeekBar).getOnSeekBarChangeListener().onProgressChanged(strengthen.binding.progressSeekBar, 4000, true);
        assertEquals(4000, strengthen.binding.videoView.getCurrentPosition());

        // Opened by ids (Home's button, the result screen's retake) the screen finds the line's letters itself.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.test_button);
        strengthen = strengthen(follow(main));
        assertEquals(3, strengthen.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("ㅕ", text(strengthen, R.id.textView9));
        click(strengthen, R.id.iv_pronounce);
        assertTrue(strengthen.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/alphabet-4.mp3"));
        assertTrue(strengthen.videoUrl.endsWith("/media/alphabet-4.mp4"));
    }

    /** Home's pronunciation entry opens the rule list. */
    private static Activity rules() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.layout_pronounce);
        return follow(main);
    }

    @Test
    public void practisePronunciationRuleSeeResultAndProgress() {
        loggedIn();
        Activity list = rules();
        // The seeded practice count and progress before this user has done any rule.
        assertEquals("128 人已练习", text(list, R.id.tv_exercise_count));
        assertEquals("学习进度:0/2", text(list, R.id.tv_schedule));
        assertFalse(loading());
        RecyclerView rows = list.findViewById(R.id.rv_pronounce_list);
        clickRow(rows, 0);
        Activity exercise = follow(list);
        // The first rule has two questions.
        assertEquals("1/2", text(exercise, R.id.tv_progess));
        assertEquals("음악 的读音是？", text(exercise, R.id.tv_title));
        // A right answer advances at once to question 2.
        click(exercise, R.id.btn_a);
        assertEquals("2/2", text(exercise, R.id.tv_progess));
        click(exercise, R.id.btn_b);
        // A wrong answer shows the wrong buttons and marks option c as the right one.
        assertTrue(shown(exercise, R.id.wrong_btn_layout) && shown(exercise, R.id.ic_correct_c));
        click(exercise, R.id.btn_next);
        click(exercise, R.id.btn_ok);
        Activity result = follow(exercise);
        // One of two right gives 50%, which shows three stars but not a fourth.
        assertEquals("1/2", text(result, R.id.tv_count));
        assertEquals("50%", text(result, R.id.tv_percent));
        assertTrue(shown(result, R.id.iv_star3) && !shown(result, R.id.iv_star4));
        assertEquals("露露", text(result, R.id.tv_name));
        click(result, R.id.btn_next);
        // Retaking from the result starts the same rule at question 1 again.
        assertEquals("음악 的读音是？", text(follow(result), R.id.tv_title));
        // a page that is not JSON leaves the rule list and the exercise up
        Activity shownList = list, shownExercise = exercise;
        htmlAnswers(() -> {
            launch(shownList.getClass(), shownList.getIntent());
            launch(shownExercise.getClass(), shownExercise.getIntent());
        });
        assertFalse(loading());

        list = rules();
        // Finishing the rule raised the count from 128 to 129 and progress to 1 of 2.
        assertEquals("129 人已练习", text(list, R.id.tv_exercise_count));
        assertEquals("学习进度:1/2", text(list, R.id.tv_schedule));
        rows = list.findViewById(R.id.rv_pronounce_list);
        // The finished first rule shows its check mark, while the second row's stays hidden.
        assertTrue(shown(list, R.id.iv_check));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
    }

    /** Video rows show their titles; tapping one plays its URL in the video screen, which shows the length once prepared. */
    private static void playFirst(Activity from, RecyclerView videos, String title, String url) {
        // Clicks row 0 before reading titles, so the list's text must start with the expected
        // first title.
        clickRow(videos, 0);
        assertTrue(texts(videos), texts(videos).startsWith(title + "\n"));
        ActivityController<VideoPlayActivity> screen = open(from, VideoPlayActivity.class);
        VideoPlayActivity play = screen.get();
        assertTrue(shadowOf(play.binding.videoView).getVideoURIString().endsWith(url));
        // A 125000 ms duration is 125 s, that is 2 minutes 5 seconds, shown as "/ 02:05".
        shadowOf(play.binding.videoView).setDuration(125000);
        shadowOf(play.binding.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals("/ 02:05", play.binding.tvTotalTime.getText().toString());
        // Once prepared the video plays, so the play icon is hidden.
        assertFalse(shown(play, R.id.iv_play));
        // the progress polling ends with the screen
        screen.destroy();
        assertFalse(play.handler.hasCallbacks(play.progressRunnable));
    }

    @Test
    public void studyTabBannersUnderstandVideosAndPlay() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tab_study);
        // Index 1 of MainActivity's fragments is the Study tab this test clicked.
        StudyFragment study = (StudyFragment) main.fragments[1];
        assertEquals(1, study.binding.bannerView.getRealCount());
        // ViewPager2's first child is its inner RecyclerView, so a banner page can be clicked as a
        // row.
        RecyclerView pages = (RecyclerView) study.binding.bannerView.getViewPager2().getChildAt(0);
        clickRow(pages, study.binding.bannerView.getViewPager2().getCurrentItem());
        Activity banner = follow(main);
        // The banner's title travels as the "title" extra and is shown on the opened screen.
        assertEquals("学习方法", banner.getIntent().getStringExtra("title"));
        assertTrue(texts(root(banner)), texts(root(banner)).contains("学习方法"));
        TabLayout tabs = study.binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("了解韩国", tabs.getTabAt(0).getText());
        // The first category tab lists four videos; selecting the second reloads the list with
        // two.
        assertEquals(4, study.binding.rvStrategyVideo.getAdapter().getItemCount());
        assertFalse(loading());
        tabs.getTabAt(1).select();
        settle();
        assertEquals(2, study.binding.rvStrategyVideo.getAdapter().getItemCount());
        playFirst(main, study.binding.rvStrategyVideo, "敬语的用法", "/media/video-6.mp4");
    }

    @Test
    public void moreVideosByCategory() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tab_study);
        click(((StudyFragment) main.fragments[1]).binding.videoMoreText);
        Activity more = follow(main);
        RecyclerView videos = more.findViewById(R.id.strategy_video_recycler);
        // Before any category is picked the list holds five videos.
        assertEquals(5, videos.getAdapter().getItemCount());
        assertFalse(loading());
        RecyclerView categories = more.findViewById(R.id.category_recycler);
        assertEquals("了解韩国\n韩语小课堂\n", texts(categories));
        clickRow(categories, 1);
        // Read again after the click, so the check uses whatever the list shows for the second
        // category.
        videos = more.findViewById(R.id.strategy_video_recycler);
        assertEquals(2, videos.getAdapter().getItemCount());
        playFirst(more, videos, "敬语的用法", "/media/video-6.mp4");
    }

    @Test
    public void studyAbroadStrategiesListAndDetail() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tab_study);
        click(((StudyFragment) main.fragments[1]).binding.strategyMoreText);
        Activity strategies = follow(main);
        assertEquals("申请指南\n生活攻略\n", texts(strategies.findViewById(R.id.category_recycler)));
        // The first category's articles are listed with their publish times, newest titles first
        // as seeded.
        assertTrue(texts(strategies.findViewById(R.id.strategy_recycler)).startsWith("韩国大学申请时间线\n2026-11-11 10:00:00\n奖学金怎么申请\n"));
        clickRow(strategies.findViewById(R.id.category_recycler), 1);
        RecyclerView list = strategies.findViewById(R.id.strategy_recycler);
        // The second category holds one article.
        assertEquals("首尔租房\n2026-11-13 10:00:00\n", texts(list));
        clickRow(list, 0);
        Activity detail = follow(strategies);
        assertEquals("首尔租房", text(detail, R.id.title_text));
        assertEquals("来源：露露留学", text(detail, R.id.source_text));
        assertEquals("发布于：2026-11-13 10:00:00", text(detail, R.id.time_text));
        // Handed over as is, so a '%' or '#' in it stays text.
        assertEquals("<p>押金与月租的区别。</p>", shadowOf((android.webkit.WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }
}
