package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melsania.reimbursement.model.Patient;

import lr.LayoutIds;
import lr.ViewIds;

import patient.PatientCallbacks;

public abstract class BasePatientModel extends EpoxyModelWithHolder<BasePatientModel.PatientHolder> {

  Patient patient;
  PatientCallbacks clickInterface;
  boolean showIndicator;

  @Override
  public void bind(PatientHolder holder) {
    holder.nameText.setText(patient.name);
    holder.uhidText.setText(patient.UHID);
    if (showIndicator) {
      holder.indicatorView.setVisibility(View.VISIBLE);
    } else {
      holder.indicatorView.setVisibility(View.GONE);
    }

    holder.containerLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickInterface.onPatientChosen(patient);
      }
    });
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.LAYOUT_IPD_PATIENT_NEW;
  }

  static class PatientHolder extends EpoxyHolder {
    TextView nameText, uhidText;
    ConstraintLayout containerLayout;
    View indicatorView;

    @Override
    protected void bindView(View itemView) {
      nameText = itemView.findViewById(ViewIds.PATIENT_NAME_TEXT);
      uhidText = itemView.findViewById(ViewIds.UHID_TEXT);
      containerLayout = itemView.findViewById(ViewIds.CONTAINER_LAYOUT);
      indicatorView = itemView.findViewById(ViewIds.INDICATOR_VIEW);
    }
  }
}
