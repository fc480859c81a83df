/*
 * Helpers for Robolectric job tests that reset the shared stub server and stored preferences,
 * build activities from the intents earlier screens started, and pump the main looper so answers
 * from the network thread reach the views before assertions run. Every helper that changes the UI
 * (launch, click, follow, open) ends with settle, so a test can read views directly afterwards.
 * Server state and preferences are process-wide, so a test calls server or loggedIn first and then
 * drives screens from there. htmlAnswers swaps the app's global Retrofit instance and RxJava error
 * handler only for the span of its steps.
 */
package com.ixreza.lulu.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClient;
import app.util.ShipPreferences;

import com.ixreza.lulu.TestServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import stubserver.StubServer;

/** Drives the app in job tests as a user would: launches screens as the app starts them, against the server stand-in. */
public final class AppRun {
    /**
     * Credentials of the seeded member, passed by loggedIn to the server's login.
     */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "lulu1234";

    private AppRun() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The server stand-in with its seed reloaded; the privacy terms count as agreed. */
    public static StubServer server() {
        StubServer server = TestServer.get();
        server.reset();
        // Runs after the server reset so each test starts from the same preference state whatever
        // the previous test stored.
        ShipPreferences.setFirstOpen(app(), 0);
        return server;
    }

    /** Logs the seed member in as the login screen would: the token the server hands out is stored. */
    public static StubServer loggedIn() {
        StubServer server = server();
        // The token is stored without going through the login screen, so screens opened afterwards
        // send it with their requests.
        ShipPreferences.setToken(app(), server.login(PHONE, PASSWORD));
        return server;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when settle runs.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen the given one started last (as the system would), or fails if it started none. */
    public static Activity follow(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's record, so a second follow on
        // the same screen no longer sees it.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        try {
            // The class comes from the intent's component, so the screen the app chose is built,
            // and the same intent is passed so its extras reach it.
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the given one started last, keeping its controller to pause, stop or destroy it. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // The intent is taken off the record as in follow, and the controller is returned so the
        // caller can drive later lifecycle steps.
        ActivityController<T> screen = Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup();
        settle();
        return screen;
    }

    /** The class name of the screen the given one started last, or null. */
    public static String started(Activity from) {
        // peek leaves the intent recorded, so a follow after this call still opens the same
        // screen.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds, while the IO thread answers (bounded). */
    public static void await(BooleanSupplier done) {
        // The work on the IO thread needs real time, so each pass idles the main looper and then
        // sleeps 20 ms; the 20 s wall-clock bound ends the loop when the condition never holds.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // One last idle, so a result posted during the final sleep is still seen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    /** Lets the network answers of a just-opened screen land. */
    public static void settle() {
        // A fixed 15 passes of 40 ms, about 600 ms of real time, for when there is no specific
        // condition to wait on.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps row {@code position} of a list, laying it out first. */
    public static void clickRow(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout; without a measure and layout of
        // real size, findViewHolderForAdapterPosition returns null. 1080 wide exactly and up to
        // 4000 tall leaves room for rows far down the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All texts shown under a view, for asserting what a screen shows. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped with everything under it, so only what a user
        // would see is collected; each TextView adds its text and a newline, in tree order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * Runs the steps while every request gets an HTML page with HTTP 200 (as a captive portal
     * answers); fails if an error reached RxJava's global handler, which ends the app on a device.
     */
    public static void htmlAnswers(Runnable steps) {
        // The current instance is kept so that finally can put it back even when the steps throw.
        Retrofit kept = RetrofitClient.retrofit;
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava would otherwise hand to the thread's uncaught handler are collected
        // instead, to be reported after cleanup.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // newBuilder keeps the rest of the Retrofit setup and changes only the client; the
        // interceptor answers without calling proceed, so every request gets status 200 with the
        // HTML body.
        RetrofitClient.retrofit = kept.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("<html>Sign in to the network</html>", MediaType.parse("text/html"))).build()).build()).build();
        try {
            steps.run();
        } finally {
            // Restored in finally so that a failing step does not leave later tests with the HTML
            // client or the collecting handler.
            RetrofitClient.retrofit = kept;
            RxJavaPlugins.setErrorHandler(null);
        }
        // Checked only after restoring; the first collected error becomes the assertion's cause.
        if (!crashes.isEmpty()) throw new AssertionError("app crashed", crashes.get(0));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it; the calling loop carries on.
            Thread.currentThread().interrupt();
        }
    }
}
