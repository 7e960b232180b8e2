package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

class FindaSpeicialistEpoxyModel$FindaSpeicialistEpoxyHolder extends EpoxyHolder {
   /**
    * Binding through this holder always throws AbstractMethodError.
    */
   protected void bindView(View view) {
      throw new AbstractMethodError();
   }
}
