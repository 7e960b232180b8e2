package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of ChatImageItemEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class ChatImageItemEpoxyModel$Holder_ViewBinding implements Unbinder {
  private ChatImageItemEpoxyModel.Holder target;

  public ChatImageItemEpoxyModel$Holder_ViewBinding(ChatImageItemEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setImageView(Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", android.widget.ImageView.class));
    target.setDate_textview(Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'date_textview'", android.widget.TextView.class));
    target.setLoadingUI(Utils.findRequiredViewAsType(source, R.id.loadingUI, "field 'loadingUI'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
