package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.ClaimIntimationBinding} binds, named after their view ids. */
public abstract class ClaimIntimationDetailBinding extends ShadowCardBinding4 {
    public final android.widget.TextView claimIntimationDesc;
    public final com.melsania.helper.view.ShadowView claimIntimationEmpty;
    public final android.widget.LinearLayout claimIntimationFilled;
    public final android.widget.TextView claimIntimationLabel;
    public final android.widget.RelativeLayout number1;
    public final android.widget.RelativeLayout number1Label;

    protected ClaimIntimationDetailBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView claimIntimationDesc,
            com.melsania.helper.view.ShadowView claimIntimationEmpty,
            android.widget.LinearLayout claimIntimationFilled,
            android.widget.TextView claimIntimationLabel,
            android.widget.RelativeLayout number1,
            android.widget.RelativeLayout number1Label) {
        super(bindingComponent, root, localFieldCount, claimIntimationDesc, claimIntimationEmpty, claimIntimationFilled, claimIntimationLabel, number1, number1Label);
        this.claimIntimationDesc = claimIntimationDesc;
        this.claimIntimationEmpty = claimIntimationEmpty;
        this.claimIntimationFilled = claimIntimationFilled;
        this.claimIntimationLabel = claimIntimationLabel;
        this.number1 = number1;
        this.number1Label = number1Label;
    }
}
