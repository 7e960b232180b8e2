package app.binding3;

import app.databinding2.ItemHeaderBinding;
import app.databinding.ItemSummaryBinding;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * summary, details and toolbar are binding objects, not views. All fields are final and assigned
 * once in the constructor.
 */
public abstract class FooterActionsBinding extends ViewDataBinding {

    public final Button actionButton;
    public final View divider;
    public final ItemSummaryBinding summary;
    public final ItemHeaderBinding details;
    public final ImageLabelBaseBinding toolbar;


    protected FooterActionsBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , View divider
        , ItemSummaryBinding summary
        , ItemHeaderBinding details
        , ImageLabelBaseBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.summary = summary;
        this.details = details;
        this.toolbar = toolbar;
    }


}
