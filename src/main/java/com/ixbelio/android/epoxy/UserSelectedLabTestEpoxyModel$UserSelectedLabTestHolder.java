package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holds no views. Calling bindView always throws AbstractMethodError.
 */
class UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder extends EpoxyHolder {
  @Override
  protected void bindView(@NonNull View itemView) {
    throw new AbstractMethodError();
  }
}
