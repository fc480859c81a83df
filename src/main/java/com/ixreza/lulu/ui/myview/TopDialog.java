/*
 * DialogFragment that inflates a layout resource passed in its arguments. Once it is started, it
 * turns its window into a full-width, content-height strip pinned to the top, with a transparent
 * background and no dimming behind it.
 */
package com.ixreza.lulu.ui.myview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Banner at the top of the screen that tells why a permission is asked while the system prompt is up.
 * Shows the given layout (toast_top / toast_top_audio).
 */
public class TopDialog extends DialogFragment {
    public static final String ARG_LAYOUT = "layoutResId";

    /**
     * The framework uses the no-argument constructor to recreate the fragment, and the recreated
     * fragment gets back the arguments that were saved with it.
     */
    public TopDialog() {
    }

    public TopDialog(int layoutResId) {
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, layoutResId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no arguments were ever set, which is the case when only the
        // empty constructor was used.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; the window settings are
        // then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Clearing FLAG_DIM_BEHIND leaves the screen underneath the banner undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
