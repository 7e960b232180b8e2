package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class MultipleOptionsAdapter$CheckBoxViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up the checkBox id in source; findRequiredViewAsType throws if it is missing or is not
     * an ImageButton.
     */
    public MultipleOptionsAdapter$CheckBoxViewHolder_ViewBinding(MultipleOptionsAdapter$CheckBoxViewHolder target, View source) {
        ImageButton checkBoxBtn = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBoxBtn'", ImageButton.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
