/*
 * Adapts a list of course categories for a Spinner, using the custom_spinner_item layout for both
 * the closed view and the dropdown rows. Each row's text is the classification name of the item at
 * that position. The closed view shows the single icon passed at construction. Dropdown rows hide
 * that icon and add padding.
 */
package app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class SpinnerCategoryAdapter extends ArrayAdapter<CourseCategoryEntity.DataDTO> {
    public Context context;
    public List<CourseCategoryEntity.DataDTO> items;
    public int iconRes;

    /**
     * iconRes is one drawable shared by every row, and both view methods read row text from items
     * by position.
     */
    public SpinnerCategoryAdapter(@NonNull Context context, @NonNull List<CourseCategoryEntity.DataDTO> items,
                                  int iconRes) {
        super(context, R.layout.custom_spinner_item, items);
        this.context = context;
        this.items = items;
        this.iconRes = iconRes;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Reuses a recycled row when one is given and otherwise inflates a new one, so each
        // attribute below is set on every call rather than left to the inflated defaults.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_item, parent, false);
        }

        TextView textOfItem = convertView.findViewById(R.id.spinner_text);
        ImageView iconOfItem = convertView.findViewById(R.id.spinner_icon);
        LinearLayout layoutOfItem = convertView.findViewById(R.id.layout);

        textOfItem.setText(items.get(position).getCourseClassificationName());
        // Dropdown rows hide the icon and pad the container by 8 on each side; setPadding takes
        // pixels, not dp.
        iconOfItem.setVisibility(View.GONE);
        layoutOfItem.setPadding(8,8,8,8);
        iconOfItem.setImageResource(iconRes);

        return convertView;
    }
    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Same inflate-or-reuse step as the dropdown. Visibility is set explicitly each time so
        // the row does not depend on the state of a reused view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_item, parent, false);
        }

        TextView textOfItem = convertView.findViewById(R.id.spinner_text);
        ImageView iconOfItem = convertView.findViewById(R.id.spinner_icon);

        textOfItem.setText(items.get(position).getCourseClassificationName());
        // The closed spinner shows the icon with the given image.
        iconOfItem.setVisibility(View.VISIBLE);
        iconOfItem.setImageResource(iconRes);

        return convertView;
    }
}
