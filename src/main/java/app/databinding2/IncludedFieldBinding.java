package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.GenderSelectBinding} binds, named after their view ids. */
public abstract class IncludedFieldBinding extends ViewDataBinding {
    public final android.widget.ImageView blueTick;
    public final android.widget.ImageView genderImageView;
    public final android.widget.TextView genderTextView;
    public final android.widget.LinearLayout linearLayout;

    protected IncludedFieldBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView blueTick,
            android.widget.ImageView genderImageView,
            android.widget.TextView genderTextView,
            android.widget.LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.blueTick = blueTick;
        this.genderImageView = genderImageView;
        this.genderTextView = genderTextView;
        this.linearLayout = linearLayout;
    }
}
