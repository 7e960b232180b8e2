package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.SponsorUserBinding} binds, named after their view ids. */
public abstract class ScrollViewBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout continueSignup;
    public final android.widget.TextView headerText;
    public final android.widget.LinearLayout sponsorUserBtn;
    public final android.widget.LinearLayout sponsoredUser;

    protected ScrollViewBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            android.widget.LinearLayout continueSignup,
            android.widget.TextView headerText,
            android.widget.LinearLayout sponsorUserBtn,
            android.widget.LinearLayout sponsoredUser) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.continueSignup = continueSignup;
        this.headerText = headerText;
        this.sponsorUserBtn = sponsorUserBtn;
        this.sponsoredUser = sponsoredUser;
    }
}
