package com.ixbelio.android.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.MyClaimsHomeActivity;
import com.ixbelio.android.activity.MyConsultsActivity;
import com.ixbelio.android.activity.OfflineConsultHomeActivity;
import com.ixbelio.android.activity.OfflineConsultSlotActivity;
import com.ixbelio.android.activity.OfflineConsultationCheckoutActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.activity.SpecialistListActivity;
import com.ixbelio.android.activity.AddDoctorRequestDialog;
import com.ixbelio.android.model.DisclaimersAndCheckboxes;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.Relative;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.dialogs2.AddRelationFragment;

import results.FetchResult;

import base.BaseBottomSheetDialog;

import app.dashboard.RelativesController;

/**
 * Bottom sheet for picking a patient. The setters below must be called before the sheet is shown,
 * because onViewCreated and the selection callbacks read their values.
 */
public class ConsultationSelectorDialogFragment extends BaseBottomSheetDialog implements RelativesController.RelativesListener {


    @BindView(R.id.cross)
    ImageView cross;
    RelativesController adapter;
    @BindView(R.id.add_new_patient)
    LinearLayout add_new_patient;

    /*
     * Show Add Patient Button
     * */
    @BindView(R.id.add_new_patient_parent)
    LinearLayout add_new_patient_parent;
    private boolean includeSelf;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    DoctorList doctorList;
    List<Relative> relatives;
    List<Relation> relations;
    List<DisclaimersAndCheckboxes> disclaimers;
    String sourceName, consultMode, disclaimerVerticalId;
    @BindView(R.id.disclaimer_textView)
    TextView disclaimer_textView;

    @BindView(R.id.disclaimer_layout)
    ConstraintLayout disclaimer_layout;


    @BindView(R.id.disclaimer_layout_special_case)
    ConstraintLayout disclaimer_layout_special_case;

    @BindView(R.id.disclaimer_textView_special)
    TextView disclaimer_textView_special;

    @BindView(R.id.dependentLimitTextView)
    TextView dependentLimitTextView;

    int dependentLimit;

