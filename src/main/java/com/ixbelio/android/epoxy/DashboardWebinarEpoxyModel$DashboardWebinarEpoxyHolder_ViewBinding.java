package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the five holder fields from the item view. Each lookup is required and throws if the id is
 * missing or has another view type.
 */
public class DashboardWebinarEpoxyModel$DashboardWebinarEpoxyHolder_ViewBinding implements Unbinder {
    private DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder holder;

    public DashboardWebinarEpoxyModel$DashboardWebinarEpoxyHolder_ViewBinding(DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder holder, View source) {
        this.holder = holder;

        holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        holder.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // The field imageView maps to R.id.image and textView maps to R.id.text. The ids differ
        // from the field names, so renaming either side breaks the lookup.
        holder.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        holder.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared first, so a second unbind fails at the check above.
        this.holder = null;
        holder.parent = null;
        holder.title = null;
        holder.description = null;
        holder.imageView = null;
        holder.textView = null;
    }
}
