package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.activity.PackageView;

import resources.LayoutIds;
import app.resources.ids.ViewIds;

/**
 * Abstract row model for the upload-prescription button. Clicks go to the same interface type the
 * cancel button uses.
 */
public abstract class UploadPrescriptionButtonBaseModel extends EpoxyModelWithHolder<UploadPrescriptionButtonBaseModel.UploadPrescriptionButtonHolder> {

  PackageView reimbursementStatusInterface;

  @Override
  public void bind(UploadPrescriptionButtonHolder holder) {
    // Only the click listener is set here, so text and colour come from the layout.
    holder.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The field is read at tap time and must be non-null then. The tag string is passed
        // unchanged.
        reimbursementStatusInterface.showMessage("prescription");
      }
    });
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.item_upload_prescription_button;
  }

  static class UploadPrescriptionButtonHolder extends EpoxyHolder {

    TextView button;

    @Override
    protected void bindView(View view) {
      // The lookup runs once per holder, so the layout must contain this id.
      button = view.findViewById(ViewIds.upload_prescription_button);
    }
  }
}
