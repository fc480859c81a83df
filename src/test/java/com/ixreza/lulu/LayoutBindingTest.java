package com.ixreza.lulu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.ui.activity.WelcomeActivity;
import com.ixreza.luluzi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.CaptchaDialogManager;
import app.ui.dialog.LayoutDialog;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Data-binding layouts: each must inflate into its own BindingImpl with every mapped view. */
    static final String[] LAYOUTS = {
            "activity_welcome", "activity_main", "activity_login", "activity_forget_password",
            "activity_info_input", "fragment_home", "fragment_study", "fragment_class", "fragment_me",
            "fragment_mistakes", "activity_setting", "activity_about_us", "activity_h5", "activity_message",
            "activity_message_detail", "activity_problem_feedback", "activity_show_picture",
            "activity_play_video", "activity_teacher_detail", "activity_teacher_recommend",
            "activity_choose_class", "activity_class_detail", "activity_course_detail",
            "activity_order_class", "activity_one_on_one_class", "activity_test_level_class",
            "activity_mine_collect", "activity_mine_exercise", "activity_mine_mistakes",
            "activity_mine_video", "activity_strategy", "activity_strategy_details",
            "activity_strategy_video",
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingImplWithAllMappedViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        for (String name : LAYOUTS) {
            int layoutId = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            String impl = "com.ixreza.lulu.databinding." + camel(name) + "BindingImpl";
            if (binding == null || !binding.getClass().getName().equals(impl)) {
                faults.add(name + ": got " + (binding == null ? null : binding.getClass().getName()));
                continue;
            }
            // every public view field of the Binding is filled
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())
                        && f.get(binding) == null) {
                    faults.add(name + ": field " + f.getName() + " is null");
                }
            }
            // every id the Impl maps (sViewsWithIds, or VIEW_IDS in some) is in the layout
            for (Field f : binding.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != SparseIntArray.class) {
                    continue;
                }
                f.setAccessible(true);
                SparseIntArray ids = (SparseIntArray) f.get(null);
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    if (binding.getRoot().findViewById(ids.keyAt(i)) == null) {
                        faults.add(name + ": no view for mapped id " + context.getResources().getResourceEntryName(ids.keyAt(i)));
                    }
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    @Test
    public void welcomePrivacyAndCaptchaDialogsShowWithTheirViews() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // first launch: the privacy dialog with its two linked policies and its two buttons
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue("no privacy dialog on first launch", privacy instanceof LayoutDialog && privacy.isShowing());
        CharSequence content = ((TextView) privacy.findViewById(R.id.id_content2)).getText();
        assertEquals(2, ((Spanned) content).getSpans(0, content.length(), ClickableSpan.class).length);
        assertTrue(privacy.findViewById(R.id.idButtonCancel).isShown());
        View ok = privacy.findViewById(R.id.idButtonOk);
        assertTrue(ok.isShown());
        ok.performClick();
        assertFalse(privacy.isShowing());

        // captcha: image, input and OK; OK hands on the trimmed input and closes the dialog
        CaptchaDialogManager captcha = new CaptchaDialogManager(activity);
        String[] confirmed = new String[1];
        captcha.setListener(input -> confirmed[0] = input);
        captcha.show(Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(captcha.captchaImage);
        assertTrue(captcha.captchaInput.isShown());
        captcha.captchaInput.setText(" ab12 ");
        captcha.okButton.performClick();
        assertEquals("ab12", confirmed[0]);
        assertFalse(captcha.dialog.isShowing());
    }

    private static String camel(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("_")) {
            b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }
}
