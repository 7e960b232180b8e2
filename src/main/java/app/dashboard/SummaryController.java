package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.SummaryAttachmentEpoxyModel2;
import com.ixbelio.android.epoxy.SummaryAttachmentModel;
import com.ixbelio.android.epoxy.SummaryPrescriptionEpoxyModelBuilder;
import com.ixbelio.android.epoxy.SummarySymptomListModel;
import com.ixbelio.android.model.Attachment;
import com.ixbelio.android.model.ResponseSummary;

public class SummaryController extends EpoxyAdapter {

    Context context;

    public SummaryController(Context context) {
        enableDiffing();
        this.context = context;
    }

    public void addAttachment(Attachment attachment) {

        SummaryAttachmentEpoxyModel2 attachmentEpoxy = new SummaryAttachmentEpoxyModel2()
                .setAttachment(attachment);
        addModel(attachmentEpoxy);

    }

    /**
     * Sections follow a fixed order: symptoms, then attachments, then one row per prescription. A
     * null or empty list skips its section.
     */
    public void addSummary(ResponseSummary data) {
        removeAllModels();

        if (data.pSymptoms != null && data.pSymptoms.size() > 0) {
            SummarySymptomListModel summarySymptomListModel = new SummarySymptomListModel()
                    .setSymptoms(data.pSymptoms);
            addModel(summarySymptomListModel);
        }
        // All attachments share a single row, while each prescription gets a row of its own.
        if (data.attachments != null && data.attachments.size() > 0) {
            SummaryAttachmentModel pageTemp_5 = new SummaryAttachmentModel()
                    .setAttachments(data.attachments);
            addModel(pageTemp_5);
        }
        if (data.prescriptions != null && data.prescriptions.size() > 0) {
            for (int i = 0; i < data.prescriptions.size(); i++) {
                SummaryPrescriptionEpoxyModelBuilder summaryPrescriptionEpoxyModelBuilder = new SummaryPrescriptionEpoxyModelBuilder()
                        .setPrescription(data.prescriptions.get(i));
                addModel(summaryPrescriptionEpoxyModelBuilder);
            }
        }

    }
}
