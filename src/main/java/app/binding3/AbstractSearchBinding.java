package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;

    public final FlowBaseBinding chipsBinding;
    public final FlowBinding headerInclude;
    public final CardItemBinding2 footerInclude;
    public final TopAppBarLabsBinding backInclude;

    public final TextView titleText;

    /**
     * Arguments are assigned by position. Four of them are included bindings of distinct types.
     * The two ImageViews share a type, so swapping leadingIcon and trailingIcon still compiles but
     * binds the wrong icon.
     */
    protected AbstractSearchBinding(Object bindingComponent, View view, int localFieldCount, FlowBinding header, ImageView leadingIcon, ImageView trailingIcon, TopAppBarLabsBinding back, ProgressBar loadingBar, FlowBaseBinding chipsBinding, TextView titleText, CardItemBinding2 footer) {
        super(bindingComponent, view, localFieldCount);
        this.headerInclude = header;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.backInclude = back;
        this.loadingBar = loadingBar;
        this.chipsBinding = chipsBinding;
        this.titleText = titleText;
        this.footerInclude = footer;
    }
}
