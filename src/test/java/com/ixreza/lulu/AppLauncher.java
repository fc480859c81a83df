/*
 * Drives a launch of the app under Robolectric and prints what each screen shows. launch starts
 * TestServer and resolves the manifest's launcher intent. It taps OK on the privacy dialog if one
 * is showing, then follows up to three activity starts in a chain. show builds each activity from
 * its intent and pumps the main looper for three seconds so that answers from the network are
 * drawn. It hands the decor view to print, which dumps the visible view tree through dump and,
 * when native graphics load and the view has a width, also saves a PNG under target/screen.
 */
package com.ixreza.lulu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixreza.luluzi.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (its name matches no Surefire include): the start of the app under Robolectric, with the
 * server stand-in running. Launches the MAIN/LAUNCHER activity of the manifest, agrees to the privacy
 * dialog, follows the app to the main screen and on to the login screen that Home opens with no token,
 * and prints each screen's view tree (a PNG too where native graphics load: see Start).
 * Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Started before any activity, so the calls made by the first screen reach the server.
        TestServer.get();
        System.out.println("== server stand-in at " + System.getProperty("lulu.baseUrl"));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        Activity activity = show(launch);
        // Only the latest dialog is looked at, and only if it is still showing; a launch with no
        // dialog goes straight on to the started activities.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("privacy dialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.idButtonOk).performClick();
            System.out.println("== tapped: " + ((TextView) privacy.findViewById(R.id.idButtonOk)).getText());
        }
        // Advances the main looper's clock by 1.6 s so that delayed work posted by the first
        // screen, such as its step to the next activity, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // At most three hops: each pass reads the activity the current one started and shows it,
        // and a screen that started nothing ends the chain.
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = show(next);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // getComponent() must be non-null, so only explicit intents can be shown; asSubclass
        // throws if the named class is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // This is a real-time wait: the looper is idled every 50 ms for 3 s because network
        // answers come back on other threads and post their results whenever they arrive.
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline) {   // let the network answers land
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        print(cls.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String name, View root) throws Exception {
        System.out.println("== screen " + name + " " + root.getWidth() + "x" + root.getHeight());
        dump(root, "");
        // Without native graphics, or before layout has given the view a width, only the text dump
        // is printed; createBitmap rejects a zero size.
        if (!NativeGraphics.available() || root.getWidth() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Spaces in the name become underscores, so "privacy dialog" is saved as
        // privacy_dialog.png.
        File png = new File("target/screen/" + name.replace(' ', '_') + ".png");
        // mkdirs creates target/screen on first use, and the try-with-resources block closes the
        // stream.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        // r receives the part of the view that is visible on screen; its left and top edges and
        // its size are printed.
        v.getGlobalVisibleRect(r);
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids without a resource entry name throw here; the name is then left out and the line
            // is still printed.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        // A line then reads, for example, TextView #title [0,48 360x56] "Hello".
        sb.append(" [").append(r.left).append(',').append(r.top).append(' ').append(r.width()).append('x').append(r.height()).append(']');
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of children is indented by two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
