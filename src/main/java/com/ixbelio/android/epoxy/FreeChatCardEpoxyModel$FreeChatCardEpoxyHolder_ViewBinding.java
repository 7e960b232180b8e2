package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the title field by id. unbind clears it once; a second call throws IllegalStateException.
 */
public class FreeChatCardEpoxyModel$FreeChatCardEpoxyHolder_ViewBinding implements Unbinder {
   private FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder target;

   public FreeChatCardEpoxyModel$FreeChatCardEpoxyHolder_ViewBinding(FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder holder, View view) {
      this.target = holder;
      holder.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
   }

   @Override
   public void unbind() {
      FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder holder = this.target;
      // A null target means unbind already ran.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.title = null;
      }
   }
}
