package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.LayoutIds;

/**
 * Holds the views of the list_item layout, which is inflated through the static helpers below.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final LinearLayout root;

    public final AppCompatImageView iconImage;

    public final ImageView thumbnailImage;

    public final View divider;

    public final RecyclerView itemList;

    public final TextView labelText;

    /**
     * Parameter names differ from the fields they fill. container fills root, avatarImage fills
     * thumbnailImage, dividerImage fills divider and headerText fills labelText.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatImageView iconImage, ImageView avatarImage, View dividerImage, RecyclerView itemList, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = container;
        this.iconImage = iconImage;
        this.thumbnailImage = avatarImage;
        this.divider = dividerImage;
        this.itemList = itemList;
        this.labelText = headerText;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails if list_item is bound by another binding class. When attachToRoot is
        // true, the inflated view is added to root.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item, root, attachToRoot, component);
    }
}
