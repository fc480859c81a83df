/*
 * End-to-end Robolectric tests that drive the account screens and the Home tab through their real
 * views against the StubServer. AppRun helpers launch activities, click, follow started activities
 * and read toasts and texts. Each test first sets up its state, either a reset seed, a bare
 * server, or a logged-in stored token. Local helpers answer the captcha dialog with the text the
 * server generated and open settings from the Me tab. Assertions check both what the UI shows and
 * what changed on the server or in the stored token.
 */
package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.PASSWORD;
import static com.ixreza.lulu.jobs.AppRun.PHONE;
import static com.ixreza.lulu.jobs.AppRun.app;
import static com.ixreza.lulu.jobs.AppRun.await;
import static com.ixreza.lulu.jobs.AppRun.click;
import static com.ixreza.lulu.jobs.AppRun.clickRow;
import static com.ixreza.lulu.jobs.AppRun.follow;
import static com.ixreza.lulu.jobs.AppRun.htmlAnswers;
import static com.ixreza.lulu.jobs.AppRun.launch;
import static com.ixreza.lulu.jobs.AppRun.loggedIn;
import static com.ixreza.lulu.jobs.AppRun.server;
import static com.ixreza.lulu.jobs.AppRun.settle;
import static com.ixreza.lulu.jobs.AppRun.started;
import static com.ixreza.lulu.jobs.AppRun.text;
import static com.ixreza.lulu.jobs.AppRun.texts;
import static com.ixreza.lulu.jobs.AppRun.toast;
import static com.ixreza.lulu.jobs.ExamJobsTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.config.ApiConfig;
import app.util.ShipPreferences;

