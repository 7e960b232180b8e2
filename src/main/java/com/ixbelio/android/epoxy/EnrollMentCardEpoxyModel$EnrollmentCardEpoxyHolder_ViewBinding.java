package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills each holder field from the view with the matching id. unbind clears them and can succeed
 * only once.
 */
public class EnrollMentCardEpoxyModel$EnrollmentCardEpoxyHolder_ViewBinding implements Unbinder {
   private EnrollMentCardEpoxyModel.EnrollmentCardEpoxyHolder target;

   public EnrollMentCardEpoxyModel$EnrollmentCardEpoxyHolder_ViewBinding(EnrollMentCardEpoxyModel.EnrollmentCardEpoxyHolder holder, View view) {
      this.target = holder;
      holder.time = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
      holder.time_slot = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.time_slot, "field 'time_slot'", TextView.class);
      holder.description = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
      holder.name = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
      holder.label = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.label, "field 'label'", TextView.class);
      holder.share = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.share, "field 'share'", ImageView.class);
      holder.imageView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
      holder.unenroll = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.unenroll, "field 'unenroll'", TextView.class);
      holder.about = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.about, "field 'about'", TextView.class);
   }

   @Override
   public void unbind() {
      EnrollMentCardEpoxyModel.EnrollmentCardEpoxyHolder holder = this.target;
      // After a first unbind the target is null, so a second call throws IllegalStateException.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so any later call fails at the check above.
         this.target = null;
         holder.time = null;
         holder.time_slot = null;
         holder.description = null;
         holder.name = null;
         holder.label = null;
         holder.share = null;
         holder.imageView = null;
         holder.unenroll = null;
         holder.about = null;
      }
   }
}
