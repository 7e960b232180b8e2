package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.activity.ResponseCallback;
import com.ixbelio.android.activity.ToggleListener;
import com.ixbelio.android.activity.VaccinationClinicCallback;
import com.ixbelio.android.epoxy.BlockerDisclaimerLayoutModel;
import com.ixbelio.android.epoxy.ConsultationCheckoutDoctorDetailsEpoxyModelBuilder;
import com.ixbelio.android.epoxy.ConsultationCheckoutDoctorFeesModel;
import com.ixbelio.android.epoxy.ConsultationCheckoutPatientDetailsModel;
import com.ixbelio.android.epoxy.ConsultationCheckoutTimeEpoxyModel;
import com.ixbelio.android.epoxy.ConsultationTimeCheckoutEpoxyModel;
import com.ixbelio.android.epoxy.ContactNumberModel;
import com.ixbelio.android.model.CenterDetails;
import com.ixbelio.android.model.DoctorInfo;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.NewDisclaimerLayoutEpoxyModel_;
import com.ixbelio.android.model.PaymentLine;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponseTime;
import com.ixbelio.android.model.Vertical;
import com.melsania.helper.model.UserInfo;

import java.util.List;

import app.epoxy.models.CallMode;
import app.epoxy.models.CallPreferenceModel2;
import app.epoxy.models.HospitalCardEpoxyModel_;
import app.epoxy.models.HospitalPriceDisclaimerModel;
import app.epoxy.models.SlotBookingEpoxyModel;
import app.epoxy.models.VerticalTypeEpoxyModel_;

/**
 * Builds the checkout summary rows for a doctor, a center, a booking, or a doctor list entry.
 */
public class DoctorDetailsController extends EpoxyAdapter {

    ConsultationSearchClickListener activity;


    /**
     * context is not stored.
     */
    public DoctorDetailsController(Context context, ConsultationSearchClickListener activity) {
        this.activity = activity;
    }

    /**
     * Rows are built in this order: doctor, fees, patient, slot, then disclaimers if there are
     * any. Unlike showBookingDetails, this method does not call removeAllModels() first.
     */
    public void showDoctorDetails(DoctorInfo doctorInfo,
                                  Relative relative,
                                  UserInfo userInfo,
                                  String slotSelected,
                                  List<PaymentLine> paymentLines,
                                  List<String> disclaimers) {

        ConsultationCheckoutDoctorDetailsEpoxyModelBuilder consultationCheckoutDoctorDetailsEpoxyModel = new ConsultationCheckoutDoctorDetailsEpoxyModelBuilder()
                .setDoctorInfo(doctorInfo);
        addModel(consultationCheckoutDoctorDetailsEpoxyModel);

        // Here the fee row is built even for an empty list, whereas showBookingDetails skips it
        // when paymentLines is empty.
        ConsultationCheckoutDoctorFeesModel consultationCheckoutDoctorFeesModel = new ConsultationCheckoutDoctorFeesModel()
                .setPaymentLineList(paymentLines);
        addModel(consultationCheckoutDoctorFeesModel);

        ConsultationCheckoutPatientDetailsModel consultationCheckoutPatientDetailsModel = new ConsultationCheckoutPatientDetailsModel()
                .setRelative(relative)
                .setUserInfo(userInfo);
        addModel(consultationCheckoutPatientDetailsModel);


        ConsultationCheckoutTimeEpoxyModel consultationCheckoutTimeEpoxyModel = new ConsultationCheckoutTimeEpoxyModel()
                .setSlotSelected(slotSelected);
        addModel(consultationCheckoutTimeEpoxyModel);

        // The disclaimer block appears only for a non-null, non-empty list.
        if (disclaimers != null && disclaimers.size() > 0) {
            BlockerDisclaimerLayoutModel blockerDisclaimerLayoutEpoxyModel = new BlockerDisclaimerLayoutModel()
                    .setTitle("Disclaimer")
                    .setDisclaimerList(disclaimers);
            addModel(blockerDisclaimerLayoutEpoxyModel);
        }
    }

    /**
     * The center variant puts the hospital card and the price disclaimer where the doctor and fee
     * rows would be. The price disclaimer row is always built, whatever the disclaimer string
     * holds. vertical must be non-null.
     */
    public void showCenterDetails(CenterDetails centerDetails,
                                  Relative relative,
                                  UserInfo userInfo,
                                  String slotSelected,
                                  List<String> disclaimers, String disclaimer,
                                  Vertical vertical) {

        HospitalCardEpoxyModel_ hospitalCardEpoxyModel = new HospitalCardEpoxyModel_()
                .centerDetails(centerDetails);
        addModel(hospitalCardEpoxyModel);

        HospitalPriceDisclaimerModel disclaimerModel = new HospitalPriceDisclaimerModel()
                .disclaimer(disclaimer);
        addModel(disclaimerModel);

        ConsultationCheckoutPatientDetailsModel consultationCheckoutPatientDetailsModel = new ConsultationCheckoutPatientDetailsModel()
                .setRelative(relative)
                .setUserInfo(userInfo);
        addModel(consultationCheckoutPatientDetailsModel);

        VerticalTypeEpoxyModel_ verticalTypeEpoxyModel = new VerticalTypeEpoxyModel_()
                .verticalName(vertical.verticalName);
        addModel(verticalTypeEpoxyModel);


        ConsultationCheckoutTimeEpoxyModel consultationCheckoutTimeEpoxyModel = new ConsultationCheckoutTimeEpoxyModel()
                .setSlotSelected(slotSelected);
        addModel(consultationCheckoutTimeEpoxyModel);

        if (disclaimers != null && disclaimers.size() > 0) {
            BlockerDisclaimerLayoutModel blockerDisclaimerLayoutEpoxyModel = new BlockerDisclaimerLayoutModel()
                    .setTitle("Disclaimer")
                    .setDisclaimerList(disclaimers);
            addModel(blockerDisclaimerLayoutEpoxyModel);
        }
    }


