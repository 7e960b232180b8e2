package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoVisitPayEpoxyModel$VideoVisitPayEpoxyHolder_ViewBinding implements Unbinder {
    private VideoVisitPayEpoxyModel.VideoVisitPayEpoxyHolder target;

    public VideoVisitPayEpoxyModel$VideoVisitPayEpoxyHolder_ViewBinding(VideoVisitPayEpoxyModel.VideoVisitPayEpoxyHolder target, View source) {
        // target is kept only so that unbind can clear the same holder later.
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.shadow_top_bar, "field 'parent'", ConstraintLayout.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'doctorName'", TextView.class);
        target.vertical = Utils.findRequiredViewAsType(source, R.id.doctor_degree_tv, "field 'vertical'", TextView.class);
        target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience_tv, "field 'experience'", TextView.class);
        target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.doctor_imageview, "field 'imageDoctor'", CircleImageView.class);
        target.consult_now_button = Utils.findRequiredViewAsType(source, R.id.next_btn_layout, "field 'consult_now_button'", Button.class);
        target.finalPrice = Utils.findRequiredViewAsType(source, R.id.textView146, "field 'finalPrice'", TextView.class);
        target.cashless = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'cashless'", LinearLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.textView123, "field 'info'", TextView.class);

        // These views and parentLayout must exist in this layout, since bind changes their
        // visibility and constraints every time.
        target.disclaimerInfoImageView = Utils.findRequiredViewAsType(source, R.id.disclaimerInfoImageView, "field 'disclaimerInfoImageView'", ImageView.class);
        target.sameDaySlotImageView = Utils.findRequiredViewAsType(source, R.id.sameDaySlotImageView, "field 'sameDaySlotImageView'", ImageView.class);
        target.sameDaySlotLayout = Utils.findRequiredViewAsType(source, R.id.sameDaySlotLayout, "field 'sameDaySlotLayout'", LinearLayout.class);
        target.sameDaySlotTextView = Utils.findRequiredViewAsType(source, R.id.sameDaySlotTextView, "field 'sameDaySlotTextView'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
    }

    /**
     * Drops every view reference the holder keeps. It can run only once: target is nulled before
     * the fields are cleared, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        VideoVisitPayEpoxyModel.VideoVisitPayEpoxyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.doctorName = null;
        target.vertical = null;
        target.experience = null;
        target.hospitalName = null;
        target.distance = null;
        target.imageDoctor = null;
        target.consult_now_button = null;
        target.finalPrice = null;
        target.cashless = null;
        target.info = null;

        target.disclaimerInfoImageView = null;
        target.sameDaySlotImageView = null;
        target.sameDaySlotLayout = null;
        target.sameDaySlotTextView = null;
        target.parentLayout = null;

    }
}
