package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills BotOptionCategory's options list, label and parent layout from the layout, by id.
 */
public class BotOptionCategory_ViewBinding implements Unbinder {
    private BotOptionCategory target;

    public BotOptionCategory_ViewBinding(BotOptionCategory target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bot_options_rv, "field 'recyclerView'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BotOptionCategory target = this.target;
        // Unbinding twice throws. Target is cleared first so the fields are nulled only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textView = null;
        target.parent = null;
    }
}
