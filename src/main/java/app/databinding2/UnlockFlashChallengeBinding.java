package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.ChallengeCardBinding} binds, named after their view ids. */
public abstract class UnlockFlashChallengeBinding extends ViewDataBinding {
    public final android.widget.TextView balance;
    public final androidx.constraintlayout.widget.ConstraintLayout challengeCard;
    public final android.widget.TextView desc;
    public final android.widget.LinearLayout fitcoinBalanceSection;
    public final android.widget.ImageView fitcoinIcon;
    public final android.widget.ImageView lockIcon;
    public final android.widget.TextView purchaseBtn;
    public final android.widget.TextView title;
    public final android.widget.TextView unlockNow;

    protected UnlockFlashChallengeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView balance,
            androidx.constraintlayout.widget.ConstraintLayout challengeCard,
            android.widget.TextView desc,
            android.widget.LinearLayout fitcoinBalanceSection,
            android.widget.ImageView fitcoinIcon,
            android.widget.ImageView lockIcon,
            android.widget.TextView purchaseBtn,
            android.widget.TextView title,
            android.widget.TextView unlockNow) {
        super(bindingComponent, root, localFieldCount);
        this.balance = balance;
        this.challengeCard = challengeCard;
        this.desc = desc;
        this.fitcoinBalanceSection = fitcoinBalanceSection;
        this.fitcoinIcon = fitcoinIcon;
        this.lockIcon = lockIcon;
        this.purchaseBtn = purchaseBtn;
        this.title = title;
        this.unlockNow = unlockNow;
    }
}
