package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so the holder
 * class name must match this one.
 */
public class DashboardFinanceEpoxyModel$DashboardFitnessMindEpoxyHolder_ViewBinding implements Unbinder {
   private DashboardFinanceEpoxyModel.DashboardFitnessMindEpoxyHolder holder;

   public DashboardFinanceEpoxyModel$DashboardFitnessMindEpoxyHolder_ViewBinding(DashboardFinanceEpoxyModel.DashboardFitnessMindEpoxyHolder target, View source) {
      this.holder = target;
      target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.textView160, "field 'title'", TextView.class);
      target.description = Utils.findRequiredViewAsType(source, R.id.textView161, "field 'description'", TextView.class);
   }

   @Override
   public void unbind() {
      // After the first unbind, holder is null, so a repeat call throws.
      DashboardFinanceEpoxyModel.DashboardFitnessMindEpoxyHolder target = this.holder;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.parent = null;
         target.title = null;
         target.description = null;
      }
   }
}
