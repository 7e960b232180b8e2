package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class FindaSpeicialistEpoxyModel$FindaSpeicialistEpoxyHolder_ViewBinding implements Unbinder {
   /**
    * This constructor never returns normally, because throw null raises a NullPointerException.
    */
   public FindaSpeicialistEpoxyModel$FindaSpeicialistEpoxyHolder_ViewBinding(FindaSpeicialistEpoxyModel$FindaSpeicialistEpoxyHolder holder, View view) {
      LinearLayout parent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", LinearLayout.class);
      throw null;
   }

   @Override
   public void unbind() {
      // unbind always throws, whatever happened before.
      throw new IllegalStateException("Bindings already cleared.");
   }
}
