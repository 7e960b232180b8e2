package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.ProfileItemBinding} binds, named after their view ids. */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final android.widget.ImageView profileImage;
    public final android.widget.ImageView profileIcon;
    public final android.widget.TextView profileTitle;
    public final android.widget.LinearLayout profileContent;
    public final android.widget.TextView profileSubtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View profileBottomLine;
    public final android.view.View profileTopLine;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView profileImage,
            android.widget.ImageView profileIcon,
            android.widget.TextView profileTitle,
            android.widget.LinearLayout profileContent,
            android.widget.TextView profileSubtitle,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View profileBottomLine,
            android.view.View profileTopLine) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.profileIcon = profileIcon;
        this.profileTitle = profileTitle;
        this.profileContent = profileContent;
        this.profileSubtitle = profileSubtitle;
        this.rootLayout = rootLayout;
        this.profileBottomLine = profileBottomLine;
        this.profileTopLine = profileTopLine;
    }

    /** Inflates R.layout.contact_profile_item, whose views ProfileItemBinding maps by id. */
    public static ProfileHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.ixbelio.android.R.layout.contact_profile_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ProfileItemBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
