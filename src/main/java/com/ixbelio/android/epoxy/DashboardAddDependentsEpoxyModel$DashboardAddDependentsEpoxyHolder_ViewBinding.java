package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so renaming
 * the holder or this class breaks binding.
 */
public class DashboardAddDependentsEpoxyModel$DashboardAddDependentsEpoxyHolder_ViewBinding implements Unbinder {
   private DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder holder;

   public DashboardAddDependentsEpoxyModel$DashboardAddDependentsEpoxyHolder_ViewBinding(DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder target, View source) {
      // The holder is kept so unbind can clear the same fields later.
      this.holder = target;
      target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.textView167, "field 'title'", TextView.class);
      target.description = Utils.findRequiredViewAsType(source, R.id.textView168, "field 'description'", TextView.class);
      target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView103, "field 'imageView'", ImageView.class);
      target.parent2 = Utils.findRequiredViewAsType(source, R.id.textView169, "field 'parent2'", TextView.class);
   }

   @Override
   public void unbind() {
      DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder target = this.holder;
      // The holder is cleared before the fields, so a second unbind finds null and throws
      // IllegalStateException.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.parent = null;
         target.title = null;
         target.description = null;
         target.imageView = null;
         target.parent2 = null;
      }
   }
}
