package com.ixbelio.android.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each holder field to its view in source and clears them again in unbind.
 */
public class OnlineConsultCardEpoxyModel$OnlineConsultCardEpoxyHolder_ViewBinding implements Unbinder {
    private OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder target;

    /**
     * Each lookup is required. A missing id or a wrong view type throws here, naming the field in
     * the message.
     */
    public OnlineConsultCardEpoxyModel$OnlineConsultCardEpoxyHolder_ViewBinding(OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder target, View source) {
        this.target = target;
        
        target.doc_name = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'doc_name'", TextView.class);
        target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical, "field 'vertical'", TextView.class);
        target.patient_name_tv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patient_name_tv'", TextView.class);
        target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
        target.days_left_tv = Utils.findRequiredViewAsType(source, R.id.days_left_tv, "field 'days_left_tv'", TextView.class);
        // The consultationId field holds the label TextView, not the numeric id.
        target.consultationId = Utils.findRequiredViewAsType(source, R.id.consultationIdLabel, "field 'consultationId'", TextView.class);
        target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'cancelReason'", TextView.class);
        target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.doc_pic_iv, "field 'imageDoctor'", CircleImageView.class);
        target.cancellationIcon = Utils.findRequiredViewAsType(source, R.id.imageView58, "field 'cancellationIcon'", ImageView.class);
        target.cancelLabel = Utils.findRequiredViewAsType(source, R.id.cancelLabel, "field 'cancelLabel'", TextView.class);
        target.days_left_group = Utils.findRequiredViewAsType(source, R.id.days_left_group, "field 'days_left_group'", Group.class);
        target.docs_group = Utils.findRequiredViewAsType(source, R.id.docs_group, "field 'docs_group'", Group.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.doc_recyclerview = Utils.findRequiredViewAsType(source, R.id.doc_recyclerview, "field 'doc_recyclerview'", RecyclerView.class);
        // statusGroup is bound to the view with id group.
        target.statusGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'statusGroup'", LinearLayout.class);
        target.cancelSection = Utils.findRequiredViewAsType(source, R.id.cancel_section, "field 'cancelSection'", RelativeLayout.class);
        target.upload_btn = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload_btn'", Button.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder target = this.target;
        // unbind works once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulling every field drops the holder's references to the item views.
        target.doc_name = null;
        target.vertical = null;
        target.patient_name_tv = null;
        target.date_tv = null;
        target.days_left_tv = null;
        target.consultationId = null;
        target.cancelReason = null;
        target.imageDoctor = null;
        target.cancellationIcon = null;
        target.cancelLabel = null;
        target.days_left_group = null;
        target.docs_group = null;
        target.parent = null;
        target.doc_recyclerview = null;
        target.statusGroup = null;
        target.cancelSection = null;
        target.upload_btn = null;
        target.arrowImageView = null;
    }
}