    /**
     * Rows are built in this order: doctor, fees (only when paymentLines is non-empty), patient,
     * slot booking, contact number, call preference, then disclaimers. paymentLines must be
     * non-null because its size is read without a check. disclaimers may be null.
     */
    public void showBookingDetails(DoctorInfo doctorInfo,
                                   Relative relative,
                                   UserInfo userInfo,
                                   List<PaymentLine> paymentLines,
                                   List<String> disclaimers,
                                   VaccinationClinicCallback clinicListener,
                                   String contactNumber, String type,
                                   ToggleListener listener,
                                   String selectedText,
                                   Boolean isDoctorAvailable,
                                   ResponseCallback callPreferenceListener,
                                   CallMode callPreference) {
        removeAllModels();
        //doctor  details
        ConsultationCheckoutDoctorDetailsEpoxyModelBuilder consultationCheckoutDoctorDetailsEpoxyModel = new ConsultationCheckoutDoctorDetailsEpoxyModelBuilder()
                .setDoctorInfo(doctorInfo);
        addModel(consultationCheckoutDoctorDetailsEpoxyModel);

        //doctor fee
        if (paymentLines.size() > 0) {
            ConsultationCheckoutDoctorFeesModel consultationCheckoutDoctorFeesModel = new ConsultationCheckoutDoctorFeesModel()
                    .setPaymentLineList(paymentLines);
            addModel(consultationCheckoutDoctorFeesModel);
        }

        //user info
        ConsultationCheckoutPatientDetailsModel consultationCheckoutPatientDetailsModel = new ConsultationCheckoutPatientDetailsModel()
                .setRelative(relative)
                .setUserInfo(userInfo);
        addModel(consultationCheckoutPatientDetailsModel);


        SlotBookingEpoxyModel slotBookingEpoxyModel = new SlotBookingEpoxyModel()
                .listener(listener)
                .selectedText(selectedText)
                .doctorAvailability(isDoctorAvailable);
        addModel(slotBookingEpoxyModel);

        ContactNumberModel contactNumberModel = new ContactNumberModel()
                .setListener(clinicListener)
                .setContactNumber(contactNumber);
        addModel(contactNumberModel);

        CallPreferenceModel2 callPreferenceModel2 = new CallPreferenceModel2()
                .setListener(callPreferenceListener)
                .setCallPreference(callPreference);
        addModel(callPreferenceModel2);

        //disclaimer
        if (disclaimers != null && disclaimers.size() > 0) {
            BlockerDisclaimerLayoutModel blockerDisclaimerLayoutEpoxyModel = new BlockerDisclaimerLayoutModel()
                    .setTitle("Disclaimer")
                    .setDisclaimerList(disclaimers);
            addModel(blockerDisclaimerLayoutEpoxyModel);
        }
    }

    public void showDoctorSummary(DoctorList doctorList,
                                  Relative relativeName,
                                  String slotSelected,
                                  UserInfo userInfo) {
        // Only the name, vertical, org name and address come from doctorList. The response time is
        // fixed at 0 "mins", and every other field is an empty string.
        ResponseTime responseTime = new ResponseTime(0, "mins");
        DoctorInfo doctorInfo = new DoctorInfo(
                doctorList.doctorName,
                "",
                doctorList.vertical,
                doctorList.orgName,
                doctorList.address,
                "",
                responseTime,
                "",
                "",
                "",
                "");

        ConsultationCheckoutDoctorDetailsEpoxyModelBuilder consultationCheckoutDoctorDetailsEpoxyModel = new ConsultationCheckoutDoctorDetailsEpoxyModelBuilder()
                .setDoctorInfo(doctorInfo);
        addModel(consultationCheckoutDoctorDetailsEpoxyModel);

        ConsultationCheckoutPatientDetailsModel consultationCheckoutPatientDetailsModel = new ConsultationCheckoutPatientDetailsModel()
                .setRelative(relativeName)
                .setUserInfo(userInfo);
        addModel(consultationCheckoutPatientDetailsModel);

        // The summary uses ConsultationTimeCheckoutEpoxyModel and a disclaimer model with nothing
        // set on it. It does not use the time and disclaimer-list rows that the other methods use.
        ConsultationTimeCheckoutEpoxyModel consultationTimeCheckoutEpoxyModel = new ConsultationTimeCheckoutEpoxyModel()
                .setSlotSelected(slotSelected);
        addModel(consultationTimeCheckoutEpoxyModel);

        NewDisclaimerLayoutEpoxyModel_ newDisclaimerLayoutEpoxyModel = new NewDisclaimerLayoutEpoxyModel_();
        addModel(newDisclaimerLayoutEpoxyModel);
    }


    public void clearModels() {
        removeAllModels();
    }

    /**
     * With this constructor, activity keeps its default of null.
     */
    public DoctorDetailsController(Context context) {
    }
}
