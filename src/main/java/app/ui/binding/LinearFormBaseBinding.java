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
 * Base for the linear form: five LinearLayouts, four icons, six texts and a divider. Each is set
 * once, in constructor parameter order.
 */
public abstract class LinearFormBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView avatarIcon;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final ImageView statusIcon;
    public final ImageView actionIcon;
    public final ImageView badgeIcon;
    public final LinearLayout actionsLayout;
    public final LinearLayout extrasLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView captionText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView footerText;
    public final View divider;

    protected LinearFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, ImageView avatarIcon, LinearLayout bodyLayout,
            LinearLayout footerLayout, ImageView statusIcon, ImageView actionIcon,
            ImageView badgeIcon, LinearLayout actionsLayout, LinearLayout extrasLayout,
            TextView primaryText, TextView secondaryText, TextView captionText, TextView valueText,
            TextView hintText, TextView footerText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.badgeIcon = badgeIcon;
        this.actionsLayout = actionsLayout;
        this.extrasLayout = extrasLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Inflates IncludeIds.linearForm with DataBindingUtil's default component. With attach true,
     * the root is added to parent.
     */
    public static LinearFormBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate, but with an explicit component. The binding made for that layout must be a
     * LinearFormBaseBinding, or the cast at the call site fails.
     */
    @Deprecated
    public static LinearFormBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attach, Object componentRef) {
        return ViewDataBinding.<LinearFormBaseBinding>inflateInternal(
                inflater, IncludeIds.linearForm, parent, attach, componentRef);
    }
}
