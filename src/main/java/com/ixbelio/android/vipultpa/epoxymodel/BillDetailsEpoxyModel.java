package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.vipultpa.model.BillDetailsModel;
import app.billing.callbacks.BillDetailsListener;

/**
 * Abstract row model for one bill. The builder subclass supplies the layout, the holder and the
 * fluent setters for the two fields below.
 */
public abstract class BillDetailsEpoxyModel extends EpoxyModelWithHolder<BillDetailsEpoxyModel.BillDetailsEpoxyHolder> {

    /**
     * billDetailsModel and billActionInterface must both be set before bind, because both are used
     * without null checks.
     */
    BillDetailsModel billDetailsModel;
    BillDetailsListener billActionInterface;

    @Override
    public void bind(BillDetailsEpoxyHolder holder) {

        // String.valueOf keeps setText on its CharSequence overload, so a numeric value is shown
        // as text and never read as a resource id.
        holder.bill_amount_textView.setText(String.valueOf(billDetailsModel.getBillAmount()));
        holder.bill_date_textView.setText(billDetailsModel.getBillDate());
        holder.bill_supplier_name_textView.setText(billDetailsModel.getSupplierName());
        holder.bill_expenses_textView.setText(billDetailsModel.getNatureOfExpense());
        holder.bill_number_textView.setText(String.valueOf(billDetailsModel.getBillNumber()));

        // Both listeners pass back the same billDetailsModel this row was bound with, so the
        // caller identifies the bill by that object.
        holder.bill_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             billActionInterface.onBillRejected(billDetailsModel);
            }
        });


        holder.bill_edit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               billActionInterface.onBillApproved(billDetailsModel);
            }
        });
    }

/**
 * Fields are package-private so the binding class in this package can assign them directly.
 */
static class BillDetailsEpoxyHolder extends EpoxyHolder
{

    @BindView(R.id.bill_date_textView)
    TextView bill_date_textView;

    @BindView(R.id.bill_number_textView)
    TextView bill_number_textView;

    @BindView(R.id.bill_supplier_name_textView)
    TextView bill_supplier_name_textView;

    @BindView(R.id.bill_expenses_textView)
    TextView bill_expenses_textView;

    @BindView(R.id.bill_amount_textView)
    TextView bill_amount_textView;

    @BindView(R.id.bill_deleteButton)
    Button bill_deleteButton;


    @BindView(R.id.bill_edit_button)
    Button bill_edit_button;


    @Override
    protected void bindView(View itemView) {
        // Fills every @BindView field from itemView. It runs once, when the holder's view is
        // created, not on every bind.
        ButterKnife.bind(this,itemView);
    }
}


}
