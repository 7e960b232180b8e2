package reimbursement.epoxy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import dialogs.DocumentInfoDialog;

import res.LayoutIds;
import res.ViewIds;

/**
 * One row per document type, with a title, an upload button, an info icon and a badge. bind sets
 * title, description and allowUpload from documentType and overwrites whatever the builder set.
 */
public abstract class DocumentInfoEpoxyModel
    extends EpoxyModelWithHolder<DocumentInfoEpoxyModel.DocumentInfoHolder> {

  String title;
  String description;
  String documentType;

  IdpUploadDocumentInterface listener;

  boolean allowUpload;
  String tpaName;

  @Override
  public void bind(final DocumentInfoHolder holder) {
    // documentType must be non-null. Each known type sets allowUpload, and allowUpload also drives
    // the badge below. An unmatched type leaves title, description, allowUpload and the view text
    // as they were.
    if(documentType.equalsIgnoreCase("indoor-case-papers")) {
      allowUpload = false;
      holder.title.setText("Indoor case papers");
      holder.uploadButton.setText("Upload Indoor Case Papers");
      title = "Indoor case papers";
      description = "Indoor case papers are the complete treatment record during your stay at the hospital. These are internal records of the hospital and can be demanded from them. The hospital will be able to provide you a copy of the entire set and you need to submit the same to us.";
    } else if(documentType.equalsIgnoreCase("investigation-report")) {
      allowUpload = false;
      holder.title.setText("* Investigation Report");
      holder.uploadButton.setText("Upload Investigation Report");
      title = "Investigation Report";
      description = "An investigation report is a document that details the findings of an investigation and is provided by the diagnostic centre eg blood test, X ray, CT Scan MRI report";
    } else if(documentType.equalsIgnoreCase("discharge-summary")) {
      allowUpload = true;
      holder.title.setText("* Hospital Discharge/Summary");
      holder.uploadButton.setText("Upload Hospital Discharge/Summary");
      title = "Hospital Discharge/Summary";
      description = "A hospital discharge summary /card is a brief medical summary of your hospital admission and the treatment you received whilst in hospital. It is provided by the hospital at the time of your discharge.";
    } else if(documentType.equalsIgnoreCase("payment-receipt")) {
      allowUpload = true;
      holder.title.setText("* Payment Receipts/Bills");
      holder.uploadButton.setText("Upload Payment Receipts/Bills");
      title = "Payment Receipts";
      description ="A payment receipt is a proof of payment. A duly signed payment receipt is provided by the concerned entity once you make payment towards the services availed by you.";
    } else if(documentType.equalsIgnoreCase("prescription")) {
      allowUpload = false;
      holder.title.setText("Consultation Papers/Prescription");
      holder.uploadButton.setText("Upload Consultation Papers/Prescription");
      title = "Consultation Papers/Prescription";
      description = "Prescriptions is a document provided by a medical practitioner that authorizes a patient to be issued with a medicine or undergo investigation. On the basis of this document you can purchase medicines from a pharmacy and can undergo investigations in a diagnostic centre\n\n A consultation paper is often provided by the doctor whom you have consulted on out-patient basis. It includes the date, reason for the consultation, history of present illness, physical examination, probable diagnosis, treatment plan and is duly signed by the consultant.";
    } else if(documentType.equalsIgnoreCase("cancelled-cheque")) {
      allowUpload = true;
      holder.title.setText("* Cancelled Cheque");
      holder.uploadButton.setText("Upload Cancelled Cheque");
      title = "Cancelled Cheque";
      description = "Cancelled Cheque: Insurance companies need a cancelled copy of cheque of the employee to make claim payments via NEFT mode. The cancelled cheque should clearly state the name of the account holder, bank name, account number, IFSC code, MICR code.";
    } else if(documentType.equalsIgnoreCase("pan-card")) {
      allowUpload = true;
      holder.title.setText("* Pan Card");
      holder.uploadButton.setText("Upload Pan Card");
      title = "Pan Card";
      description    = "A permanent account number is a ten-character alphanumeric identifier, issued in the form of a laminated \"PAN card\", by the Indian Income Tax Department, to any \"person\" who applies for it or to whom the department allots the number without an application.";
    }else if(documentType.equalsIgnoreCase("aadhaar")) {
      allowUpload = true;
      holder.title.setText("* Aadhaar Card");
      holder.uploadButton.setText("Upload Aadhaar Card");
      title = "Aadhaar Card";
      description    = "Aadhaar is a 12-digit unique identity number that can be obtained voluntarily by residents or passport holders of India, based on their biometric and demographic data.";
    } else if(documentType.equalsIgnoreCase("aadhaar")) {
      allowUpload = true;
      holder.title.setText("* Aadhaar Card");
      holder.uploadButton.setText("Upload Aadhaar Card");
      title = "Aadhaar Card";
      description    = "Aadhaar is a 12-digit unique identity number that can be obtained voluntarily by residents or passport holders of India, based on their biometric and demographic data.";
    } else if(documentType.equalsIgnoreCase("insurer-claim-form")) {
      allowUpload = true;
      holder.title.setText("* Insurer Claim Form");
      holder.uploadButton.setText("Upload Insurer Claim Form");
      title = "Insurer Claim Form";
      description    = "Claim form is required by the insurer to start processing your claim. You will need to download them, fill the form, and then upload it on Carewell App to file for a claim.";
    }
    holder.uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Only discharge summaries and payment receipts can need the signing note; every other
          // type uploads at once.
          if (documentType.equalsIgnoreCase("discharge-summary") || documentType.equalsIgnoreCase("payment-receipt")) {
              // tpaName may be null. Only a case-insensitive match on this one name skips the
              // note.
              if (tpaName != null && tpaName.equalsIgnoreCase("mediassist")) {
                  listener.onAddDocumentClicked(documentType);
              } else {
                  // The upload then waits for the dialog's positive button, and closing the dialog
                  // without it uploads nothing. The note shows the fixed name passed here, not the
                  // tpaName field.
                  showSignNote(DocumentInfoEpoxyModel.this, holder.uploadButton.getContext(), "Examplesure");
              }
          } else {
              listener.onAddDocumentClicked(documentType);
          }
      }
    });

    holder.infoIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads title, description and allowUpload at click time, so it shows the values the last
        // bind set.
        DocumentInfoDialog.create(holder.uploadButton.getContext(), description, title, allowUpload).show();
      }
    });

    // For known types this is the value the matching branch above set.
    if(allowUpload) {
      holder.requiredBadge.setVisibility(View.VISIBLE);
    } else {
      holder.requiredBadge.setVisibility(View.GONE);
    }

  }

  /**
   * Static entry point used from the click listener; it forwards to the given model's dialog.
   */
  static void showSignNote(DocumentInfoEpoxyModel documentInfoEpoxyModel, Context context, String tpaName) {
    documentInfoEpoxyModel.showSignDialog(context, tpaName);
  }

  /**
   * Asks the user to sign each page with the given name. Only the positive button starts the
   * upload.
   */
  private void showSignDialog(Context context, String tpaName) {
    new AlertDialog.Builder(context)
        .setTitle("Note")
        .setMessage("Please ensure to sign each page by writing \"Claimed with "+tpaName+"\" on a blank area. Please make sure to do this for all pages.")
        // Specifying a listener allows you to take an action before dismissing the dialog.
        // The dialog is automatically dismissed when a dialog button is clicked.
        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // Uses this model's documentType and listener as they are when the button is pressed.
            listener.onAddDocumentClicked(documentType);
          }
        })
        .show();
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.documentInfo;
  }

  static class DocumentInfoHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {
      title = itemView.findViewById(ViewIds.documentTitle);
      uploadButton = itemView.findViewById(ViewIds.uploadDocumentButton);
      infoIcon = itemView.findViewById(ViewIds.infoIcon);
      requiredBadge = itemView.findViewById(ViewIds.requiredLabel);
    }

    TextView title;
    TextView uploadButton;
    ImageView infoIcon;
    TextView requiredBadge;
  }
}
