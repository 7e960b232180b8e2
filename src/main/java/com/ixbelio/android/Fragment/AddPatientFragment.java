package com.ixbelio.android.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.Patient;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.presenter.PatientPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dashboard.PatientListController;
import app.ui.listeners.PatientActionCallback;

import java.util.List;

/**
 * Bottom sheet listing patients to choose from. It acts as its own PatientActionCallback, so
 * actions on the list rows come back to the methods below.
 */
public class AddPatientFragment extends BottomSheetDialogFragment implements PatientActionCallback {
    @BindView(R.id.cross)
    AppCompatImageView cross;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.add_new_patient)
    LinearLayout add_new_patient;
    PatientPresenter presenter;
    ProgressDialog progressDialog;
    PatientListController patientAdapter;
    boolean addRelative;
    int mode, position, listPosition;

    List<Patient> patients;

    @Override
    public void onPatientRemoved(Patient patient) {
        // Both branches dismiss this sheet first. With addRelative set, the patient is copied into
        // a Relative for the day-picker sheet; otherwise the cart is assigned to the patient.
        if (addRelative) {
            dismiss();
            Relative relative = new Relative();
            relative.id = patient.patientId;
            relative.name = patient.name;
            relative.gender = patient.gender;
            ChooseLabReimburseDayBottomSheet bottomSheet = ChooseLabReimburseDayBottomSheet.Companion.newInstance();
            bottomSheet.setSelectedRelative(relative);
            // In this flow, position is passed as the minimum day and mode as the maximum day.
            bottomSheet.setMinDay(position);
            bottomSheet.setMaxDay(mode);
            bottomSheet.show(getFragmentManager(), ChooseLabReimburseDayBottomSheet.Companion.getTag());
        } else {
            dismiss();
            presenter.assignCart(patient.patientId, position);
        }

    }

    @Override
    public void onPatientError(String message) {
        // Hides the dialog created in onCreateView before showing the message.
        progressDialog.dismiss();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPatientSelected(Patient patient) {
        dismiss();
    }

    @Override
    public void onPatientEdited(Patient patient) {
        presenter.loadPatientAddress(patient.patientId);
        // List.remove goes by equals, so only an entry equal to the edited patient is dropped. The
        // list is then redrawn at listPosition.
        patients.remove(patient);
        patientAdapter.addPatients(patients, listPosition);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_patient, container, false);

        // Binding must run before title, text1, cross, recyclerView or add_new_patient are used
        // below.
        ButterKnife.bind(this, view);

        Visit.getInstance().openChat(getResources().getString(R.string.choosePatientScreen), getActivity());

        presenter = new PatientPresenter(getContext(), this);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ProximaNova-Regular.otf");

        Typeface boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");

        title.setTypeface(boldTypeface);
        text1.setTypeface(boldTypeface);

        progressDialog = new ProgressDialog(getContext());

        patientAdapter = new PatientListController(this);

        recyclerView.setAdapter(patientAdapter);

        // patients must be assigned before the view is created. An empty list leaves the adapter
        // unfilled.
        if (patients.size() > 0) {
            patientAdapter.addPatients(patients, listPosition);
        }

        cross.setOnClickListener(v -> dismiss());
        // Both the cross and the add-new-patient row only close the sheet.
        add_new_patient.setOnClickListener(v -> dismiss());
        return view;
    }
}
