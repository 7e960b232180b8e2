package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binding for BillDetailsEpoxyHolder. The constructor fills each view field from source, and
 * unbind clears them again.
 */
public class BillDetailsEpoxyModel$BillDetailsEpoxyHolder_ViewBinding implements Unbinder {
    private BillDetailsEpoxyModel.BillDetailsEpoxyHolder target;

    public BillDetailsEpoxyModel$BillDetailsEpoxyHolder_ViewBinding(BillDetailsEpoxyModel.BillDetailsEpoxyHolder target, View source) {
        this.target = target;

        // Each id here must match the @BindView id on the holder field it fills, or the wrong view
        // ends up in that field.
        target.bill_date_textView = Utils.findRequiredViewAsType(source, R.id.bill_date_textView, "field 'bill_date_textView'", TextView.class);
        target.bill_number_textView = Utils.findRequiredViewAsType(source, R.id.bill_number_textView, "field 'bill_number_textView'", TextView.class);
        target.bill_supplier_name_textView = Utils.findRequiredViewAsType(source, R.id.bill_supplier_name_textView, "field 'bill_supplier_name_textView'", TextView.class);
        target.bill_expenses_textView = Utils.findRequiredViewAsType(source, R.id.bill_expenses_textView, "field 'bill_expenses_textView'", TextView.class);
        target.bill_amount_textView = Utils.findRequiredViewAsType(source, R.id.bill_amount_textView, "field 'bill_amount_textView'", TextView.class);
        target.bill_deleteButton = Utils.findRequiredViewAsType(source, R.id.bill_deleteButton, "field 'bill_deleteButton'", Button.class);
        target.bill_edit_button = Utils.findRequiredViewAsType(source, R.id.bill_edit_button, "field 'bill_edit_button'", Button.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field writes below still reach the holder after
        // this.target is cleared.
        BillDetailsEpoxyModel.BillDetailsEpoxyHolder target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already nulled
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the views be collected even while the holder object
        // stays alive.
        target.bill_date_textView = null;
        target.bill_number_textView = null;
        target.bill_supplier_name_textView = null;
        target.bill_expenses_textView = null;
        target.bill_amount_textView = null;
        target.bill_deleteButton = null;
        target.bill_edit_button = null;
    }
}
