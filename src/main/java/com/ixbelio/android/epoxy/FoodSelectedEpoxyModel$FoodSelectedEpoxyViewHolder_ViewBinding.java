package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the five holder fields from the item view by id. unbind clears them once; a second call
 * throws IllegalStateException.
 */
public class FoodSelectedEpoxyModel$FoodSelectedEpoxyViewHolder_ViewBinding implements Unbinder {
   private FoodSelectedEpoxyModel.FoodSelectedEpoxyViewHolder target;

   public FoodSelectedEpoxyModel$FoodSelectedEpoxyViewHolder_ViewBinding(FoodSelectedEpoxyModel.FoodSelectedEpoxyViewHolder holder, View view) {
      this.target = holder;
      holder.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
      holder.quantity = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.quantity, "field 'quantity'", TextView.class);
      holder.calories = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.calories, "field 'calories'", TextView.class);
      holder.imageView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", AppCompatImageView.class);
      holder.cardView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
   }

   @Override
   public void unbind() {
      FoodSelectedEpoxyModel.FoodSelectedEpoxyViewHolder holder = this.target;
      // A null target means unbind already ran.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.title = null;
         holder.quantity = null;
         holder.calories = null;
         holder.imageView = null;
         holder.cardView = null;
      }
   }
}
