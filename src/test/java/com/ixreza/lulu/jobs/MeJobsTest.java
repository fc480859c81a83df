/*
 * Runs the Me tab's screens the way a user does: profile and stats, messages, offline videos,
 * mistakes, collections, practice records, settings, avatar, about pages and feedback. Most tests
 * log in, open the tab and follow taps into sub-screens, and read what each screen shows through
 * the shared text helpers. Exam data that the Me lists need is created first by calling the app's
 * own Retrofit client directly (topikDone, practiceDone) instead of taking the exams on screen.
 * The VIP gate is shown closed first and then opened on the server, after which a screen reopened
 * from the tab lists the level-practice data too.
 */
package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.app;
import static com.ixreza.lulu.jobs.AppRun.click;
import static com.ixreza.lulu.jobs.AppRun.clickRow;
import static com.ixreza.lulu.jobs.AppRun.follow;
import static com.ixreza.lulu.jobs.AppRun.launch;
import static com.ixreza.lulu.jobs.AppRun.loggedIn;
import static com.ixreza.lulu.jobs.AppRun.server;
import static com.ixreza.lulu.jobs.AppRun.settle;
import static com.ixreza.lulu.jobs.AppRun.texts;
import static com.ixreza.lulu.jobs.AppRun.toast;
import static com.ixreza.lulu.jobs.ExamJobsTest.loaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClient;
import app.util.ShipPreferences;

import com.ixreza.lulu.databinding.FragmentMeBinding;
import com.ixreza.lulu.ui.activity.AboutUsActivity;
import com.ixreza.lulu.ui.activity.DetailMessageActivity;
import com.ixreza.lulu.ui.activity.H5Activity;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.MemberInfoInputActivity;
import com.ixreza.lulu.ui.activity.ProblemFeedbackActivity;
import com.ixreza.lulu.ui.activity.SettingActivity;
import com.ixreza.lulu.ui.activity.SimpleMessageActivity;
import com.ixreza.lulu.ui.activity.mine.MineCollectActivity;
import com.ixreza.lulu.ui.activity.mine.MineExerciseActivity;
import com.ixreza.lulu.ui.activity.mine.MineMistakesActivity;
import com.ixreza.lulu.ui.activity.mine.MineVideoActivity;
import com.ixreza.lulu.ui.activity.myclass.ClassDetailActivity;
import com.ixreza.lulu.ui.fragment.MeFragment;
import com.ixreza.luluzi.R;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stubserver.StubServer;

