package com.ixbelio.android.Dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binder for RewardTabDialogBookFragment; R.id.title maps to textView. unbind nulls both fields
 * and throws if called a second time.
 */
public class RewardTabDialogBookFragment_ViewBinding  implements Unbinder {

    private RewardTabDialogBookFragment target;

    public RewardTabDialogBookFragment_ViewBinding(RewardTabDialogBookFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'textView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RewardTabDialogBookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.recyclerView = null;

    }
}
