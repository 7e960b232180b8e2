package app.resources.ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int centerVisitIcon = R.drawable.center_visit_icon;
    public static final int expressPartnerIcon = R.drawable.express_partner_icon;
    public static final int homeCollectionIcon = R.drawable.home_collection_icon;
}
