package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class RecordSleepFragment_ViewBinding implements Unbinder {
   private RecordSleepFragment target;

   public RecordSleepFragment_ViewBinding(RecordSleepFragment target, View source) {
      this.target = target;

      target.editSleepStartTime = Utils.findRequiredViewAsType(source, R.id.edit_sleep_start_time, "field 'editSleepStartTime'", AppCompatImageView.class);
      target.editSleepEndTime = Utils.findRequiredViewAsType(source, R.id.edit_sleep_end_time, "field 'editSleepEndTime'", AppCompatImageView.class);
      target.dataParentStartSleep = Utils.findRequiredViewAsType(source, R.id.data_parent_start_sleep, "field 'dataParentStartSleep'", RelativeLayout.class);
      target.dataParentEndSleep = Utils.findRequiredViewAsType(source, R.id.data_parent_end_sleep, "field 'dataParentEndSleep'", RelativeLayout.class);
      target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
      target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
      target.sleepStartDate = Utils.findRequiredViewAsType(source, R.id.sleep_start_date, "field 'sleepStartDate'", TextView.class);
      target.sleepEndDate = Utils.findRequiredViewAsType(source, R.id.sleep_end_date, "field 'sleepEndDate'", TextView.class);
      target.sleepDuration = Utils.findRequiredViewAsType(source, R.id.sleep_duration, "field 'sleepDuration'", TextView.class);
      target.sleepDurationText = Utils.findRequiredViewAsType(source, R.id.sleep_duration_text, "field 'sleepDurationText'", TextView.class);
      target.infoTextSleep = Utils.findRequiredViewAsType(source, R.id.info_text_sleep, "field 'infoTextSleep'", TextView.class);
      target.wentToBedAt = Utils.findRequiredViewAsType(source, R.id.went_to_bed_at, "field 'wentToBedAt'", TextView.class);
      target.wokeUpAt = Utils.findRequiredViewAsType(source, R.id.woke_up_at, "field 'wokeUpAt'", TextView.class);
   }

   /**
    * Called from onDestroyView. Clearing target before anything else makes a second call throw
    * instead of running again on an already cleared fragment.
    */
   @Override
   public void unbind() {
      RecordSleepFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the fields drops the fragment's references to the destroyed view tree. The next
      // onCreateView binds fresh views, so no field may be read between these two points.
      target.editSleepStartTime = null;
      target.editSleepEndTime = null;
      target.dataParentStartSleep = null;
      target.dataParentEndSleep = null;
      target.startTime = null;
      target.endTime = null;
      target.sleepStartDate = null;
      target.sleepEndDate = null;
      target.sleepDuration = null;
      target.sleepDurationText = null;
      target.infoTextSleep = null;
      target.wentToBedAt = null;
      target.wokeUpAt = null;
   }
}
