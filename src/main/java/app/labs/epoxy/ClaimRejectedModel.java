package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.model.Claim;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Shows a rejected claim: a title picked from the claim type and the rejection reason.
 */
public abstract class ClaimRejectedModel extends EpoxyModelWithHolder<ClaimRejectedModel.ClaimRejectedHolder> {

  Claim claim;

  @Override
  public void bind(ClaimRejectedHolder holder) {
    // The type match ignores case. Any type other than these three leaves the title text
    // unchanged, and a null type or claim throws here.
    if (claim.getType().equalsIgnoreCase("labs")) {
      holder.titleView.setText("Labs claim amount rejected");
    } else if (claim.getType().equalsIgnoreCase("meds")) {
      holder.titleView.setText("Medicine claim amount rejected");
    } else if (claim.getType().equalsIgnoreCase("consults")) {
      holder.titleView.setText("Consultation claim amount rejected");
    }
    holder.reasonView.setText(claim.getReason());
  }

  @Override
  protected int getDefaultLayout() {
    return AppResourceIds.claimRejectedLayout;
  }

  static class ClaimRejectedHolder extends EpoxyHolder {
    TextView titleView;

    TextView reasonView;

    @Override
    protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.title);
      reasonView = itemView.findViewById(ViewIds.reason);
    }
  }
}
