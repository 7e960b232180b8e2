package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** The views of the layout that {@link app.binding3.ProfileItemBinding} binds, under the names its adapters read. */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarLeft;
    public final android.widget.ImageView avatarRight;
    public final android.widget.TextView bioText;
    public final android.widget.LinearLayout profileContent;
    public final android.widget.TextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View profileBottomLine;
    public final android.view.View dividerTop;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView avatarLeft,
            android.widget.ImageView avatarRight,
            android.widget.TextView bioText,
            android.widget.LinearLayout profileContent,
            android.widget.TextView nameText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View profileBottomLine,
            android.view.View dividerTop) {
        super(bindingComponent, root, localFieldCount);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.bioText = bioText;
        this.profileContent = profileContent;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.profileBottomLine = profileBottomLine;
        this.dividerTop = dividerTop;
    }

    /** Inflates R.layout.profile_item and binds it through {@link ProfileItemBinding}. */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.profile_item, root, false);
        if (attachToRoot) root.addView(view);
        return new ProfileItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
