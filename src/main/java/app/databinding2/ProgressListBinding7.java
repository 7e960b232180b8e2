package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageEditTextBinding;

/**
 * Holds final references to one layout's list, progress indicator, header, footer and text views.
 * None can be reassigned after construction.
 */
public abstract class ProgressListBinding7 extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout headerLayout;

    public final AppCompatImageView backImage;

    public final LinearLayout listLayout;

    public final LinearLayout footerLayout;

    /**
     * headerView, summaryView and bottomBar are typed as bindings, not views. Reach their child
     * views through those bindings' own fields.
     */
    public final LottieSummaryBinding headerView;

    public final ShadowRelativeBinding summaryView;

    public final TextView emptyText;

    public final LinearProgressIndicator progressIndicator;

    public final RecyclerView recyclerView;

    public final ImageEditTextBinding bottomBar;

    public final TextView errorText;

    public final View overlay;

    protected ProgressListBinding7(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        LinearLayout headerLayout,
        AppCompatImageView backImage,
        LinearLayout listLayout,
        LinearLayout footerLayout,
        LottieSummaryBinding headerView,
        ShadowRelativeBinding summaryView,
        TextView emptyText,
        LinearProgressIndicator progressIndicator,
        RecyclerView recyclerView,
        ImageEditTextBinding bottomBar,
        TextView errorText,
        View overlay
    ) {
        // Java requires the super call first, so the fields below are still unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.headerView = headerView;
        this.summaryView = summaryView;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.errorText = errorText;
        this.overlay = overlay;
    }
}
