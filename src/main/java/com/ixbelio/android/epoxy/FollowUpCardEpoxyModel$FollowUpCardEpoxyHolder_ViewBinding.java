package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills holder fields by id. payParent and statusParent are plain Views, so their lookup takes no
 * class argument.
 */
public class FollowUpCardEpoxyModel$FollowUpCardEpoxyHolder_ViewBinding implements Unbinder {
   private FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder target;

   public FollowUpCardEpoxyModel$FollowUpCardEpoxyHolder_ViewBinding(FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder holder, View view) {
      this.target = holder;
      holder.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
      holder.date = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
      holder.date1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.date1, "field 'date1'", TextView.class);
      holder.status = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.status, "field 'status'", TextView.class);
      holder.payParent = butterknife.internal.Utils.findRequiredView(view, R.id.pay_parent, "field 'payParent'");
      holder.statusParent = butterknife.internal.Utils.findRequiredView(view, R.id.status_parent, "field 'statusParent'");
      holder.finalPrice = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.final_price, "field 'finalPrice'", TextView.class);
      holder.price = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
      holder.button = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.button1, "field 'button'", Button.class);
   }

   @Override
   public void unbind() {
      FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder holder = this.target;
      // unbind works once; after it the target is null and a repeat call throws
      // IllegalStateException.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so a later call fails at the check above.
         this.target = null;
         holder.title = null;
         holder.date = null;
         holder.date1 = null;
         holder.status = null;
         holder.payParent = null;
         holder.statusParent = null;
         holder.finalPrice = null;
         holder.price = null;
         holder.button = null;
      }
   }
}
