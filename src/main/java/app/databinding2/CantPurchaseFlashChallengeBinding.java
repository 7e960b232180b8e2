package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for its included layout; its generated binding extends it. */
public abstract class CantPurchaseFlashChallengeBinding extends ViewDataBinding {
    public final View closeButton;

    public final TextView coinsText;

    protected CantPurchaseFlashChallengeBinding(Object bindingComponent, View root, int localFieldCount,
            View closeButton, TextView coinsText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.coinsText = coinsText;
    }
}
