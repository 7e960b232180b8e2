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
    public static final int composer = R.id.composer;
    public static final int optionsList = R.id.optionsList;
    public static final int titleText = R.id.titleText;
    public static final int endChatCard = R.id.endChatCard;
    public static final int optionsContainer = R.id.optionsContainer;
    public static final int optionsSubmit = R.id.optionsSubmit;
    public static final int selected_symptoms_list = R.id.selected_symptoms_list;
    public static final int bot_questions_list = R.id.bot_questions_list;
    public static final int message_composer = R.id.message_composer;
    public static final int no_suggestions_text = R.id.no_suggestions_text;
    public static final int title_text = R.id.title_text;
    public static final int send_card = R.id.send_card;
    public static final int did_you_mean_text = R.id.did_you_mean_text;
    public static final int close_button = R.id.close_button;
    public static final int cellContainer = R.id.cellContainer;
}
