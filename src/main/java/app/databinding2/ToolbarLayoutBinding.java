package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type that including layouts hold for its included layout (the suggested specialist
 * bar of the slot screen); its generated binding extends it.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final TextView specialistNameText;
    public final TextView verticalText;
    public final TextView availableInText;
    public final ImageView profileImage;
    public final View viewProfileButton;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView specialistNameText, TextView verticalText, TextView availableInText,
            ImageView profileImage, View viewProfileButton) {
        super(bindingComponent, root, localFieldCount);
        this.specialistNameText = specialistNameText;
        this.verticalText = verticalText;
        this.availableInText = availableInText;
        this.profileImage = profileImage;
        this.viewProfileButton = viewProfileButton;
    }
}
