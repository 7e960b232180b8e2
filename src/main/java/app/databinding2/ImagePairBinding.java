package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Two side-by-side halves, each with an icon, title and divider. The left container is a
 * LinearLayout, the right a ConstraintLayout.
 */
public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView leftTitle;

    public final LinearLayout leftContainer;

    public final TextView rightTitle;

    public final ConstraintLayout rightContainer;

    public final View leftDivider;

    public final View rightDivider;

    /**
     * Left and right views share types and are passed by position, so swapping a pair compiles
     * silently.
     */
    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, TextView leftTitle, LinearLayout leftContainer,
            TextView rightTitle, ConstraintLayout rightContainer, View leftDivider,
            View rightDivider) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftTitle = leftTitle;
        this.leftContainer = leftContainer;
        this.rightTitle = rightTitle;
        this.rightContainer = rightContainer;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
