package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class MultipleOptionsAdapter$MultiOptionViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up button in source; findRequiredViewAsType throws if it is missing or is not a
     * Button.
     */
    public MultipleOptionsAdapter$MultiOptionViewHolder_ViewBinding(MultipleOptionsAdapter$MultiOptionViewHolder target, View source) {
        Button button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
