package com.ixreza.lulu.jobs;

import static com.ixreza.lulu.jobs.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixreza.lulu.ui.activity.MainActivity;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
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
}
