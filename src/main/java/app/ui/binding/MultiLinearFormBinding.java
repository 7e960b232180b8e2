package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.IncludeIds;

/**
 * Base for the multi-section form: four LinearLayouts, four icons and five texts. Subclasses pass
 * the views in constructor parameter order.
 */
public abstract class MultiLinearFormBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView avatarIcon;
    public final ImageView actionIcon;
    public final LinearLayout bodyLayout;
    public final ImageView statusIcon;
    public final LinearLayout footerLayout;
    public final LinearLayout actionsLayout;
    public final ImageView badgeIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView captionText;
    public final TextView valueText;
    public final TextView hintText;

    protected MultiLinearFormBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, ImageView avatarIcon, ImageView actionIcon, LinearLayout bodyLayout,
            ImageView statusIcon, LinearLayout footerLayout, LinearLayout actionsLayout, ImageView badgeIcon,
            TextView primaryText, TextView secondaryText, TextView captionText, TextView valueText,
            TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.actionIcon = actionIcon;
        this.bodyLayout = bodyLayout;
        this.statusIcon = statusIcon;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.badgeIcon = badgeIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    /**
     * Uses DataBindingUtil's default component. With attach true, the inflated root is added to
     * parent.
     */
    public static MultiLinearFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates IncludeIds.multiLinearForm with the given component. The binding made for that
     * layout must be a MultiLinearFormBinding.
     */
    @Deprecated
    public static MultiLinearFormBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attach, Object componentRef) {
        return ViewDataBinding.<MultiLinearFormBinding>inflateInternal(
                inflater, IncludeIds.multiLinearForm, parent, attach, componentRef);
    }
}
