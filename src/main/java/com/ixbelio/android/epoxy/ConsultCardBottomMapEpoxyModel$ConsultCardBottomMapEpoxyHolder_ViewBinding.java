package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class ConsultCardBottomMapEpoxyModel$ConsultCardBottomMapEpoxyHolder_ViewBinding implements Unbinder {
    public ConsultCardBottomMapEpoxyModel$ConsultCardBottomMapEpoxyHolder_ViewBinding(ConsultCardBottomMapEpoxyModel$ConsultCardBottomMapEpoxyHolder holder, View view) {
        ImageView imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
