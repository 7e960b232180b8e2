package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so renaming
 * either class breaks binding.
 */
public class DashboardFitTaskEpoxyModel$DasboardFitTaskEpoxyViewHolder_ViewBinding implements Unbinder {
   private DashboardFitTaskEpoxyModel.DasboardFitTaskEpoxyViewHolder holder;

   public DashboardFitTaskEpoxyModel$DasboardFitTaskEpoxyViewHolder_ViewBinding(DashboardFitTaskEpoxyModel.DasboardFitTaskEpoxyViewHolder target, View source) {
      this.holder = target;
      target.stepProgress = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'stepProgress'", ProgressBar.class);
      target.earn1 = Utils.findRequiredViewAsType(source, R.id.earn1, "field 'earn1'", TextView.class);
      target.earn2 = Utils.findRequiredViewAsType(source, R.id.earn2, "field 'earn2'", TextView.class);
      target.earned = Utils.findRequiredViewAsType(source, R.id.earned, "field 'earned'", TextView.class);
      // The goal view is bound to the field named meals; the field name, not the view id, must
      // match the holder.
      target.meals = Utils.findRequiredViewAsType(source, R.id.goal, "field 'meals'", TextView.class);
      target.cardView = Utils.findRequiredViewAsType(source, R.id.parent, "field 'cardView'", LinearLayout.class);
      target.finalGoal = Utils.findRequiredViewAsType(source, R.id.finalGoal, "field 'finalGoal'", TextView.class);
   }

   @Override
   public void unbind() {
      // holder is cleared first, so a second unbind throws IllegalStateException.
      DashboardFitTaskEpoxyModel.DasboardFitTaskEpoxyViewHolder target = this.holder;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.stepProgress = null;
         target.earn1 = null;
         target.earn2 = null;
         target.earned = null;
         target.meals = null;
         target.cardView = null;
         target.finalGoal = null;
      }
   }
}
