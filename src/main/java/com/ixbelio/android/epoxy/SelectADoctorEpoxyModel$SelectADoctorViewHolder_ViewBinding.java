package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's thirteen view fields by id, each as its declared type, and clears them on
 * unbind.
 */
public class SelectADoctorEpoxyModel$SelectADoctorViewHolder_ViewBinding implements Unbinder {
    private SelectADoctorEpoxyModel.SelectADoctorViewHolder target;

    public SelectADoctorEpoxyModel$SelectADoctorViewHolder_ViewBinding(SelectADoctorEpoxyModel.SelectADoctorViewHolder target, View source) {
        this.target = target;

        // Ids and types here must match the @BindView annotations on SelectADoctorViewHolder. A
        // changed layout id has to change in both places.
        target.doctorName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.vertical = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vertical, "field 'vertical'", TextView.class);
        target.experience = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
        target.rating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
        target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_doctor, "field 'imageView'", ImageView.class);
        target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.consult_now_button = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consult_now_button, "field 'consult_now_button'", Button.class);
        target.consult_now_free = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consult_now_free, "field 'consult_now_free'", Button.class);
        target.consultationFees = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consultationFees, "field 'consultationFees'", TextView.class);
        target.layoutDiscountedPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_discounted_price, "field 'layoutDiscountedPrice'", FrameLayout.class);
        target.finalPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", TextView.class);
        target.price = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectADoctorEpoxyModel.SelectADoctorViewHolder target = this.target;
        // unbind is single-use. Because target is nulled first, a repeated call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item view.
        target.doctorName = null;
        target.vertical = null;
        target.experience = null;
        target.rating = null;
        target.imageView = null;
        target.image = null;
        target.consult_now_button = null;
        target.consult_now_free = null;
        target.consultationFees = null;
        target.layoutDiscountedPrice = null;
        target.finalPrice = null;
        target.price = null;
        target.parent = null;
    }
}
