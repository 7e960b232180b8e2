package app.chat2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int actionButton = R.id.actionButton;
    public static final int actionFooter = R.id.actionFooter;
    public static final int check_box = R.id.check_box;
    public static final int first_button = R.id.first_button;
    public static final int option_layout = R.id.option_layout;
    public static final int second_button = R.id.second_button;
    public static final int third_button = R.id.third_button;
    public static final int cell_icon = R.id.cell_icon;
    public static final int cell_label = R.id.cell_label;
    public static final int selected_symptom_container = R.id.selected_symptom_container;
    public static final int selected_symptom_label = R.id.selected_symptom_label;
    public static final int selected_symptom_remove = R.id.selected_symptom_remove;
}
