package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContinueButtonBinding;

/**
 * Abstract holder whose fields a layout-specific subclass fills once, in the constructor.
 */
public abstract class ContinueScreenBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final View divider;
    public final TextView emptyText;
    public final ImageView headerImage;
    public final RecyclerView itemList;
    public final ProgressBar loadingBar;
    public final ContinueButtonBinding toolbar;
    /**
     * The parameter order differs from the field order (toolbar comes second), so subclasses must
     * follow this list, not the declarations above.
     */
    protected ContinueScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage,
        ContinueButtonBinding toolbar, ProgressBar loadingBar, RecyclerView itemList, TextView emptyText, View divider,
        ImageView headerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
    this.divider = divider;
    this.emptyText = emptyText;
    this.headerImage = headerImage;
    this.itemList = itemList;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    
    }
}
