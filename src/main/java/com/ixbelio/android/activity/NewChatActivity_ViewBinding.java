package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Sets the ten bound views of NewChatActivity from the source view and nulls them on unbind. Each
 * field here must match a field the activity declares.
 */
public class NewChatActivity_ViewBinding implements Unbinder {
    private NewChatActivity target;

    public NewChatActivity_ViewBinding(NewChatActivity target, View source) {
        this.target = target;

        target.doc_degree = Utils.findRequiredViewAsType(source, R.id.doctor_specialization_tv, "field 'doc_degree'", TextView.class);
        target.image_doctor = Utils.findRequiredViewAsType(source, R.id.doctor_imageview, "field 'image_doctor'", CircleImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'back'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'title'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.voice_call = Utils.findRequiredViewAsType(source, R.id.call_imageview, "field 'voice_call'", AppCompatImageView.class);
        target.video_call = Utils.findRequiredViewAsType(source, R.id.videocall_imageview, "field 'video_call'", AppCompatImageView.class);
        // no_internet_layout is used only as a plain View, so it is looked up without a type.
        target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
    }

    @Override
    public void unbind() {
        NewChatActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so the binding holds no reference to
        // the activity afterwards.
        this.target = null;

        target.doc_degree = null;
        target.image_doctor = null;
        target.back = null;
        target.title = null;
        target.progress = null;
        target.voice_call = null;
        target.video_call = null;
        target.no_internet_layout = null;
        target.reason = null;
        target.try_again = null;
    }
}
