package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of FitnessAlbumEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class FitnessAlbumEpoxyModel$Holder_ViewBinding implements Unbinder {
  private FitnessAlbumEpoxyModel.Holder target;

  public FitnessAlbumEpoxyModel$Holder_ViewBinding(FitnessAlbumEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setHero_imageView(Utils.findRequiredViewAsType(source, R.id.hero_imageview, "field 'hero_imageView'", android.widget.ImageView.class));
    target.setNo_of_video_tv(Utils.findRequiredViewAsType(source, R.id.no_of_video_tv, "field 'no_of_video_tv'", android.widget.TextView.class));
    target.setTitle_tv(Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", android.widget.TextView.class));
    target.setAuthor_tv(Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'author_tv'", android.widget.TextView.class));
    target.setCardView(Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'cardView'", androidx.cardview.widget.CardView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
