package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookedAtEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookedAtEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookedAtEpoxyModel.Holder target;

  public BookedAtEpoxyModel$Holder_ViewBinding(BookedAtEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setImageView(Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setCenter_name_textView(Utils.findRequiredViewAsType(source, R.id.center_name_textView, "field 'center_name_textView'", android.widget.TextView.class));
    target.setCenter_Address_textview(Utils.findRequiredViewAsType(source, R.id.center_Address_textview, "field 'center_Address_textview'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
