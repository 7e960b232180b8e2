package com.ixbelio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class PaymentBlockerActivity_ViewBinding implements Unbinder {
    private PaymentBlockerActivity target;

    public PaymentBlockerActivity_ViewBinding(PaymentBlockerActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        target.need_help = Utils.findRequiredViewAsType(source, R.id.need_help, "field 'need_help'", TextView.class);
        target.image_doctor = Utils.findRequiredViewAsType(source, R.id.image_doctor, "field 'image_doctor'", ImageView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the views makes any second unbind throw.
        PaymentBlockerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields set in the constructor are released here, so the activity no longer
        // holds its views.
        target.title = null;
        target.doctor_name = null;
        target.date = null;
        target.text = null;
        target.button = null;
        target.need_help = null;
        target.image_doctor = null;
        target.parent = null;
    }
}
