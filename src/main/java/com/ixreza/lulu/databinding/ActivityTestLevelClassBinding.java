/*
 * Exposes the test-level class screen's views as final, non-null fields: a back image, a title
 * text, a Spinner, a RecyclerView, and a search EditText with its text view. The constructor
 * passes the component, root and local field count to ViewDataBinding and stores the six views in
 * parameter order.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTestLevelClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView barTitleText;
    @NonNull
    public final Spinner classSpinner;
    @NonNull
    public final RecyclerView highRecycler;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView searchText;

    /**
     * The six view parameters follow alphabetical field order, so a subclass must supply them in
     * that sequence.
     */
    public ActivityTestLevelClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            TextView barTitleText,
            Spinner classSpinner,
            RecyclerView highRecycler,
            EditText searchEdit,
            TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.barTitleText = barTitleText;
        this.classSpinner = classSpinner;
        this.highRecycler = highRecycler;
        this.searchEdit = searchEdit;
        this.searchText = searchText;
    }
}
