package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

public class DashboardBloodSugarPlaceHolder$DashboardBloodSugarPlaceModel_ViewBinding implements Unbinder {
   private DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder;

   public DashboardBloodSugarPlaceHolder$DashboardBloodSugarPlaceModel_ViewBinding(DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel target, View source) {
      this.holder = target;
      // parent is typed as a plain View, so no cast type is given.
      target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
   }

   @Override
   public void unbind() {
      DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel target = this.holder;
      // Unbinding twice throws IllegalStateException.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.parent = null;
      }
   }
}
