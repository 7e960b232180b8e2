package reimbursement.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.melsania.reimbursement.model.Patient;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Base row that shows one patient's details. bind reads patient directly, so patient must be set
 * before binding or bind throws a NullPointerException.
 */
public abstract class PatientInfoBaseModel extends EpoxyModelWithHolder<PatientInfoBaseModel.PatientInfoHolder> {
    Patient patient;

    @Override
    public void bind(PatientInfoHolder holder) {
        holder.uhidText.setText(patient.UHID);
        holder.policyNumberText.setText(patient.policyNumber);
        // String.valueOf is needed because setText(int) would treat the age as a string resource
        // id.
        holder.ageText.setText(String.valueOf(patient.age));
        holder.phoneText.setText(patient.phone);
        holder.emailText.setText(patient.email);
        holder.nameText.setText(patient.name);

        // The load starts before the checks below, so it also runs when sponsorLogo is null or
        // empty. The row is hidden afterwards.
        Glide.with(holder.emailText.getContext()).load(patient.sponsorLogo).into(holder.sponsorLogoImage);

        // Each detail row is hidden when its value is null or empty.
        if (patient.UHID == null || patient.UHID.isEmpty())
            holder.uhidLayout.setVisibility(View.GONE);
        // An age of 0 hides the age row.
        if (patient.age == 0)
            holder.ageLayout.setVisibility(View.GONE);
        if (patient.policyNumber == null || patient.policyNumber.isEmpty())
            holder.policyNumberLayout.setVisibility(View.GONE);
        if (patient.phone == null || patient.phone.isEmpty())
            holder.phoneLayout.setVisibility(View.GONE);
        if (patient.email == null || patient.email.isEmpty())
            holder.emailLayout.setVisibility(View.GONE);
        if (patient.sponsorLogo == null || patient.sponsorLogo.isEmpty())
            holder.sponsorLogoLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.patient_info_item;
    }

    static class PatientInfoHolder extends EpoxyHolder {
        TextView uhidText;
        TextView policyNumberText;
        TextView ageText;
        TextView phoneText;
        TextView emailText;
        ImageView sponsorLogoImage;
        TextView nameText;
        LinearLayout uhidLayout;
        LinearLayout policyNumberLayout;
        LinearLayout ageLayout;
        LinearLayout phoneLayout;
        LinearLayout emailLayout;
        LinearLayout sponsorLogoLayout;

        @Override
        protected void bindView(View view) {
            // The casts assume the layout gives each id the matching widget type. A mismatch
            // throws ClassCastException here.
            uhidText = (TextView) view.findViewById(ViewIds.uhid);
            policyNumberText = (TextView) view.findViewById(ViewIds.policy_number);
            ageText = (TextView) view.findViewById(ViewIds.age);
            phoneText = (TextView) view.findViewById(ViewIds.phone);
            emailText = (TextView) view.findViewById(ViewIds.email);
            sponsorLogoImage = (ImageView) view.findViewById(ViewIds.sponsor_logo);
            emailText = (TextView) view.findViewById(ViewIds.email);
            nameText = (TextView) view.findViewById(ViewIds.name);
            uhidLayout = (LinearLayout) view.findViewById(ViewIds.uhid_layout);
            policyNumberLayout = (LinearLayout) view.findViewById(ViewIds.policy_number_layout);
            ageLayout = (LinearLayout) view.findViewById(ViewIds.age_layout);
            phoneLayout = (LinearLayout) view.findViewById(ViewIds.phone_layout);
            emailLayout = (LinearLayout) view.findViewById(ViewIds.email_layout);
            sponsorLogoLayout = (LinearLayout) view.findViewById(ViewIds.sponsor_logo_layout);
        }
    }
}
