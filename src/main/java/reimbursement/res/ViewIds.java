package reimbursement.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int dateTimeTextView = R.id.date_time_text_view;
    public static final int dividerView = R.id.divider_view;
    public static final int documentItemView = R.id.document_item_view;
    public static final int documentsTitle = R.id.documents_title;
    public static final int flowLayout = R.id.flow_layout;
    public static final int knowMoreLink = R.id.know_more_link;
    public static final int lineView = R.id.line_view;
    public static final int lottieAnimationView = R.id.lottie_animation_view;
    public static final int optionalDescriptionTextView = R.id.optional_description_text_view;
    public static final int parentLayout = R.id.parent_layout;
    public static final int rangeTitle = R.id.range_title;
    public static final int titleTextView = R.id.title_text_view;
}
