/*
 * Robolectric tests that walk the class tab and the me tab of the main screen through course
 * browsing, purchase checks, video caching and one-on-one booking, each starting from a freshly
 * reset, logged-in stub server. Screens are reached by clicking what a user would, then following
 * the intent the previous screen started, so navigation is exercised along with each screen. The
 * tests read bindings and public fields of the screens directly, and change what the member owns
 * between steps with the server's markCourseBought. Lists are read through rows, which waits for
 * the adapter and lays the list out, since rows have no views before layout.
 */
package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.adapter.OrderClassAdapter;
import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.myclass.ChooseClassActivity;
import com.ixreza.lulu.ui.activity.myclass.ClassDetailActivity;
import com.ixreza.lulu.ui.activity.myclass.CourseDetailActivity;
import com.ixreza.lulu.ui.activity.myclass.MyOneOnOneClassActivity;
import com.ixreza.lulu.ui.activity.myclass.OrderClassActivity;
import com.ixreza.lulu.ui.activity.myclass.TestLevelClassActivity;
import com.ixreza.lulu.ui.fragment.ClassFragment;
import com.ixreza.lulu.ui.fragment.MeFragment;
import com.ixreza.luluzi.R;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/**
 * Class tab jobs (courses, 1-on-1 booking) run as a user runs them, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /**
     * Replaced on every tab call; follow(main) therefore always means the main screen launched
     * last.
     */
    private MainActivity main;

    /** Opens a tab of the main screen as a user does. */
    @SuppressWarnings("unchecked")
    private <T> T tab(int index) {
        // A new main screen is launched on every call, so a test calling tab twice reads the
        // second screen's fragments.
        main = launch(MainActivity.class);
        click(main.tabs[index]);
        // Unchecked cast: the type the caller assigns to must match the fragment at that index (2
        // is the class tab, 3 the me tab, as used below), or the assignment throws
        // ClassCastException.
        return (T) main.fragments[index];
    }

    /** The texts of a list's rows, once its answer has landed, laid out on a phone-sized screen. */
    private static String rows(RecyclerView list) {
        // The adapter is set only once the screen's answer has landed, so waiting for it avoids
        // reading a list that is still empty.
        await(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    private static ChooseClassActivity chooseClass(int teacherId) {
        // Opens the booking screen directly with the teacher id extra, without going through the
        // teacher list.
        return launch(ChooseClassActivity.class, new Intent(app(), ChooseClassActivity.class).putExtra("teacherId", teacherId));
    }

    @Test
    public void classPageShowsCarouselCornerImageAndCourses() {
        loggedIn();
        ClassFragment tab = tab(2);
        String courses = rows(tab.binding.recyclerView);
        // The list must hold one course with its price and must not hold another, checking both
        // what is shown and what is filtered out.
        assertTrue(courses, courses.contains("韩语零基础入门") && courses.contains("¥899.0") && !courses.contains("日语五十音速成"));
        BannerAdapter<?, ?> carousel = tab.binding.banner.getAdapter();
        // getRealCount counts the items without the extra copies a looping banner adds, so 1 means
        // one banner item.
        assertEquals(1, carousel.getRealCount());
        await(() -> tab.binding.ivBannerCorner.getDrawable() != null);
        // the VIP level-practice permission is false: its part of the page stays hidden
        assertEquals(View.GONE, tab.binding.layoutBottom.getVisibility());
    }

    @Test
    public void findCourseByCategoryAndKeyword() {
        loggedIn();
        click(((ClassFragment) tab(2)).binding.tvSubtitle);
        // Tapping the subtitle starts the course search screen; follow opens it with that same
        // intent.
        TestLevelClassActivity page = (TestLevelClassActivity) follow(main);
        assertTrue(rows(page.binding.highRecycler).contains("韩国名校申请规划"));
        // the flattened tree: 全部, 语言课程, 零基础, TOPIK, 留学课程, 名校申请; a parent takes its children's courses
        page.binding.classSpinner.setSelection(1);
        settle();
        String language = rows(page.binding.highRecycler);
        assertTrue(language, language.contains("韩语零基础入门") && language.contains("TOPIK 中级冲刺") && !language.contains("韩国名校申请规划"));
        // The keyword narrows within the chosen category: of the two language courses only the one
        // matching 真题 remains.
        page.binding.searchEdit.setText("真题");
        click(page.binding.searchText);
        String found = rows(page.binding.highRecycler);
        assertTrue(found, found.contains("TOPIK 中级冲刺") && !found.contains("韩语零基础入门"));
        // the closed spinner shows the category with its icon
        assertNotNull(((ImageView) page.binding.classSpinner.findViewById(R.id.spinner_icon)).getDrawable());
    }

    @Test
    public void myCoursesListsOnlyBoughtOnes() {
        StubServer server = loggedIn();
        click(((MeFragment) tab(3)).binding.myClassLayout);
        TestLevelClassActivity mine = (TestLevelClassActivity) follow(main);
        assertEquals("我的考级课", mine.binding.barTitleText.getText().toString());
        // Before any purchase the adapter is set but has no rows, so no text is collected.
        assertEquals("", rows(mine.binding.highRecycler));
        // The purchase changes only the server; the screen already open is not refreshed, so the
        // me tab is opened again to get a new list.
        server.markCourseBought(2);
        click(((MeFragment) tab(3)).binding.myClassLayout);
        mine = (TestLevelClassActivity) follow(main);
        String bought = rows(mine.binding.highRecycler);
        assertTrue(bought, bought.contains("TOPIK 中级冲刺") && bought.contains("已购买") && !bought.contains("韩语零基础入门"));
    }

    @Test
    public void courseDetailShowsPriceAndContactQr() {
        loggedIn();
        ClassFragment tab = tab(2);
        rows(tab.binding.recyclerView);
        clickRow(tab.binding.recyclerView, 0);
        CourseDetailActivity detail = (CourseDetailActivity) follow(main);
        assertEquals("韩语零基础入门", detail.binding.titleText.getText().toString());
        assertEquals("¥399.0", detail.binding.priceText.getText().toString());
        click(detail.binding.btnPush);
        // The button opens a dialog held by the screen's helper; its QR image loads later, hence
        // the await.
        assertTrue(detail.helper.dialog.isShowing());
        await(() -> detail.helper.qrImage.getDrawable() != null);
        // saving the contact image asks for both storage permissions that the save waits for
        click(detail.helper.downloadButton);
        // The permission request is read from the activity's shadow; the await covers any delay
        // before it is made.
        await(() -> shadowOf(detail).getLastRequestedPermission() != null);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(detail).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void boughtCourseVideosPlayAndOneIsCachedForOffline() throws Exception {
        StubServer server = loggedIn();
        ClassFragment tab = tab(2);
        rows(tab.binding.recyclerView);
        clickRow(tab.binding.recyclerView, 0);
        // Before the purchase the first row leads to the course's price page; started only peeks,
        // and the next tab call launches a new main screen anyway.
        assertEquals(CourseDetailActivity.class.getName(), started(main));
        server.markCourseBought(1);
        tab = tab(2);
        rows(tab.binding.recyclerView);
        clickRow(tab.binding.recyclerView, 0);
        ClassDetailActivity videos = (ClassDetailActivity) follow(main);
        String list = rows(videos.binding.commentList);
        assertTrue(list, list.contains("1. 字母发音") && list.contains("2. "));

        // Tapping authorText starts caching the selected video; the shadow DownloadManager records
        // the request without fetching anything.
        click(videos.binding.authorText);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        await(() -> downloads.getRequestCount() == 1);
        // Settling after the count reaches 1 gives a second enqueue time to appear, which the next
        // assertion would catch.
        settle();
        assertEquals(1, downloads.getRequestCount());
        // downloadId is the id the screen kept from its enqueue; it finds the request here and is
        // sent back in the completion broadcast.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(videos.downloadId));
        assertTrue(request.getUri().toString().endsWith(".mp4"));
        // the system's download finishes: the served file lands where the request asked, then the broadcast
        File fetched = new File(request.getDestination().getPath());
        fetched.getParentFile().mkdirs();
        // The test does the system's part: it fetches the request's URL from the stub server and
        // writes it to the destination the request named.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, fetched.toPath());
        }
        // The broadcast carries the same id, so the screen's receiver matches it to its own
        // download.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, videos.downloadId));
        await(() -> !videos.caching && toast().endsWith("缓存完成"));
        // The screen moves the file into the app's files directory under a name starting with the
        // video title and an underscore; one such file and the downloaded one gone show a move,
        // not a copy.
        String[] cached = app().getFilesDir().list((dir, name) -> name.startsWith("字母发音_") && name.endsWith(".mp4"));
        assertEquals(1, cached.length);
        assertFalse(fetched.exists());
        // Caching schedules an alarm, which the seed comment below ties to deleting the cached
        // file.
        assertNotNull(shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        // a second video cached afterwards gets its own deletion alarm beside the first
        clickRow(videos.binding.commentList, 1);
        click(videos.binding.authorText);
        await(() -> downloads.getRequestCount() == 2);
        ShadowDownloadManager.ShadowRequest second = shadowOf(downloads.getRequest(videos.downloadId));
        try (InputStream in = new URL(second.getUri().toString()).openStream()) {
            Files.copy(in, new File(second.getDestination().getPath()).toPath());
        }
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, videos.downloadId));
        // Two scheduled alarms show the second cache did not replace the first one's alarm.
        await(() -> !videos.caching && shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size() == 2);
        // a download that failed leaves no file to move: the user is told so and may cache again
        click(videos.binding.authorText);
        await(() -> downloads.getRequestCount() == 3);
        settle();
        // No file is written for this third request before the broadcast, so the screen finds
        // nothing at the destination.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, videos.downloadId));
        // caching back to false is what lets the user start another cache.
        await(() -> !videos.caching && toast().endsWith("缓存失败"));
    }

    @Test
    public void bookOneOnOneClass() {
        StubServer server = loggedIn();
        click(((ClassFragment) tab(2)).binding.tvTitle);
        OrderClassActivity order = (OrderClassActivity) follow(main);
        click(order.binding.tvClassMiddle);
        // Each level tab has its own list, so each is read through its own RecyclerView.
        assertTrue(rows(order.binding.middleRecyclerView).contains("崔俊浩"));
        click(order.binding.tvClassPrimary);
        assertTrue(rows(order.binding.primaryRecyclerView).contains("李智恩"));
        // a row that showed one tag (郑秀妍), rebound to a teacher with two, as a scrolled list recycles it, shows both
        click(order.binding.tvClassHigh);
        assertTrue(rows(order.binding.highRecyclerView).contains("TOPIK 写作"));
        // The first holder of the high list is bound with the primary list's adapter at position
        // 0, as a recycled row gets new data; expecting both tags checks that the tag views are
        // rebuilt rather than added to or left as they were.
        OrderClassAdapter.TeacherViewHolder row = (OrderClassAdapter.TeacherViewHolder) order.binding.highRecyclerView.findViewHolderForAdapterPosition(0);
        ((OrderClassAdapter) order.binding.primaryRecyclerView.getAdapter()).onBindViewHolder(row, 0);
        assertEquals("发音\n耐心\n", texts(row.getSchoolText()) + texts(row.getLevelText()));
        click(order.binding.tvClassPrimary);
        clickRow(order.binding.primaryRecyclerView, 0);
        // The booking screen is started by the order screen, so it is followed from order rather
        // than main.
        ChooseClassActivity choose = (ChooseClassActivity) follow(order);
        assertEquals("李智恩", choose.binding.teacherName.getText().toString());
        assertEquals("26", choose.binding.age.getText().toString());
        assertEquals("发音", choose.binding.teacherSchool.getText().toString());
        // seed: every slot of the day after tomorrow is taken; the calendar refuses that day, takes tomorrow
        assertTrue(rows(choose.binding.chooseDateList).contains("满"));
        click(choose.binding.selectDayLayout);
        // Calendar child 2 is refused with a toast and the dialog stays open; child 1 closes it
        // and becomes selectedDate, equal to the date of the second entry of subscribeTimes.
        click(choose.datePickerDialog.calendarView.getChildAt(2));
        assertEquals("当天课程已约满", toast());
        click(choose.datePickerDialog.calendarView.getChildAt(1));
        assertFalse(choose.datePickerDialog.isShowing());
        assertEquals(choose.subscribeTimes.get(1).getFormatDate(), choose.selectedDate);
        // 0/1 shows no booking out of one place; the await is needed because slots load after the
        // day is chosen.
        await(() -> rows(choose.binding.classTimeList).contains("09:00-09:45\n0/1"));
        clickRow(choose.binding.classTimeList, 0);
        click(choose.binding.pushButton);
        assertEquals("预约成功", toast());
        // A successful booking finishes the screen.
        assertTrue(choose.isFinishing());
        // the booking is stored and fills the slot
        ChooseClassActivity again = chooseClass(1);
        // Row 1 of the date list is the day booked above, so its first slot now shows 已约满.
        clickRow(again.binding.chooseDateList, 1);
        await(() -> rows(again.binding.classTimeList).contains("09:00-09:45\n已约满"));
        // a slot tapped on one day is not booked on another day the user turns to
        clickRow(again.binding.classTimeList, 1);
        // The adapter instance is kept so the wait below can tell when the new day's slots have
        // replaced it.
        RecyclerView.Adapter<?> tapped = again.binding.classTimeList.getAdapter();
        clickRow(again.binding.chooseDateList, 3);
        await(() -> again.binding.classTimeList.getAdapter() != tapped);
        click(again.binding.pushButton);
        // With no slot chosen on the new day, the push books nothing and the screen stays open.
        assertFalse(again.isFinishing());
        // a tap on the date row before the schedule has come does nothing (the server answers no one while held)
        synchronized (server) {
            // The screen is built directly, without settle, so the tap runs before any schedule
            // has loaded; the test passes if performClick does not throw.
            ChooseClassActivity early = Robolectric.buildActivity(ChooseClassActivity.class, again.getIntent()).setup().get();
            early.binding.selectDayLayout.performClick();
        }
    }

    @Test
    public void myOneOnOneClassesStatusTabs() {
        loggedIn();
        click(((MeFragment) tab(3)).binding.class1v1Layout);
        MyOneOnOneClassActivity mine = (MyOneOnOneClassActivity) follow(main);
        // The status tabs switch which indicator image is VISIBLE; the one not chosen is GONE.
        click(mine.binding.tvDone);
        assertEquals(View.VISIBLE, mine.binding.ivDone.getVisibility());
        assertEquals(View.GONE, mine.binding.ivAll.getVisibility());
        click(mine.binding.tvAll);
        assertEquals(View.VISIBLE, mine.binding.ivAll.getVisibility());
        assertEquals(View.GONE, mine.binding.ivDone.getVisibility());
    }

    @Test
    public void miniProgramLaunchWithoutWeChatDoesNothingVisible() {
        loggedIn();
        ClassFragment tab = tab(2);
        // Both the corner image and the top block try to open the mini program.
        click(tab.binding.ivBannerCorner);
        click(tab.binding.layoutTop);
        // the code ignores sendReq's answer: no screen, no message; the SDK reports the failed send
        assertNull(started(main));
        // Two failed sends are logged, as many as the two taps above.
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> String.valueOf(l.msg).startsWith("sendReq failed")).count());
    }

    @Test
    public void videosOfUnboughtOrUnreleasedCourseAreRefused() {
        StubServer server = loggedIn();
        launch(ClassDetailActivity.class, new Intent(app(), ClassDetailActivity.class).putExtra("id", 1));
        // Without a purchase the video screen only shows this toast.
        assertEquals("请先购买该课程", toast());
        // The same screen against HTML answers; htmlAnswers fails the test if an error from
        // reading the page reaches RxJava's global handler.
        htmlAnswers(() -> launch(ClassDetailActivity.class, new Intent(app(), ClassDetailActivity.class).putExtra("id", 1)));
        server.markCourseBought(3);
        ClassFragment tab = tab(2);
        rows(tab.binding.recyclerView);
        // With course 3 bought, the third row opens the video screen, which reports the course as
        // not yet online and leaves video null.
        clickRow(tab.binding.recyclerView, 2);
        ClassDetailActivity videos = (ClassDetailActivity) follow(main);
        assertEquals("课程尚未上线", toast());
        assertNull(videos.video);
        // opened by its id alone, a bought course's videos are still taken up when tapped
        server.markCourseBought(1);
        ClassDetailActivity byId = launch(ClassDetailActivity.class, new Intent(app(), ClassDetailActivity.class).putExtra("id", 1));
        rows(byId.binding.commentList);
        // video holds the selected item; tapping row 1 must replace it even though the screen was
        // opened by id rather than from the list.
        Object first = byId.video;
        clickRow(byId.binding.commentList, 1);
        assertNotSame(first, byId.video);
    }
}
