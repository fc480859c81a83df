package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.PASSWORD;
import static com.ixreza.lulu.jobs.AppRun.PHONE;
import static com.ixreza.lulu.jobs.AppRun.app;
import static com.ixreza.lulu.jobs.AppRun.click;
import static com.ixreza.lulu.jobs.AppRun.clickRow;
import static com.ixreza.lulu.jobs.AppRun.follow;
import static com.ixreza.lulu.jobs.AppRun.launch;
import static com.ixreza.lulu.jobs.AppRun.loggedIn;
import static com.ixreza.lulu.jobs.AppRun.server;
import static com.ixreza.lulu.jobs.AppRun.started;
import static com.ixreza.lulu.jobs.AppRun.text;
import static com.ixreza.lulu.jobs.AppRun.texts;
import static com.ixreza.lulu.jobs.AppRun.toast;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ShipPreferences;

import com.ixreza.lulu.TestServer;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.luluzi.R;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Account and Home-tab jobs (J01-J11) and the start, run as a user runs them against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountHomeJobsTest {

    private static Activity welcome() {
        Intent start = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(start);
    }

    private static Activity open(Intent next) {
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String token() {
        return ShipPreferences.getToken(app());
    }

    /** Answers the captcha dialog now showing with the given text. */
    private static void answerCaptcha(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.input_captcha)).setText(text);
        click(dialog.findViewById(R.id.id_ok));
    }

    private static String captchaText(StubServer server) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_captcha)).getDrawable());
        return server.captchaText();
    }

    /** Issue 6 item 5 and J01: privacy dialog on first launch, its links, Cancel, Agree, the four tabs, login with no token. */
    @Test
    public void firstLaunchAsksForPrivacyConsentThenOpensMainAndLogin() {
        TestServer.get().reset();
        Activity welcome = welcome();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TextView content = privacy.findViewById(R.id.id_content2);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Activity agreement = open(shadowOf(welcome).getNextStartedActivity());
        assertEquals("用户协议", text(agreement, R.id.title_text));
        links[1].onClick(content);
        assertTrue(shadowOf(welcome).getNextStartedActivity().getStringExtra("url").endsWith("privacyPolicyNew.html"));

        click(privacy.findViewById(R.id.idButtonCancel));
        assertTrue(welcome.isFinishing());
        assertNull(started(welcome));

        welcome = welcome();
        privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.idButtonOk));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(welcome.isFinishing());
        MainActivity main = (MainActivity) follow(welcome);
        for (int id : new int[]{R.id.tab_home, R.id.tab_study, R.id.tab_class, R.id.tab_me}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(4, main.fragments.length);
        assertEquals(LoginActivity.class.getName(), started(main));

        welcome();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