import com.ixreza.lulu.TestServer;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.WelcomeActivity;
import com.ixreza.luluzi.R;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Account and Home-tab jobs and the start, run as a user runs them against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountHomeJobsTest {

    /** The manifest's launcher, started as the system starts it. */
    private static Activity welcome() {
        // The intent comes from the package manager, so this fails if the manifest's launcher is
        // no longer WelcomeActivity.
        Intent start = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        return launch(WelcomeActivity.class, start);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String token() {
        // Read from ShipPreferences, where a login stores the token; after a failed login, logout
        // or deletion the tests expect an empty string here.
        return ShipPreferences.getToken(app());
    }

    /** Answers the captcha dialog now showing with the given text. */
    private static void answerCaptcha(String text) {
        // Acts on whichever dialog is latest, so it must be called while the captcha dialog is the
        // one showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.input_captcha)).setText(text);
        click(dialog.findViewById(R.id.id_ok));
    }

    private static String captchaText(StubServer server) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The image is set only after the captcha call has returned, so waiting for it ensures the
        // server has the text that captchaText then reads.
        await(() -> ((ImageView) dialog.findViewById(R.id.iv_captcha)).getDrawable() != null);
        return server.captchaText();
    }

    /** The start: privacy dialog on first launch, its links, Cancel, Agree, the four tabs, login with no token. */
    @Test
    public void firstLaunchAsksForPrivacyConsentThenOpensMainAndLogin() {
        // reset() restores the server's seed data before the first launch in this test.
        TestServer.get().reset();
        Activity welcome = welcome();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TextView content = privacy.findViewById(R.id.id_content2);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each link opens a web page screen; follow returns the activity the welcome screen
        // started.
        links[0].onClick(content);
        Activity agreement = follow(welcome);
        assertEquals("用户协议", text(agreement, R.id.title_text));
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/userPolicy.html"));
        links[1].onClick(content);
        Activity policy = follow(welcome);
        assertTrue(shadowOf((WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/privacyPolicyNew.html"));

        // Cancel finishes the welcome screen without starting anything.
        click(privacy.findViewById(R.id.idButtonCancel));
        assertTrue(welcome.isFinishing());
        assertNull(started(welcome));

        // A second launch shows the dialog again, so declining left no consent behind.
        welcome = welcome();
        privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.idButtonOk));
        // Looper time is advanced 1.5 s before the check, so the delayed step to the main screen
        // has taken place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(welcome.isFinishing());
        MainActivity main = (MainActivity) follow(welcome);
        for (int id : new int[]{R.id.tab_home, R.id.tab_study, R.id.tab_class, R.id.tab_me}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // With no token, the main screen starts the login screen straight away.
        assertEquals(LoginActivity.class.getName(), started(main));
        click(main, R.id.tab_study);
        // fragments is public, so the test can check the show/hide swap that selectTab made for
        // the Study tab.
        assertTrue(main.fragments[1].isVisible() && main.fragments[0].isHidden());

        // A third launch, after OK, shows no dialog: the consent was kept.
        welcome();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Screens scale to the screen's width over 360 dp, on a width that is no multiple of 360 pixels too. */
    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void screensScaleToTheScreenWidth() {
        server();
        MainActivity main = launch(MainActivity.class);
        // At xhdpi, 400 dp is 800 px; scaled to a 360 dp width, the density becomes 800/360 ≈
        // 2.222 instead of 2, and the screen the main screen starts gets the same value.
        assertEquals(800 / 360f, main.getResources().getDisplayMetrics().density, 0.001f);
        assertEquals(800 / 360f, follow(main).getResources().getDisplayMetrics().density, 0.001f);
    }

    /** A wrong password shows the server's msg; the right one stores the token, which Home's calls then carry. */
    @Test
    public void passwordLoginStoresTheTokenThatLaterCallsCarry() {
        server();
        // The login screen is reached as a user reaches it, through the main screen's redirect
        // when there is no token.
        LoginActivity login = (LoginActivity) follow(launch(MainActivity.class));
        login.binding.accountInput.setText(PHONE);
        login.binding.passwordInput.setText("wrong");
        click(login.binding.loginButton);
        assertEquals("用户名或密码错误", toast());
        // A failed login leaves the stored token empty.
        assertEquals("", token());

        login.binding.passwordInput.setText(PASSWORD);
        click(login.binding.loginButton);
        assertNotEquals("", token());
        // On success the login screen finishes and the main screen it starts shows the seeded
        // country on Home.
        assertTrue(login.isFinishing());
        Activity main = follow(login);
        assertEquals("韩国", text(main, R.id.tv_language));
    }

    /** The SMS code is sent only for the captcha's text, and only the code the server sent logs in. */
    @Test
    public void smsLoginNeedsTheCaptchaTextAndTheCodeTheServerSent() {
        StubServer server = server();
        LoginActivity login = launch(LoginActivity.class);
        click(login.binding.codeLoginTab);
        login.binding.phoneInput.setText(PHONE);
        click(login.binding.getCodeText);
        // Appending a character makes the answer wrong, and the server then issues no SMS code for
        // the phone.
        answerCaptcha(captchaText(server) + "9");
        assertEquals("验证码错误", toast());
        assertNull(server.smsCode(PHONE));

        click(login.binding.getCodeText);
        answerCaptcha(captchaText(server));
        assertEquals("短信已发送", toast());
        String code = server.smsCode(PHONE);
        // Picks a code that surely differs from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        login.binding.codeInput.setText("000000".equals(code) ? "111111" : "000000");
        click(login.binding.loginButton);
        assertEquals("短信验证码错误", toast());
        assertEquals("", token());

        login.binding.codeInput.setText(code);
        click(login.binding.loginButton);
        assertNotEquals("", token());
        // A successful SMS login starts the main screen directly from the login screen.
        assertEquals(MainActivity.class.getName(), started(login));
    }

    /** The app configures the SDK's page; the stand-in reports it unavailable and the login forms stay. */
    @Test
    public void oneKeyLoginFallsBackToTheLoginFormsWhileTheSdkIsUnavailable() {
        StubServer server = server();
        LoginActivity login = launch(LoginActivity.class);
        // The auth helper keeps the UI config it built, and the button text is read back from that
        // config's values map.
        assertEquals("一键登录", login.authHelper.uiConfig.values.get("setLogBtnText"));
        // Calls the click handler registered under switch_msg directly, with the login screen as
        // its context.
        login.authHelper.registerViews.get("switch_msg").customInterface.onClick(login);
        assertEquals("切换到短信登录方式", toast());
        assertEquals(View.VISIBLE, login.binding.accountLoginLayout.getVisibility());
        assertTrue(login.binding.loginButton.isEnabled());

        // where the SDK does hand over a number's token, the server exchanges it for a login token
        login.onOneKeyResult("{\"code\":\"600000\",\"token\":\"" + server.oneKeyToken(PHONE) + "\"}");
        settle();
        assertNotEquals("", token());
    }

    /** Forgot password: captcha, SMS code sent, a 60 s countdown before the next one. */
    @Test
    public void forgotPasswordSendsAnSmsCodeAndCountsDownSixtySeconds() {
        StubServer server = server();
        LoginActivity login = launch(LoginActivity.class);
        click(login.binding.forgetPasswordText);
        Activity forget = follow(login);
        type(forget, R.id.input_phone_num, PHONE);
        click(forget, R.id.get_code_text);
        String captcha = captchaText(server);
        loaded();
        answerCaptcha(captcha);
        assertEquals("短信已发送", toast());
        loaded();
        assertNotNull(server.smsCode(PHONE));
        TextView getCode = forget.findViewById(R.id.get_code_text);
        // While the countdown runs, the button is disabled and its label ends in the seconds-left
        // suffix; after 60 s of looper time it is enabled again with its original label.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    /**
     * Opens the Me tab, then its settings row, and returns the settings screen the main screen
     * started.
     */
    private static Activity settings(MainActivity main) {
        click(main, R.id.tab_me);
        click(main, R.id.setting_layout);
        return follow(main);
    }

    /** Log out clears the token and opens the login screen. */
    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        loggedIn();
        Activity setting = settings(launch(MainActivity.class));
        click(setting, R.id.btn_login_out);
        // Logout empties the stored token and starts the login screen from settings.
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), started(setting));
    }

    /** The server removes the member; its old token then gets a 401, which opens the login screen, and Home's letter test asks for study first. */
    @Test
    public void deletingTheAccountRemovesTheMemberAndItsToken() {
        StubServer server = loggedIn();
        // The old token is kept so it can be replayed after the deletion.
        String old = token();
        Activity setting = settings(launch(MainActivity.class));
        click(setting, R.id.layout_sign_off);
        assertEquals("", token());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(setting));
        // A null login result shows the member is gone on the server side.
        assertNull(server.login(PHONE, PASSWORD));

        // Restoring the stale token makes Home's calls get 401, which opens login and leaves the
        // country label empty.
        ShipPreferences.setToken(app(), old);
        MainActivity main = launch(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), started(main));
        assertEquals("", text(main, R.id.tv_language));
        click(main, R.id.test_button);
        assertEquals("请先进行学习", toast());
    }

    /** A country picked from the popup reloads every country-bound list and is kept across a restart. */
    @Test
    public void choosingACountryReloadsHomeAndIsKeptAcrossARestart() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.layout_select_country);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView countries = popup.getContentView().findViewById(R.id.pop_recyclerView);
        // The popup lists the seed's two countries, one row each, in server order.
        assertEquals("韩国\n日本\n", texts(countries));
        // Row 1 is the second country in that list.
        clickRow(countries, 1);
        assertFalse(popup.isShowing());
        assertJapan(main);
        click(main, R.id.tab_me);
        assertEquals("日本", text(main, R.id.country_text));

        // ApiConfig.countryId is static, so it is overwritten to act like a new process; the
        // relaunch must still show the chosen country.
        ApiConfig.countryId = 7; // a new process starts from the given value
        assertJapan(launch(MainActivity.class));
    }

    private static void assertJapan(Activity main) {
        assertEquals("日本", text(main, R.id.tv_language));
        assertEquals("日语加练", text(main, R.id.practice_title));
        assertEquals("当前: 清音-あ", text(main, R.id.tv_current_letter));
        assertEquals("田中老师", ((TextView) main.findViewById(R.id.teacher_name)).getText().toString());
        // The chosen country's seed has one teacher, no TOPIK tests and one banner.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.teacher_recycler_view)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.test_recycler_view)).getAdapter().getItemCount());
        assertEquals(1, ((Banner) main.findViewById(R.id.banner)).getRealCount());
    }

    /** Home shows the country, the current letter and progress, teachers, TOPIK tests, the carousel and the VIP image. */
    @Test
    public void homeShowsCountryLetterProgressTeachersTestsAndBanners() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        assertEquals("韩国", text(main, R.id.tv_language));
        assertEquals("当前: 基本元音-ㅕ", text(main, R.id.tv_current_letter));
        ProgressBar progress = main.findViewById(R.id.progress_bar);
        // The seed gives 4 as the main progress and 1 as the secondary progress, with a max above
        // 4.
        assertEquals(4, progress.getProgress());
        assertEquals(1, progress.getSecondaryProgress());
        assertTrue(progress.getMax() > 4);
        String teachers = texts(main.findViewById(R.id.teacher_recycler_view));
        assertTrue(teachers, teachers.contains("金老师") && teachers.contains("朴老师"));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.test_recycler_view)).getAdapter().getItemCount());
        assertEquals(2, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertTrue(main.findViewById(R.id.iv_home_vip).hasOnClickListeners());
        // No loading dialog may stay up after Home's calls, checked again with htmlAnswers
        // wrapping a second launch.
        assertFalse("loading left up", ShadowDialog.getLatestDialog().isShowing());
        htmlAnswers(() -> launch(MainActivity.class));
        assertFalse("loading left up", ShadowDialog.getLatestDialog().isShowing());
    }

    /** A carousel banner and the Home VIP image open their rich-text pages. */
    @Test
    public void aBannerAndTheVipImageOpenTheirRichTextPages() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        // The banner's pages are rows of a RecyclerView inside its ViewPager2; the row at the
        // current item is clicked.
        clickRow((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        assertRichText(follow(main), "冬季韩语班开课", "零基础入门");
        click(main, R.id.iv_home_vip);
        assertRichText(follow(main), "VIP 加练区", "名师批改");
    }

    private static void assertRichText(Activity page, String title, String content) {
        assertEquals(title, text(page, R.id.title_text));
        // These pages load HTML through loadDataWithBaseURL, so the body text is checked in the
        // loaded data.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains(content));
    }

    /** Famous teachers on Home and on "more", and a teacher's profile with photos, tags and text. */
    @Test
    public void famousTeachersOnHomeAndMoreOpenAProfile() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.teacher_recycler_view);
        // The click goes to the row's teacher_detail view, not to the row itself.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.teacher_detail));
        Activity profile = follow(main);
        loaded();
        assertEquals("金老师", text(profile, R.id.name_text));
        assertEquals("发音与口语", text(profile, R.id.introduce_text));
        assertEquals("十年教学经验，擅长零基础发音。", text(profile, R.id.detail_text));
        assertEquals("发音纠正\n口语\nTOPIK II\n", texts(profile.findViewById(R.id.tag_recycler)));
        assertEquals(2, ((Banner) profile.findViewById(R.id.banner)).getRealCount());

        // The same profile screen also opens from the full list, where row 1 is the second
        // teacher.
        click(main, R.id.tv_home_teacher_more);
        Activity more = follow(main);
        loaded();
        RecyclerView all = more.findViewById(R.id.teacher_recycler);
        assertTrue(texts(all).contains("朴老师"));
        click(all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.teacher_detail));
        assertEquals("朴老师", text(follow(more), R.id.name_text));
    }
}
