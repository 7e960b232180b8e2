package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.ClaimCallback;

/**
 * Row model for one upload slot. The type key chooses the title, button text, documentName and
 * description.
 */
public abstract class VipulTpaUploadedDocumentEpoxyModel extends EpoxyModelWithHolder<VipulTpaUploadedDocumentEpoxyModel.VipulTpaUploadedDocumentEPoxyModelHolder> {

    /**
     * type must be set before bind, since equalsIgnoreCase on a null type throws. Matching ignores
     * case, so "MLC" and "mlc" take the same branch.
     */
    String type;
    ClaimCallback idpUploadDocumentInterface;
    /**
     * Not set by the builder, so bind writes documentName for each known type. description is
     * written only for the first six types.
     */
    String documentName;
    String description;


    @Override
    public void bind(VipulTpaUploadedDocumentEPoxyModelHolder holder) {


        // Branches are tried in order and the first match wins. An unknown type changes nothing,
        // so the title and upload text keep whatever the view showed before, which may come from a
        // recycled row.
        if (type.equalsIgnoreCase("indoor-case-papers")) {
            holder.title.setText("Indoor case papers");
            holder.uploadText.setText("Upload Indoor Case Papers");

            documentName="Indoor case papers";

            description = "Indoor case papers are the complete treatment record during your stay at the hospital. These are internal records of the hospital and can be demanded from them. The hospital will be able to provide you a copy of the entire set and you need to submit the same to us.";

        } else if (type.equalsIgnoreCase("investigation-report")) {
            holder.title.setText("Investigation Report");
            holder.uploadText.setText("Upload Investigation Report");

            documentName="Investigation Report";

            description = "An investigation report is a document that details the findings of an investigation and is provided by the diagnostic centre eg blood test, X ray, CT Scan MRI report";

        } else if (type.equalsIgnoreCase("discharge-summary")) {
            holder.title.setText("* Hospital Discharge/Summary");
            holder.uploadText.setText("Upload Hospital Discharge/Summary");

            documentName="Hospital Discharge/Summary";

            description = "A hospital discharge summary /card is a brief medical summary of your hospital admission and the treatment you received whilst in hospital. It is provided by the hospital at the time of your discharge.";

        } else if (type.equalsIgnoreCase("payment-receipt")) {
            // documentName here is shorter than the title: "Payment Receipts" without "/Bills".
            // Code keyed on documentName must not expect the title wording.
            holder.title.setText("* Payment Receipts/Bills");
            holder.uploadText.setText("Upload Payment Receipts/Bills");

            documentName="Payment Receipts";


            description = "A payment receipt is a proof of payment. A duly signed payment receipt is provided by the concerned entity once you make payment towards the services availed by you.";


        } else if (type.equalsIgnoreCase("prescription")) {
            holder.title.setText("Consultation Papers/Prescription");
            holder.uploadText.setText("Upload Consultation Papers/Prescription");

            documentName="Consultation Papers/Prescription";


            description = "Prescriptions is a document provided by a medical practitioner that authorizes a patient to be issued with a medicine or undergo investigation. On the basis of this document you can purchase medicines from a pharmacy and can undergo investigations in a diagnostic centre\n\n" +
                    " A consultation paper is often provided by the doctor whom you have consulted on out-patient basis. It includes the date, reason for the consultation, history of present illness, physical examination, probable diagnosis, treatment plan and is duly signed by the consultant.";
        } else if (type.equalsIgnoreCase("aadhaar")) {
            holder.title.setText("Aadhaar Card");
            holder.uploadText.setText("Upload Aadhaar Card");

            documentName="Aadhaar Card";

            description = "Aadhaar is a 12-digit unique identity number that can be obtained voluntarily by residents or passport holders of India, based on their biometric and demographic data.";

        } else if (type.equalsIgnoreCase("diagnostic-report")) {
            // From this type onward no description is assigned, so description keeps a value from
            // an earlier bind or stays null.
            holder.title.setText("Diagnostic Report");
            holder.uploadText.setText("Upload Diagnostic Report");

            documentName="Diagnostic Report";


        } else if (type.equalsIgnoreCase("registration-certificate")) {
            holder.title.setText("Hospital Registration Certificate");
            holder.uploadText.setText("Upload Hospital Registration Certificate");


            documentName="Registration Certificate";

        } else if (type.equalsIgnoreCase("implant-sticker")) {
            holder.title.setText("Implant Sticker/Invoice");
            holder.uploadText.setText("Upload Implant Sticker/Invoice");

            documentName="Implant Sticker/Invoice";

        } else if (type.equalsIgnoreCase("mlc")) {
            holder.title.setText("MLC/FIR copy");
            holder.uploadText.setText("Upload MLC/FIR copy");

            documentName="MLC/FIR copy";

        } else if (type.equalsIgnoreCase("others")) {
            holder.title.setText("Others");
            holder.uploadText.setText("Upload Others");
            documentName="Others";
        }



        // The listener reads type when clicked, so the callback gets the raw type key, not the
        // display title. Each bind replaces the listener, so a recycled view reports its current
        // type.
        holder.uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idpUploadDocumentInterface.onClaimError(type);
            }
        });
    }


    /**
     * Holder for the upload row. infoIcon and originalCopy are bound here, but bind never sets
     * them.
     */
    static class VipulTpaUploadedDocumentEPoxyModelHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.upload_text)
        TextView uploadText;

        @BindView(R.id.infoIcon)
        ImageView infoIcon;

        @BindView(R.id.original_copy)
        TextView originalCopy;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
