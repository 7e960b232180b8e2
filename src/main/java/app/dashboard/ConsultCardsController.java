package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.Adapter.WebViewCareTabModel;
import com.ixbelio.android.epoxy.CreateHealthLockerModel;
import com.ixbelio.android.epoxy.HelpSupportModel;
import com.ixbelio.android.epoxy.InstantTreatmentEpoxyModel;
import com.ixbelio.android.epoxy.NewConsultCardEpoxyModelBuilder;
import com.ixbelio.android.epoxy.NewConsultCardReimburseModelBuilder;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.NewCareCardHospitalizationEpoxyModel_;
import com.ixbelio.android.model.Update;
import com.melsania.helper.model.Blockers;

import java.util.List;

import app.epoxy.models.NbfcCareCardEpoxyModel;
import app.feedback2.ConsultTabCardListener;
import app.ui.listeners.ScreenActionCallback;

/**
 * Turns consult tab cards into rows, one per recognised card type, in the order given.
 */
public class ConsultCardsController extends EpoxyAdapter {
    Context context;
    ScreenActionCallback listener;
    ConsultTabCardListener actionHandler;
    String source;

    /**
     * userId is stored as source and passed to each NewConsultCardEpoxyModelBuilder as the user
     * id.
     */
    public ConsultCardsController(Context context, ScreenActionCallback listener, String userId, ConsultTabCardListener actionHandler) {
        this.context = context;
        this.listener = listener;
        this.source = userId;
        this.actionHandler = actionHandler;
    }

