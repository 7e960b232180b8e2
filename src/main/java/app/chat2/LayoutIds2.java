package app.chat2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds2 {
    private LayoutIds2() {}

    public static final int actionButtonItem = R.layout.action_button_item;
    public static final int check_box_cell = R.layout.check_box_cell;
    public static final int multiple_select_cell = R.layout.multiple_select_cell;
    public static final int auto_complete_cell = R.layout.auto_complete_cell;
    public static final int selected_symptom_item = R.layout.selected_symptom_item;
    public static final int single_select_cell = R.layout.single_select_cell;
    public static final int single_select_option_cell = R.layout.single_select_option_cell;
    public static final int botChat = R.layout.fragment_question_options;
    public static final int fragment_symptom_search = R.layout.fragment_symptom_search;
    public static final int conversationCell = R.layout.conversation_cell;
    public static final int cellItem = R.layout.conversation_cell;
    public static final int atlas_message_item_base = R.layout.atlas_message_item_base;
    public static final int atlas_message_item_own = R.layout.atlas_message_item_own;
    public static final int atlas_message_item_other = R.layout.atlas_message_item_other;
    public static final int atlas_message_item_attachment = R.layout.atlas_message_item_attachment;
    public static final int carousel = R.layout.chat_carousel_cell;
    public static final int carouselItem = R.layout.chat_carousel_item;
    public static final int conditionCard = R.layout.chat_condition_card;
    public static final int conditionItem = R.layout.chat_condition_item;
    public static final int convoFeedbackCell = R.layout.chat_convo_feedback_cell;
    public static final int documentCell = R.layout.chat_document_cell;
    public static final int webCell = R.layout.chat_web_cell;
    public static final int textCell = R.layout.chat_text_cell;
    public static final int chatImage = R.layout.chat_image_cell;
    // bot option screens: fragment (y), option sheet (D), option row (C), meal option sheet (z)
    public static final int y = R.layout.fragment_chat_options;
    public static final int D = R.layout.chat_options_sheet;
    public static final int C = R.layout.chat_option_row;
    public static final int z = R.layout.option_picker_sheet;
    public static final int imageCell = R.layout.chat_image_group_cell;
}
