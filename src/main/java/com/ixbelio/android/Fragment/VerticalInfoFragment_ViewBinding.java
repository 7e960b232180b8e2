package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.rey.material.widget.Button;

import butterknife.internal.Utils;

/**
 * Sets the fragment's view fields from the given root view and clears them again in unbind, so the
 * fragment keeps no views after unbinding.
 */
public class VerticalInfoFragment_ViewBinding implements Unbinder {
  private VerticalInfoFragment target;

  public VerticalInfoFragment_ViewBinding(VerticalInfoFragment target, View source) {
    this.target = target;

    // Every id here must exist in the source layout, and each view must be of the class passed
    // beside it.
    target.layoutVerticalInfoImage = Utils.findRequiredViewAsType(source, R.id.layout_vertical_info_image, "field 'layoutVerticalInfoImage'", AppCompatImageView.class);
    target.layoutInfoVerticalTitle = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_title, "field 'layoutInfoVerticalTitle'", TextView.class);
    target.layoutInfoVerticalLabel = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_label, "field 'layoutInfoVerticalLabel'", TextView.class);
    target.layoutInfoVerticalDescription = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_description, "field 'layoutInfoVerticalDescription'", TextView.class);
    target.layoutInfoVerticalCanIHelp = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_can_i_help, "field 'layoutInfoVerticalCanIHelp'", TextView.class);
    target.layoutInfoVerticalImgTags = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_img_tags, "field 'layoutInfoVerticalImgTags'", AppCompatImageView.class);
    target.layoutInfoVerticalInfoLine = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_infoLine, "field 'layoutInfoVerticalInfoLine'", AppCompatImageView.class);
    target.layoutInfoVerticalBtnDone = Utils.findRequiredViewAsType(source, R.id.layout_info_vertical_btn_done, "field 'layoutInfoVerticalBtnDone'", Button.class);
    target.layoutVerticalInfo = Utils.findRequiredViewAsType(source, R.id.layout_vertical_info, "field 'layoutVerticalInfo'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared below while the fields of this target still
    // need nulling.
    VerticalInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind call fails the check above instead of running
    // again.
    this.target = null;

    target.layoutVerticalInfoImage = null;
    target.layoutInfoVerticalTitle = null;
    target.layoutInfoVerticalLabel = null;
    target.layoutInfoVerticalDescription = null;
    target.layoutInfoVerticalCanIHelp = null;
    target.layoutInfoVerticalImgTags = null;
    target.layoutInfoVerticalInfoLine = null;
    target.layoutInfoVerticalBtnDone = null;
    target.layoutVerticalInfo = null;
  }
}
