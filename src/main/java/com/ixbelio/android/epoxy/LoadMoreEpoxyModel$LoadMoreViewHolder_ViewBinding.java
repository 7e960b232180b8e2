package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills parent and textView from the item view. A missing id or a view of another type throws when
 * the holder binds.
 */
public class LoadMoreEpoxyModel$LoadMoreViewHolder_ViewBinding implements Unbinder {
    private LoadMoreEpoxyModel.LoadMoreViewHolder target;

    public LoadMoreEpoxyModel$LoadMoreViewHolder_ViewBinding(LoadMoreEpoxyModel.LoadMoreViewHolder target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadMoreEpoxyModel.LoadMoreViewHolder target = this.target;
        // unbind works only once. Later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the item views held by the holder.
        target.parent = null;
        target.textView = null;
    }
}
