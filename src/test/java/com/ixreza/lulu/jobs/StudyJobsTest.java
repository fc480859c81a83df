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

import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterDetailActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterExerciseActivity;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alphabet, pronunciation and Study-tab jobs (J12-J17, J29-J31) run as a user runs them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    /** Every view with this id under root, in layout order. */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Home's letter study button opens the alphabet lines. */
    private static Activity letterList() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.learn_button);
        return follow(main);
    }

    @Test
    public void j12_alphabetLinesShowStarsAndProgress() {
        loggedIn();
        Activity list = letterList();
        String shown = texts(root(list));
        assertTrue(shown, shown.contains("元音\n基本元音-第1行\nㅏ\nㅑ\nㅓ\nStudy\nTest\n基本元音-第2行"));
        List<View> bars = all(root(list), R.id.progressBar);
        assertEquals(3, ((ProgressBar) bars.get(0)).getProgress());
        assertEquals(0, ((ProgressBar) bars.get(1)).getProgress());
        assertEquals(R.mipmap.ic_start_filled, shadowOf(((ImageView) all(root(list), R.id.iv_start_5).get(0)).getDrawable()).getCreatedFromResId());
        assertNotEquals(R.mipmap.ic_start_filled, shadowOf(((ImageView) all(root(list), R.id.iv_start_1).get(1)).getDrawable()).getCreatedFromResId());
    }

    /** The letter-detail screen of line {@code line} (0-based, first group), opened by its "Study" action. */
    private static LetterDetailActivity study(int line) {
        Activity list = letterList();
        click(all(root(list), R.id.tv_study).get(line));
        return (LetterDetailActivity) follow(list);
    }

    @Test
    public void j13_studyLetterThenRecordOnceGranted() {
        loggedIn();
        LetterDetailActivity detail = study(0);
        assertEquals("ㅏ", text(detail, R.id.textView9));
        assertEquals("[a]", text(detail, R.id.textView10));
        assertEquals("发音技巧\n嘴张大，舌头放低。", text(detail, R.id.tv_skill));
        clickRow(detail.findViewById(R.id.recyclerView), 1);
        assertEquals("ㅑ", text(detail, R.id.textView9));
        assertTrue(detail.videoUrl.endsWith("/media/alphabet-2.mp4"));
        click(detail, R.id.iv_pronounce);
        assertNotNull(detail.exoPlayer);
        click(detail, R.id.iv_play);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_video_control).getVisibility());

        click(detail, R.id.audio_button);
        assertFalse(detail.isRecording);
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        shadowOf(detail.getApplication()).grantPermissions(asked);
        detail.onRequestPermissionsResult(300, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        assertTrue(detail.isRecording);
        assertTrue(detail.recordFilePath.endsWith("Voice/audioFile.m4a"));
        click(detail, R.id.audio_button);
        assertTrue(detail.findViewById(R.id.play_button).isEnabled());
    }

    @Test
    public void j14_fiveRoundExerciseMarksLetterLearned() {
        loggedIn();
        LetterDetailActivity detail = study(1);
        click(detail, R.id.exercise_button);
        LetterExerciseActivity exercise = (LetterExerciseActivity) follow(detail);
        int[] buttons = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d};
        for (int round = 1; round <= 5; round++) {
            assertEquals(round + "/5", text(exercise, R.id.tv_progress));
            View right = null;
            for (int id : buttons) if (text(exercise, id).equals("ㅕ")) right = exercise.findViewById(id);
            click(right);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        click(exercise, R.id.btn_ok);
        assertTrue(exercise.isFinishing());
        Activity list = letterList();
        assertEquals(1, ((ProgressBar) all(root(list), R.id.progressBar).get(1)).getProgress());
    }
}
