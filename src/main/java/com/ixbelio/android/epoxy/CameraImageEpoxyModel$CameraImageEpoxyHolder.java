package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

 class CameraImageEpoxyModel$CameraImageEpoxyHolder extends EpoxyHolder {
     /**
      * Always throws, so this holder never binds a view itself.
      */
     @Override
     protected void bindView(View itemView) {
         throw new AbstractMethodError();
     }
 }