/** Me tab jobs, run as a user runs them against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /** The app's main screen with the Me tab shown, as a tap on the tab shows it. */
    private static MainActivity meTab() {
        MainActivity main = launch(MainActivity.class);
        // The tab is tapped rather than set directly, so the Me fragment is shown and loads as in
        // use.
        click(main.binding.tabMe);
        return main;
    }

    private static FragmentMeBinding me(MainActivity main) {
        // Slot 3 of the main screen's fragment array is cast to MeFragment, so this depends on the
        // tab order.
        return ((MeFragment) main.fragments[3]).binding;
    }

    /** Taps an entry and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, View entry) {
        click(entry);
        return (T) follow(from);
    }

    private static int ring(MainActivity main) {
        // Reads the resource id the bell drawable was inflated from, which tells the unread bell
        // from the plain one.
        return shadowOf(me(main).messageIcon.getDrawable()).getCreatedFromResId();
    }

    /** Lets the pull-to-refresh animations run their course, and the answers they ask for land. */
    private static void pass() {
        // Two rounds are needed: the first lets the refresh or load-more animation finish and send
        // its request, and the second lets the reply land and the list update.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle();
        }
    }

    /** What a list shows, laid out on the phone-sized screen. */
    private static String shown(RecyclerView list) {
        // Height is AT_MOST 4000 so the list wraps its content, and the layout below creates
        // holders for every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    private static String profile(SettingActivity s) {
        // Joins name, sex, age and introduction with single spaces, so an empty field shows as a
        // double space.
        return s.binding.tvName.getText() + " " + s.binding.tvSex.getText() + " " + s.binding.tvAge.getText() + " " + s.binding.tvPersonSign.getText();
    }

    /** The report button of a list's first record. */
    private static View button(RecyclerView list) {
        // The list is laid out first; without that, position 0 has no holder and the lookup throws
        // NullPointerException.
        shown(list);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button);
    }

    /** The unread dot of the newest message. */
    private static int dot(SimpleMessageActivity list) {
        // Position 0 must already have a holder, so callers lay out the list with shown before
        // calling this.
        return list.binding.messageRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_unread).getVisibility();
    }

    /** Whether a screen shows the text on a line of its own. */
    private static boolean shows(Activity screen, String line) {
        // A newline is added in front so a match on the screen's first line also needs a line
        // break on both sides, and a line that merely contains the text does not count.
        return ("\n" + texts(screen.getWindow().getDecorView())).contains("\n" + line + "\n");
    }

    /** Sends a request the exam screens send, through the app's own client, and checks it was taken. */
    private static void send(Observable<ResponseBody> call) {
        try {
            // Blocks for the first response and requires the body's code field to be 200; reading
            // the body or parsing the JSON can fail with a checked exception.
            assertEquals(200, new JSONObject(call.blockingFirst().string()).getInt("code"));
        } catch (Exception e) {
            // Any exception, including a failed parse, is rethrown as an AssertionError so the
            // test fails with its cause.
            throw new AssertionError(e);
        }
    }

    private static RequestBody json(String body) {
        // Bodies are sent as UTF-8 JSON, matching what the app's exam screens send.
        return RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
    }

    /** A TOPIK I exam (one listening answer wrong) and a collected TOPIK listening question. */
    private static void topikDone() {
        // TOPIK test 1 is submitted with answers B, B and D and a duration of 300.
        send(RetrofitClient.getApiService().submitSheet(json("{\"topikTestId\":1,\"examDuration\":300,\"myAnswerList\":["
                + "{\"topikTestQuestionId\":1,\"myAnswer\":\"B\"},{\"topikTestQuestionId\":2,\"myAnswer\":\"B\"},{\"topikTestQuestionId\":3,\"myAnswer\":\"D\"}]}")));
        // The collected TOPIK question goes by id "4" as a string, unlike the JSON body used for
        // level practice.
        send(RetrofitClient.getApiService().collectTopikQuestion("4"));
    }

    /** A level-practice test (one reading answer wrong) and a collected reading question. */
    private static void practiceDone() {
        // The level-practice sheet carries its own totals and per-question isRight flags; question
        // 1 answered A is the wrong one.
        send(RetrofitClient.getApiService().submitAnswerSheet(json("{\"specialTrainTestId\":1,\"totalCount\":3,\"rightCount\":2,\"testScore\":66,\"questionList\":["
                + "{\"questionId\":1,\"testId\":1,\"stemId\":1,\"isRight\":0,\"answerOption\":\"A\"},{\"questionId\":2,\"testId\":1,\"stemId\":1,\"isRight\":1,\"answerOption\":\"C\"},"
                + "{\"questionId\":3,\"testId\":1,\"stemId\":2,\"isRight\":1,\"answerOption\":\"A\"}]}")));
        send(RetrofitClient.getApiService().collectQuestion(json("{\"testId\":1,\"stemId\":1,\"questionId\":2}")));
    }

    @Test
    public void meTabShowsProfileUnreadMarkAndStats() {
        loggedIn();
        MainActivity main = meTab();
        FragmentMeBinding me = me(main);
        assertEquals("露露 正在学习韩语", me.nameText.getText() + " " + me.introduceText.getText());
        // The logged-in user starts with an unread message, so the bell shows the unread icon.
        assertEquals(R.mipmap.icon_ring_unread, ring(main));
        // learned letters, passed lines, days studied, in the chosen country
        assertEquals("4 1 2 韩国", me.learnedText.getText() + " " + me.graspText.getText() + " " + me.totalText.getText() + " " + me.countryText.getText());
    }

    @Test
    public void messagesRefreshLoadMoreToTheEndAndOpenOne() {
        loggedIn();
        MainActivity main = meTab();
        SimpleMessageActivity list = open(main, me(main).messageIcon);
        pass();
        // The first load shows ten messages.
        assertEquals(10, list.adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            list.binding.refreshLayout.autoLoadMore();
            pass();
        }
        // Two load-mores bring the count to 12 and no further, so the second one runs past the end
        // and adds nothing.
        assertEquals(12, list.adapter.getItemCount());
        String rows = shown(list.binding.messageRecyclerView);
        // The newest message comes first, with its title, time and text on separate lines and the
        // next message's title after them.
        assertTrue(rows, rows.startsWith("上课提醒\n2026-12-12 09:00:00\n上课提醒：您预约的一对一课程将于第 12 天开始。\n系统消息\n"));
        assertEquals(View.VISIBLE, dot(list));
        clickRow(list.binding.messageRecyclerView, 0);
        DetailMessageActivity detail = (DetailMessageActivity) follow(list);
        assertEquals("上课提醒 2026-12-12 09:00:00 上课提醒：您预约的一对一课程将于第 12 天开始。", detail.binding.messageTitle.getText() + " "
                + detail.binding.messageDate.getText() + " " + detail.binding.messageContent.getText());
        // After opening the message, a refresh must reload it as read, so its dot is gone.
        list.binding.refreshLayout.autoRefresh();
        pass();
        shown(list.binding.messageRecyclerView);
        assertEquals(View.GONE, dot(list));
    }

    @Test
    public void offlineVideosListTheCachedFilesAndPlayOneLocally() throws Exception {
        loggedIn();
        File video = new File(app().getFilesDir(), "韩语入门_1765800000.mp4");
        // The bytes only need to make a file with the .mp4 name to be listed; the duration is
        // supplied by the shadow retriever below.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // A file that is not an mp4 in the same folder must not show up in the list.
        Files.write(new File(app().getFilesDir(), "notes.txt").toPath(), new byte[]{1});
        // A duration of 61999 ms is shown as 00:01:01, the seconds truncated from 61.999.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61999");
        MainActivity main = meTab();
        MineVideoActivity videos = open(main, me(main).mineVideoLayout);
        assertEquals("韩语入门_1765800000.mp4\n00:01:01\n删除\n", shown(videos.binding.videoRecyclerView));
        clickRow(videos.binding.videoRecyclerView, 0);
        ClassDetailActivity player = (ClassDetailActivity) follow(videos);
        // The player is handed the local file path, not a network address.
        assertEquals(video.getAbsolutePath(), player.binding.videoPlayer.jzDataSource.getCurrentUrl().toString());
        // The course info section is hidden when the video plays from a local file.
        assertEquals(View.GONE, player.binding.infoLayout.getVisibility());
    }

    @Test
    public void myMistakesListBothKindsBehindTheVipGateAndLeadToTheirAnalysis() {
        StubServer server = loggedIn();
        topikDone();
        MainActivity main = meTab();
        MineMistakesActivity mistakes = open(main, me(main).tv6Text);
        // With VIP off, the screen toasts the gate message but still lists the TOPIK mistakes.
        assertEquals("VIP 加练区暂未开通", toast());
        assertEquals("真题-听力\n1题\n", shown(mistakes.mineMistakesBinding.mistakesTopicRecyclerView));
        server.setVipPermission(true);
        practiceDone();
        // The screen is reopened through its icon entry after the gate opens, and this time loads
        // the level-practice mistakes as well.
        mistakes = open(main, me(main).iv1Icon);
        loaded();
        assertEquals("阅读理解\n1题\n", shown(mistakes.mineMistakesBinding.mistakesRecyclerView));
        clickRow(mistakes.mineMistakesBinding.mistakesTopicRecyclerView, 0);
        // Each list's first row opens an analysis screen with that question's stem.
        assertTrue(shows(follow(mistakes), "听录音，选择正确的回答。"));
        clickRow(mistakes.mineMistakesBinding.mistakesRecyclerView, 0);
        assertTrue(shows(follow(mistakes), "我几点起床？"));
    }

    @Test
    public void myCollectionsListBothKindsBehindTheVipGateAndLeadToTheirAnalysis() {
        StubServer server = loggedIn();
        topikDone();
        MainActivity main = meTab();
        MineCollectActivity collect = open(main, me(main).tv7Text);
        // With VIP off, only the TOPIK collection list fills.
        assertEquals("VIP 加练区暂未开通", toast());
        assertEquals("真题-听力\n1题\n", shown(collect.mineCollectBinding.collectTopicRecyclerView));
        server.setVipPermission(true);
        practiceDone();
        collect = open(main, me(main).iv2Icon);
        loaded();
        assertEquals("阅读理解\n1题\n", shown(collect.mineCollectBinding.collectRecyclerView));
        clickRow(collect.mineCollectBinding.collectTopicRecyclerView, 0);
        // The TOPIK row opens the collected listening question, and the practice row opens the
        // collected reading question.
        assertTrue(shows(follow(collect), "听录音，选择对话的地点。"));
        clickRow(collect.mineCollectBinding.collectRecyclerView, 0);
        assertTrue(shows(follow(collect), "起床后去哪里？"));
    }

    @Test
    public void myPracticeRecordsListBothKindsBehindTheVipGateAndOpenTheirReports() {
        StubServer server = loggedIn();
        topikDone();
        MainActivity main = meTab();
        MineExerciseActivity records = open(main, me(main).tv8Text);
        assertEquals("VIP 加练区暂未开通", toast());
        // Each record starts with its name and then its question count.
        assertTrue(shown(records.mineExerciseBinding.exerciseTopicRecyclerView).startsWith("真题-第 83 届 TOPIK I\n3题目\n"));
        server.setVipPermission(true);
        practiceDone();
        records = open(main, me(main).iv3Icon);
        loaded();
        assertTrue(shown(records.mineExerciseBinding.exerciseRecyclerView).startsWith("阅读专项 初级\n3题目\n"));
        // The report button of each record opens that exam's report, named by its practice type.
        click(button(records.mineExerciseBinding.exerciseTopicRecyclerView));
        assertTrue(shows(follow(records), "练习类型:第 83 届 TOPIK I"));
        click(button(records.mineExerciseBinding.exerciseRecyclerView));
        assertTrue(shows(follow(records), "练习类型:阅读专项 初级"));
    }

    @Test
    public void editSexBirthdayNicknameAndIntroductionSavedAndShownBack() {
        loggedIn();
        MainActivity main = meTab();
        SettingActivity settings = open(main, me(main).settingLayout);
        // The age is checked against the current year so the test does not depend on when it runs.
        int year = LocalDate.now().getYear();
        assertEquals("露露 女 " + (year - 2000) + " 正在学习韩语", profile(settings));
        loaded();
        click(settings.binding.layoutSex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select1));
        // The first sex option is chosen, and the new value and the success toast are checked
        // together.
        assertEquals("男 修改成功", settings.binding.tvSex.getText() + " " + toast());
        loaded();
        click(settings.binding.tvAge);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // the latest birthday the picker offers is the last day of this year
        assertEquals(year + "-12-31", new java.sql.Date(picker.getDatePicker().getMaxDate()).toString());
        // DatePicker months are zero-based.
        picker.updateDate(1999, 2, 4);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The age shown is the current year minus the birth year.
        assertEquals("" + (year - 1999), settings.binding.tvAge.getText().toString());
        MemberInfoInputActivity input = open(settings, settings.binding.tvName);
        assertEquals("昵称 露露", input.binding.tvTitle.getText() + " " + input.binding.inputEdit.getText());
        input.binding.inputEdit.setText("小露");
        click(input.binding.saveButton);
        // A successful save closes the input screen.
        assertTrue(input.isFinishing());
        input = open(settings, settings.binding.tvPersonSign);
        input.binding.inputEdit.setText("每天学一点");
        click(input.binding.saveButton);
        // Settings is opened again from the tab so the values come back from the server, not from
        // the old screen.
        assertEquals("小露 男 " + (year - 1999) + " 每天学一点", profile(open(main, me(main).settingLayout)));
    }

    @Test
    public void changeAvatarFromThePhotoPickerUploadsAndStoresIt() throws Exception {
        loggedIn();
        MainActivity main = meTab();
        SettingActivity settings = open(main, me(main).settingLayout);
        click(settings.binding.layoutPhoto);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select2));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Choosing the second option asks for storage permission before the picker opens.
        assertArrayEquals(storage, shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        shadowOf(settings.getApplication()).grantPermissions(storage);
        // The grant is fed back by hand with a granted result, after which the screen starts the
        // content picker.
        settings.onRequestPermissionsResult(210, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};
        File picture = new File(app().getCacheDir(), "me.png");
        Files.write(picture.toPath(), png);
        // The picked file is returned as a file URI, which the screen uploads.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        assertEquals("修改成功", toast());
        loaded();
        // The avatar address is read back from the member info, and the bytes downloaded from it
        // must equal the uploaded picture.
        String avatar = new JSONObject(RetrofitClient.getApiService().getMemberInfo().blockingFirst().string()).getJSONObject("data").getString("avatar");
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreementAndPrivacyPages() {
        loggedIn();
        MainActivity main = meTab();
        SettingActivity settings = open(main, me(main).settingLayout);
        AboutUsActivity about = open(settings, settings.binding.layoutAboutUs);
        assertEquals("v1.0", about.binding.appVersionText.getText().toString());
        // The agreement page's title and loaded address are checked together.
        H5Activity page = open(about, about.binding.userAgreementText);
        assertEquals("用户协议 https://api.app.example/profile/agreement/public/userPolicy.html",
                page.binding.titleText.getText() + " " + shadowOf(page.binding.webView).getLastLoadedUrl());
        // the page may read no local file and loads no plain-HTTP part
        assertFalse(page.binding.webView.getSettings().getAllowFileAccess());
        // Mixed content is never allowed, so parts served over plain HTTP are not loaded.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webView.getSettings().getMixedContentMode());
        page = open(about, about.binding.privacyTipText);
        assertEquals("https://api.app.example/profile/agreement/public/privacyPolicyNew.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsConfirmedOnTheSpot() {
        loggedIn();
        MainActivity main = meTab();
        ProblemFeedbackActivity feedback = open(main, me(main).questionLayout);
        click(feedback.binding.submitButton);
        assertEquals("提交成功", toast());
    }

    @Test
    public void readingTheLastUnreadMessageClearsTheMeTabsUnreadMark() {
        StubServer server = server();
        // A second account is logged in whose only unread message is a welcome message.
        ShipPreferences.setToken(app(), server.login("13800000002", "abc12345"));
        MainActivity main = meTab();
        assertEquals(R.mipmap.icon_ring_unread, ring(main));
        SimpleMessageActivity list = open(main, me(main).messageIcon);
        pass();
        clickRow(list.binding.messageRecyclerView, 0);
        assertEquals("欢迎加入！", ((DetailMessageActivity) follow(list)).binding.messageContent.getText().toString());
        // Switching tabs away and back makes the Me tab reload its unread mark.
        click(main.binding.tabHome);
        click(main.binding.tabMe);
        assertEquals(R.mipmap.icon_ring, ring(main));
    }

    @Test
    public void refusedAnswersShowTheServersMessageAndChangeNothing() {
        loggedIn();
        MainActivity main = meTab();
        SettingActivity settings = open(main, me(main).settingLayout);
        MemberInfoInputActivity input = open(settings, settings.binding.tvName);
        // A nickname of only whitespace counts as empty and is refused without closing the screen.
        input.binding.inputEdit.setText(" ");
        click(input.binding.saveButton);
        assertEquals("内容不能为空", toast());
        assertFalse(input.isFinishing());
        // An expired token makes the server refuse, and the list shows its message and stays
        // empty.
        ShipPreferences.setToken(app(), "expired");
        SimpleMessageActivity list = open(main, me(main).messageIcon);
        pass();
        assertEquals("登录状态已过期，请重新登录 0", toast() + " " + list.adapter.getItemCount());
    }
}