    /**
     * cardType is compared ignoring case. A card whose type matches no branch adds no row, and a
     * null cardType throws NullPointerException. myAuthToken reaches only the purple card models,
     * and blockers reaches only the hospitalisation one.
     */
    public void addCards(List<ConsultTabCard> data, Blockers blockers, List<Update> updateList, String myAuthToken) {
        removeAllModels();
        for (int i = 0; i < data.size(); i++) {
            // Support cards carry only their label text.
            if (data.get(i).cardType.equalsIgnoreCase("support")) {
                HelpSupportModel helpSupportModel = new HelpSupportModel()
                        .setSupportText(data.get(i).label);
                addModel(helpSupportModel);
            } else if (data.get(i).cardType.equalsIgnoreCase("hospitalisation")) {
                // Only a colorCode of "purple", in any case, picks the hospitalisation model. A
                // null or any other colour gets the reimburse model.
                if (data.get(i).colorCode != null && data.get(i).colorCode.equalsIgnoreCase("purple")) {
                    NewCareCardHospitalizationEpoxyModel_ newCareCardHospitalizationEpoxyModel = new NewCareCardHospitalizationEpoxyModel_()
                            .myAuthToken(myAuthToken)
                            .consultTabCard(data.get(i))
                            .blockers(blockers)
                            .listener(listener);
                    addModel(newCareCardHospitalizationEpoxyModel);
                } else {
                    NewConsultCardReimburseModelBuilder newConsultCardReimburseModelBuilder = new NewConsultCardReimburseModelBuilder()
                            .setConsultTabCard(data.get(i))
                            .setListener(listener);
                    addModel(newConsultCardReimburseModelBuilder);
                }
            } else if (data.get(i).cardType.equalsIgnoreCase("con-direct")
                    || data.get(i).cardType.equalsIgnoreCase("con-vertical")
                    || data.get(i).cardType.equalsIgnoreCase("con-online")
                    || data.get(i).cardType.equalsIgnoreCase("con-offline")
                    || data.get(i).cardType.equalsIgnoreCase("network-hospital-list")) {
                // These five consult types use the same purple-or-reimburse choice as
                // hospitalisation, but without blockers.
                if (data.get(i).colorCode != null && data.get(i).colorCode.equalsIgnoreCase("purple")) {
                    NewCareCardHospitalizationEpoxyModel_ newCareCardHospitalizationEpoxyModel = new NewCareCardHospitalizationEpoxyModel_()
                            .myAuthToken(myAuthToken)
                            .consultTabCard(data.get(i))
                            .listener(listener);
                    addModel(newCareCardHospitalizationEpoxyModel);
                } else {
                    NewConsultCardReimburseModelBuilder newConsultCardReimburseModelBuilder = new NewConsultCardReimburseModelBuilder()
                            .setConsultTabCard(data.get(i))
                            .setListener(listener);
                    addModel(newConsultCardReimburseModelBuilder);
                }
            } else if (data.get(i).cardType.equalsIgnoreCase("sym-check")) {
                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_symptoms_consult)
                        .setListener(listener)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("online-consults")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_talk_to_doctor)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("offline-consults")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_inperson_appointment)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("diagnostics")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_lab_consult)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("pharmacy")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_meds_consult)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("claims")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_my_claim)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("cashless-vaccination")) {

                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_icon_syringe_32)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("reimbursement")) {
                // Reimbursement uses the same purple-or-reimburse choice, also without blockers.
                if (data.get(i).colorCode != null && data.get(i).colorCode.equalsIgnoreCase("purple")) {
                    NewCareCardHospitalizationEpoxyModel_ newCareCardHospitalizationEpoxyModel = new NewCareCardHospitalizationEpoxyModel_()
                            .myAuthToken(myAuthToken)
                            .consultTabCard(data.get(i))
                            .listener(listener);
                    addModel(newCareCardHospitalizationEpoxyModel);
                } else {
                    NewConsultCardReimburseModelBuilder newConsultCardReimburseModelBuilder = new NewConsultCardReimburseModelBuilder()
                            .setConsultTabCard(data.get(i))
                            .setListener(listener);
                    addModel(newConsultCardReimburseModelBuilder);
                }
            } else if (data.get(i).cardType.equalsIgnoreCase("nbfc")) {
                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_nbfc_loan_icon)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("health-locker")) {
                CreateHealthLockerModel model = new CreateHealthLockerModel()
                        .withContext(context)
                        .setDescription2(data.get(i).label)
                        .setLabel(data.get(i).description)
                        .setListener(listener);

                addModel(model);
            } else if (data.get(i).cardType.equalsIgnoreCase("intimation")) {
                // Intimation is the only type that shows the header title.
                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_intimation_claim)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setShowHeaderTitle(true)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("cashless-dental")) {
                NewConsultCardEpoxyModelBuilder newConsultCardEpoxyModelBuilder = new NewConsultCardEpoxyModelBuilder()
                        .setConsultTabCard(data.get(i))
                        .setIcon(R.drawable.ic_dentist_32)
                        .setUpdateList(updateList)
                        .setUserId(source)
                        .setListener(listener);
                addModel(newConsultCardEpoxyModelBuilder);
            } else if (data.get(i).cardType.equalsIgnoreCase("html")) {
                // For html cards, one cardKey value gets NbfcCareCardEpoxyModel, which is the only
                // model given actionHandler. Any other key, including null, gets the web view
                // model.
                if (data.get(i).cardKey != null && data.get(i).cardKey.equalsIgnoreCase("moneywide-journey")) {
                    NbfcCareCardEpoxyModel nbfcCareCardEpoxyModel =
                            new NbfcCareCardEpoxyModel()
                                    .setNbfcCard(data.get(i))
                                    .setListener(actionHandler)
                                    .setDashboardListener(listener);
                    addModel(nbfcCareCardEpoxyModel);
                } else {
                    WebViewCareTabModel webViewInboxModel = new WebViewCareTabModel()
                            .setDashBoardData(data.get(i))
                            .setListener(listener);
                    addModel(webViewInboxModel);
                }
            }
        }
    }

    /**
     * Every card becomes the same InstantTreatmentEpoxyModel, whatever its cardType.
     */
    public void addSimpleCards(List<ConsultTabCard> data) {
        removeAllModels();
        for (int i = 0; i < data.size(); i++) {
            InstantTreatmentEpoxyModel model = new InstantTreatmentEpoxyModel()
                    .setConsultTabCard(data.get(i))
                    .setListener(listener);

            addModel(model);

        }
    }

    public void clearCards() {
        removeAllModels();
    }
}
