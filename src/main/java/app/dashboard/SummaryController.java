package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.m_2;
import com.ixbelio.android.epoxy.SummaryAttachmentEpoxyModel2;
import com.ixbelio.android.epoxy.SummaryAttachmentModel;
import com.ixbelio.android.epoxy.SummaryPrescriptionEpoxyModelBuilder;
import com.ixbelio.android.epoxy.SummarySymptomListModel;
import com.ixbelio.android.model.Attachment;
import com.ixbelio.android.model.ResponseSummary;

public class SummaryController extends m_2 {

    Context context;

    public SummaryController(Context context) {
        N();
        this.context = context;
    }

    public void addAttachment(Attachment attachment) {

        SummaryAttachmentEpoxyModel2 attachmentEpoxy = new SummaryAttachmentEpoxyModel2()
                .setAttachment(attachment);
        L(attachmentEpoxy);

    }

    /**
     * Sections follow a fixed order: symptoms, then attachments, then one row per prescription. A
     * null or empty list skips its section.
     */
    public void addSummary(ResponseSummary data) {
        P();

        if (data.pSymptoms != null && data.pSymptoms.size() > 0) {
            SummarySymptomListModel summarySymptomListModel = new SummarySymptomListModel()
                    .setSymptoms(data.pSymptoms);
            L(summarySymptomListModel);
        }
        // All attachments share a single row, while each prescription gets a row of its own.
        if (data.attachments != null && data.attachments.size() > 0) {
            SummaryAttachmentModel pageTemp_5 = new SummaryAttachmentModel()
                    .setAttachments(data.attachments);
            L(pageTemp_5);
        }
        if (data.prescriptions != null && data.prescriptions.size() > 0) {
            for (int i = 0; i < data.prescriptions.size(); i++) {
                SummaryPrescriptionEpoxyModelBuilder summaryPrescriptionEpoxyModelBuilder = new SummaryPrescriptionEpoxyModelBuilder()
                        .setPrescription(data.prescriptions.get(i));
                L(summaryPrescriptionEpoxyModelBuilder);
            }
        }

    }
}
