package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binder for the single EditText. unbind throws if called twice and nulls the field, so the
 * destroyed view is not kept.
 */
public class RecordWeightFragment_ViewBinding implements Unbinder {
   private RecordWeightFragment target;

   public RecordWeightFragment_ViewBinding(RecordWeightFragment target, View source) {
      this.target = target;

      target.editBpSystolic = Utils.findRequiredViewAsType(source, R.id.edit_bp_systolic, "field 'editBpSystolic'", EditText.class);
   }

   @Override
   public void unbind() {
      RecordWeightFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.editBpSystolic = null;
   }
}
