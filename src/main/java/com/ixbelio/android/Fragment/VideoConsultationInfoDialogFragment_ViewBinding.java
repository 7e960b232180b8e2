package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Finds the title and text1 to text4 in source and stores them in the dialog's fields; each id
 * must be present in the layout.
 */
public class VideoConsultationInfoDialogFragment_ViewBinding implements Unbinder {
  private VideoConsultationInfoDialogFragment target;

  public VideoConsultationInfoDialogFragment_ViewBinding(VideoConsultationInfoDialogFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears target before the fields, so a repeated unbind throws IllegalStateException rather
    // than nulling fields twice.
    VideoConsultationInfoDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
  }
}