    public ConsultationSelectorDialogFragment() {

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String disclaimerText;

    private boolean showAddPatient;

    public static ConsultationSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        ConsultationSelectorDialogFragment fragment = new ConsultationSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is copied, so later changes by the caller are not seen here, and a null list
     * becomes an empty one. sourceName must be non-null, because the selection callbacks call
     * equalsIgnoreCase on it.
     */
    public void setRelationsAndSource(List<Relation> relations, String consultsource) {
        this.relations = new ArrayList<>();
        if (relations != null) {
            this.relations.addAll(relations);
        }
        this.sourceName = consultsource;
    }

    public void setConsultMode(String consultMode) {
        this.consultMode = consultMode;
    }

    public void setDependentLimit(int dependentLimit) {
        this.dependentLimit = dependentLimit;
    }

    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public void setDisclaimers(List<DisclaimersAndCheckboxes> disclaimers, String disclaimerVerticalId) {
        this.disclaimers = disclaimers;
        this.disclaimerVerticalId = disclaimerVerticalId;
    }

    /**
     * relatives must be non-null, since addAll reads it. A null doctorList keeps the current
     * value.
     */
    public void setRelativesAndDoctor(List<Relative> relatives, DoctorList doctorList) {
        this.relatives = new ArrayList<>();
        this.relatives.addAll(relatives);

        if (doctorList != null) {
            this.doctorList = new DoctorList();
            this.doctorList = doctorList;

        }

    }


    @Override
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.layout_consultation_selection, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The spinner stays visible until user info loads.
        progressBar.setVisibility(View.VISIBLE);

        adapter = new RelativesController(getContext(), this);
        recyclerView.setAdapter(adapter);


        if (showAddPatient) {
            add_new_patient_parent.setVisibility(View.VISIBLE);
            // For example, a limit of 4 with 1 relative shows 3.
            int dependentRemaining = dependentLimit - relatives.size();
            dependentLimitTextView.setText("Additional dependent that can be added: " + Math.abs(dependentRemaining));
        } else
            add_new_patient_parent.setVisibility(View.GONE);

        // The general disclaimer appears only when the mode is exactly "online" (case-sensitive)
        // and the text is non-empty.
        if (consultMode != null && consultMode.equals("online") && disclaimerText != null && !disclaimerText.isEmpty()) {
            disclaimer_layout.setVisibility(View.VISIBLE);
            disclaimer_textView.setText(disclaimerText);
        } else
            disclaimer_layout.setVisibility(View.GONE);


        if (disclaimers != null && !disclaimers.isEmpty()) {
            try {
                // A null or non-numeric vertical id throws here. The catch then leaves the special
                // disclaimer as the layout file sets it.
                int varId = Integer.parseInt(disclaimerVerticalId);

                // Shows the message of the first matching entry and stops. Each earlier non-match
                // hides the layout, so with no match it ends hidden.
                for (int i = 0; i < disclaimers.size(); i++)
                    if (varId == disclaimers.get(i).verticalId) {
                        disclaimer_layout_special_case.setVisibility(View.VISIBLE);
                        disclaimer_textView_special.setText(disclaimers.get(i).message);
                        break;
                    } else {
                        disclaimer_layout_special_case.setVisibility(View.GONE);
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            disclaimer_layout_special_case.setVisibility(View.GONE);
        }


        // The list is filled only once user info is found. With null user info the list stays
        // empty and the spinner keeps showing.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fr) {
                if (userInfo != null) {
                    progressBar.setVisibility(View.GONE);
                    adapter.setRelatives(relatives, userInfo, includeSelf);
                }
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        add_new_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddRelationFragment fragment = AddRelationFragment.newInstance();
                fragment.setRelations(relations);
                // The new sheet is shown through this fragment's manager before dismiss, while
                // this fragment is still attached.
                fragment.show(getFragmentManager(), "TAG_ADD_MEMBER");
                dismiss();
            }
        });


    }


    @Override
    public void onRelationSelected(int position, boolean includeSelf, Relation relative) {

    }

    @Override
    public void onRelativeSelected(Relative relative) {

        // Dispatch goes by the simple class name passed as the source. The host activity, or the
        // parent fragment for AddDoctorRequestDialog, must be of that type or the cast throws. An
        // early return leaves the sheet open so another patient can be picked, and an unmatched
        // source just dismisses.
        if (sourceName.equalsIgnoreCase(OnlineDoctorListActivity.class.getSimpleName())) {
            if (!isRelativeAllowed(relative))
                return;
            ((OnlineDoctorListActivity) getActivity()).onPatientSelected(relative, doctorList);
        } else if (sourceName.equalsIgnoreCase(ConsultationActivity.class.getSimpleName())) {
            ((ConsultationActivity) getActivity()).setSelectedRelative(relative);
        } else if (sourceName.equalsIgnoreCase(ConsultationSelectorDialogFragment.class.getSimpleName())) {
        } else if (sourceName.equalsIgnoreCase(SpecialistListActivity.class.getSimpleName())) {
            ((SpecialistListActivity) getActivity()).onPatientSelected(relative, doctorList);
        } else if (sourceName.equalsIgnoreCase(OpdDoctorProfileActivity.class.getSimpleName())) {
            if (!isRelativeAllowed(relative))
                return;
            ((OpdDoctorProfileActivity) getActivity()).onPatientSelected(relative, doctorList);
        } else if (sourceName.equalsIgnoreCase(OfflineConsultationCheckoutActivity.class.getSimpleName())) {
            ((OfflineConsultationCheckoutActivity) getActivity()).setRelative(relative);
        }else if (sourceName.equalsIgnoreCase(AddDoctorRequestDialog.class.getSimpleName())) {
            // Anyone other than the user who has an OPD dependent id of 0 is refused.
            if(relative.opdDependentId == 0 && !relative.isSelf){
                Toast.makeText(requireContext(), "The selected user is not under any OPD Policy.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                AddDoctorRequestDialog parentFragment = (AddDoctorRequestDialog) getParentFragment();
                parentFragment.submitRequest(relative, doctorList);
            }
        } else if (sourceName.equalsIgnoreCase(MyConsultsActivity.class.getSimpleName())) {
            ((MyConsultsActivity) getActivity()).onRelativeSelected(relative);
        }else if (sourceName.equalsIgnoreCase(MyClaimsHomeActivity.class.getSimpleName())) {
            ((MyClaimsHomeActivity) getActivity()).onRelativeSelected(relative);
        }else if (sourceName.equalsIgnoreCase(OfflineConsultHomeActivity.class.getSimpleName())) {
            ((OfflineConsultHomeActivity) getActivity()).onRelativeSelected(relative);
        } else if (sourceName.equalsIgnoreCase(OfflineConsultSlotActivity.class.getSimpleName())) {
            ((OfflineConsultSlotActivity) getActivity()).setRelativeAndProceed(relative);
        }
        dismiss();
    }

    @Override
    public void onRelativeDelete(Relative relative) {
        // Only these two sources are told, and both receive the change as a selection.
        if (sourceName.equalsIgnoreCase(OnlineDoctorListActivity.class.getSimpleName())) {
            ((OnlineDoctorListActivity) getActivity()).onRelativeSelected(relative);
        } else if (sourceName.equalsIgnoreCase(OpdDoctorProfileActivity.class.getSimpleName())) {
            ((OpdDoctorProfileActivity) getActivity()).onRelativeSelected(relative);
        }
        dismiss();
    }

    /**
     * Checks apply only when the mode is "online". Vertical 9 refuses anyone aged 18 or over, and
     * vertical 5 refuses gender "Male" ignoring case. The toast reuses the special disclaimer
     * text. A parse failure or any other exception lets the relative through.
     */
    boolean isRelativeAllowed(Relative relative) {
        if (consultMode != null && consultMode.equals("online")) {
            try {
                int varId = Integer.parseInt(disclaimerVerticalId);
                if (varId == 9 && relative.age >= 18) {

                    Toast.makeText(requireContext(), disclaimer_textView_special.getText(), Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (varId == 5 && relative.gender.equalsIgnoreCase("Male")) {

                    Toast.makeText(requireContext(), disclaimer_textView_special.getText(), Toast.LENGTH_SHORT).show();
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        return true;
    }


    public void setShowAddPatient(boolean b) {

        this.showAddPatient = b;

    }

    public void setIncludeSelf(boolean b) {
        this.includeSelf = b;
    }
}
