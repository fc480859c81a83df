package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiDetailsActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiListActivity;
import com.ixreza.lulu.ui.fragment.HomeFragment;
import com.ixreza.lulu.ui.myview.CircularProgressBar;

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
}
