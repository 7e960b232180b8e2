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
    public static final int atlas_message_item_cell_container_base = R.id.atlas_message_item_cell_container_base;
    public static final int atlas_message_item_base_left = R.id.atlas_message_item_base_left;
    public static final int atlas_message_item_date_spacer = R.id.atlas_message_item_date_spacer;
    public static final int atlas_message_item_cell_date = R.id.atlas_message_item_cell_date;
    public static final int atlas_message_item_time_label = R.id.atlas_message_item_time_label;
    public static final int atlas_message_item_top_space = R.id.atlas_message_item_top_space;
    public static final int atlas_message_item_complex_bubble = R.id.atlas_message_item_complex_bubble;
    public static final int atlas_message_item_bottom_space = R.id.atlas_message_item_bottom_space;
    public static final int atlas_message_item_cell_delivery_container = R.id.atlas_message_item_cell_delivery_container;
    public static final int atlas_message_item_cell_status_text_view = R.id.atlas_message_item_cell_status_text_view;
    public static final int msgTimestampTxt = R.id.msgTimestampTxt;
    public static final int atlas_message_item_cell_avatar = R.id.atlas_message_item_cell_avatar;
    public static final int attachmentContainer = R.id.attachmentContainer;
    public static final int topImage = R.id.topImage;
    public static final int carousel = R.id.carousel;
    public static final int counter = R.id.counter;
    public static final int container = R.id.container;
    public static final int carouselContainer = R.id.carouselContainer;
    public static final int header = R.id.header;
    public static final int conditionContainer = R.id.conditionContainer;
    public static final int title = R.id.title;
    public static final int severity = R.id.severity;
    public static final int subTitle = R.id.subTitle;
    public static final int readMoreButton = R.id.readMoreButton;
    public static final int detailsButton = R.id.detailsButton;
    public static final int feedbackTitle = R.id.feedbackTitle;
    public static final int feedbackSubtitle = R.id.feedbackSubtitle;
    public static final int submitButton = R.id.submitButton;
    public static final int ratingBar = R.id.ratingBar;
    public static final int documentAction = R.id.documentAction;
    public static final int documentIcon = R.id.documentIcon;
    public static final int documentTitle = R.id.documentTitle;
    public static final int documentSubtitle = R.id.documentSubtitle;
    public static final int statusText = R.id.statusText;
    public static final int progressBar = R.id.progressBar;
    public static final int webView = R.id.webView;
    public static final int recycler = R.id.recycler;
    public static final int animation = R.id.animation;
    public static final int messageText = R.id.messageText;
    public static final int messageProgress = R.id.messageProgress;
}
