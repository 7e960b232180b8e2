package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class VisitOnePromoEpoxyModel$VisitOnePromoEpoxyHolder_ViewBinding implements Unbinder {
  public VisitOnePromoEpoxyModel$VisitOnePromoEpoxyHolder_ViewBinding(VisitOnePromoEpoxyModel$VisitOnePromoEpoxyHolder target,
      View source) {
    // The layout must contain R.id.viewPager as a ViewPager2. If it is missing or of another type,
    // findRequiredViewAsType throws and names field 'viewPager'.
    ViewPager2 viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
