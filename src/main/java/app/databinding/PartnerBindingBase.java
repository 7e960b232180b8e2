package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding.PartnerBindingImpl} binds, named after their view ids. */
public abstract class PartnerBindingBase extends ViewDataBinding {
    public final app.databinding.ImageCardBinding includedLayout;
    public final androidx.constraintlayout.widget.Group partnerGroup;
    public final android.widget.TextView partnerLabelText;
    public final com.nex3z.flowlayout.FlowLayout partnerFlowLayout;
    public final android.widget.TextView partnerTitleText;
    public final android.widget.TextView partnerSubtitleText;
    public final android.view.View partnerTopDivider;
    public final android.view.View partnerBottomDivider;
    public final android.widget.TextView partnerInfoText;

    protected PartnerBindingBase(Object bindingComponent, View root, int localFieldCount,
            app.databinding.ImageCardBinding includedLayout,
            androidx.constraintlayout.widget.Group partnerGroup,
            android.widget.TextView partnerLabelText,
            com.nex3z.flowlayout.FlowLayout partnerFlowLayout,
            android.widget.TextView partnerTitleText,
            android.widget.TextView partnerSubtitleText,
            android.view.View partnerTopDivider,
            android.view.View partnerBottomDivider,
            android.widget.TextView partnerInfoText) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.partnerGroup = partnerGroup;
        this.partnerLabelText = partnerLabelText;
        this.partnerFlowLayout = partnerFlowLayout;
        this.partnerTitleText = partnerTitleText;
        this.partnerSubtitleText = partnerSubtitleText;
        this.partnerTopDivider = partnerTopDivider;
        this.partnerBottomDivider = partnerBottomDivider;
        this.partnerInfoText = partnerInfoText;
    }
}
