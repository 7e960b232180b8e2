package app.resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int FOOTER_ROW = R.id.footer_row;
    public static final int FOOTER_TEXT = R.id.footer_text;
    public static final int FORM_CONTENT_ROW = R.id.form_content_row;
    public static final int FORM_INPUT_TITLE = R.id.form_input_title;
    public static final int FORM_LABEL_FOUR = R.id.form_label_four;
    public static final int FORM_LABEL_ONE = R.id.form_label_one;
    public static final int FORM_LABEL_THREE = R.id.form_label_three;
    public static final int FORM_LABEL_TWO = R.id.form_label_two;
    public static final int FORM_RECYCLER = R.id.form_recycler;
    public static final int FORM_ROW_ONE = R.id.form_row_one;
    public static final int FORM_ROW_TWO = R.id.form_row_two;
    public static final int FORM_SCROLL = R.id.form_scroll;
    public static final int HEADER_DIVIDER = R.id.header_divider;
    public static final int HEADER_IMAGE = R.id.header_image;
    public static final int HEADER_ROW = R.id.header_row;
    public static final int HEADER_TITLE = R.id.header_title;
    public static final int IMAGE_LIST_DIVIDER = R.id.image_list_divider;
    public static final int IMAGE_LIST_ICON = R.id.image_list_icon;
    public static final int IMAGE_LIST_TITLE = R.id.image_list_title;
    public static final int LIST_IMAGE = R.id.list_image;
    public static final int LIST_RECYCLER = R.id.list_recycler;
    public static final int LIST_TITLE = R.id.list_title;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    public static final int PROGRESS_LIST_TITLE = R.id.progress_list_title;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int SHADOW_VIEW = R.id.shadow_view;
    public static final int SWIPE_REFRESH = R.id.swipe_refresh;
    public static final int VIEW_PAGER = R.id.view_pager;
    public static final int actionIcon = R.id.actionIcon;
    public static final int actionLayout = R.id.actionLayout;
    public static final int actionText = R.id.actionText;
    public static final int containerLayout = R.id.containerLayout;
    public static final int contentGroup = R.id.contentGroup;
    public static final int description = R.id.description;
    public static final int detailText = R.id.detailText;
    public static final int emptyImage = R.id.emptyImage;
    public static final int emptyText = R.id.emptyText;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerText = R.id.footerText;
    public static final int headerLayout = R.id.headerLayout;
    public static final int headerText = R.id.headerText;
    public static final int iconImage = R.id.iconImage;
    public static final int iconLayout = R.id.iconLayout;
    public static final int infoText = R.id.infoText;
    public static final int inputEditText = R.id.inputEditText;
    public static final int inputLabel = R.id.inputLabel;
    public static final int inputLayout = R.id.inputLayout;
    public static final int itemsHeader = R.id.itemsHeader;
    public static final int itemsList = R.id.itemsList;
    public static final int labelText = R.id.labelText;
    public static final int loadingProgressBar = R.id.loadingProgressBar;
    public static final int progressBar = R.id.progressBar;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryIcon = R.id.secondaryIcon;
    public static final int secondaryLayout = R.id.secondaryLayout;
    public static final int secondaryList = R.id.secondaryList;
    public static final int sectionLayout = R.id.sectionLayout;
    public static final int sectionSubtitle = R.id.sectionSubtitle;
    public static final int sectionTitle = R.id.sectionTitle;
    public static final int shadowView = R.id.shadowView;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int summaryText = R.id.summaryText;
    public static final int titleText = R.id.titleText;
    public static final int valueText = R.id.valueText;
}
