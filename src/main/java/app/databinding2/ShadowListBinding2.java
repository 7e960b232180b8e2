package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SingleTextBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Holds a list screen with an included header and a ShadowView. It has no inflate methods, so only
 * a subclass constructor creates it.
 */
public abstract class ShadowListBinding2 extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final SingleTextBinding headerInclude;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ShadowView shadowView;

    /**
     * headerInclude is a separate binding for the included header, not a plain view.
     */
    protected ShadowListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon, SingleTextBinding headerInclude, RecyclerView recyclerView, ProgressBar progressBar, ShadowView shadowView) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.shadowView = shadowView;
    }

}
