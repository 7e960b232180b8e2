package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melsania.reimbursement.model.IpdStatus;

import resources.LayoutIds;
import resources.ViewIds;

public abstract class IpdStatusModel2 extends EpoxyModelWithHolder<IpdStatusModel2.IpdStatusHolder> {
  @EpoxyAttribute IpdStatus status;

  @Override protected int getDefaultLayout() {
    return LayoutIds.brick_reimbursement_ipd_status;
  }

  @Override public void bind(@NonNull IpdStatusHolder holder) {
    // status is not null-checked, so it must be set before bind or this line throws.
    holder.statusLabel.setText(status.getLabel());
    holder.descriptionView.setText(status.getDescription());
  }

  static class IpdStatusHolder extends EpoxyHolder {
    TextView statusLabel;
    TextView descriptionView;

    /**
     * Looks up both text views once so every later bind reuses them.
     */
    @Override protected void bindView(View itemView) {
      statusLabel = itemView.findViewById(ViewIds.tv_title);
      descriptionView = itemView.findViewById(ViewIds.tv_description);
    }
  }
}
