package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

/**
 * Holds views for a list screen with a shadowed header. headerLayout is a nested binding for an
 * included layout; headerIcon and headerText are plain views. Every field is set once, in
 * constructor parameter order.
 */
public abstract class ShadowListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ShadowTextBinding headerLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShadowView shadowView;

    protected ShadowListBaseBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ImageView headerIcon,
                                    ShadowTextBinding headerLayout,
                                    TextView headerText,
                                    ProgressBar progressBar,
                                    RecyclerView recyclerView,
                                    ShadowView shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shadowView = shadowView;
    }
}
