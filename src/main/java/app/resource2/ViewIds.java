package app.resource2;

import com.ixbelio.android.R;

/**
 * Every field is a compile-time constant, so the compiler copies the value into each class that
 * reads it. After changing a value, recompile every user, or old copies stay in use.
 */
public final class ViewIds {

    /**
     * The uppercase groups run A to Z, each as a bare name plus 0 and 1 suffixes. Within a group
     * the values rise with the suffix: viewIdA < viewIdA0 < viewIdA1.
     */
    public static final int viewIdA = 2131362622;

    public static final int viewIdA0 = 2131364209;

    public static final int viewIdA1 = 2131365475;

    public static final int viewIdB = 2131362626;

    public static final int viewIdB0 = 2131364216;

    public static final int viewIdB1 = 2131365545;

    public static final int viewIdC = 2131362630;

    public static final int viewIdC0 = 2131364265;

    public static final int viewIdC1 = 2131365604;

    public static final int viewIdD = 2131362754;

    public static final int viewIdD0 = 2131364435;

    public static final int viewIdD1 = 2131365613;

    public static final int viewIdE = 2131362765;

    public static final int viewIdE0 = 2131364437;

    public static final int viewIdE1 = 2131366418;

    public static final int viewIdF = 2131362767;

    public static final int viewIdF0 = 2131364501;

    public static final int viewIdF1 = 2131366420;

    public static final int viewIdG = 2131362811;

    public static final int viewIdG0 = 2131364502;

    public static final int viewIdG1 = 2131366421;

    public static final int viewIdH = 2131362812;

    public static final int viewIdH0 = 2131364513;

    public static final int viewIdH1 = 2131366485;

    public static final int viewIdI = 2131362813;

    public static final int viewIdI0 = 2131364623;

    public static final int viewIdI1 = 2131366575;

    public static final int viewIdJ = 2131362814;

    public static final int viewIdJ0 = 2131364680;

    public static final int viewIdJ1 = 2131366576;

    public static final int viewIdK = 2131362822;

    public static final int viewIdK0 = 2131364687;

    public static final int viewIdK1 = 2131366579;

    public static final int viewIdL = 2131362838;

    public static final int viewIdL0 = 2131364731;

    public static final int viewIdL1 = 2131366597;

    public static final int viewIdM = 2131362863;

    public static final int viewIdM0 = 2131364777;

    public static final int viewIdM1 = 2131366607;

    public static final int viewIdN = 2131362886;

    public static final int viewIdN0 = 2131364778;

    public static final int viewIdN1 = 2131366620;

    public static final int viewIdO = 2131362895;

    public static final int viewIdO0 = 2131364779;

    public static final int viewIdO1 = 2131366633;

    public static final int viewIdP = 2131362945;

    public static final int viewIdP0 = 2131364780;

    public static final int viewIdP1 = 2131366778;

    public static final int viewIdQ = 2131362947;

    public static final int viewIdQ0 = 2131364797;

    public static final int viewIdQ1 = 2131366803;

    public static final int viewIdR = 2131362948;

    public static final int viewIdR0 = 2131364798;

    public static final int viewIdR1 = 2131366808;

    public static final int viewIdS = 2131362995;

    public static final int viewIdS0 = 2131364846;

    public static final int viewIdS1 = 2131366813;

    public static final int viewIdT = 2131362996;

    public static final int viewIdT0 = 2131364866;

    public static final int viewIdT1 = 2131366881;

    public static final int viewIdU = 2131363022;

    public static final int viewIdU0 = 2131364883;

    public static final int viewIdU1 = 2131366915;

    public static final int viewIdV = 2131363023;

    public static final int viewIdV0 = 2131364896;

    public static final int viewIdV1 = 2131366933;

    public static final int viewIdW = 2131363131;

    public static final int viewIdW0 = 2131364925;

    public static final int viewIdW1 = 2131366954;

    public static final int viewIdX = 2131363136;

    public static final int viewIdX0 = 2131364926;

    public static final int viewIdX1 = 2131366960;

    public static final int viewIdY = 2131363202;

    public static final int viewIdY0 = 2131364947;

    public static final int viewIdY1 = 2131366974;

    public static final int viewIdZ = 2131363339;

    public static final int viewIdZ0 = 2131364950;

    public static final int viewIdZ1 = 2131366987;

    /**
     * The lowercase groups follow the same pattern, with an extra 2 suffix from viewIdLowerA to
     * viewIdLowerO. All their values sort below the matching uppercase ones, e.g. viewIdLowerA
     * 2131361867 < viewIdA 2131362622.
     */
    public static final int viewIdLowerA = 2131361867;

    public static final int viewIdLowerA0 = 2131363429;

    public static final int viewIdLowerA1 = 2131364952;

    public static final int viewIdLowerA2 = 2131367033;

    public static final int viewIdLowerB = 2131361873;

    public static final int viewIdLowerB0 = 2131363471;

    public static final int viewIdLowerB1 = 2131365055;

    public static final int viewIdLowerB2 = 2131367039;

    public static final int viewIdLowerC = 2131361943;

    public static final int viewIdLowerC0 = 2131363472;

    public static final int viewIdLowerC1 = 2131365094;

    public static final int viewIdLowerC2 = 2131367047;

    public static final int viewIdLowerD = 2131361992;

    public static final int viewIdLowerD0 = 2131363481;

    public static final int viewIdLowerD1 = 2131365099;

    public static final int viewIdLowerD2 = 2131367170;

    public static final int viewIdLowerE = 2131362022;

    public static final int viewIdLowerE0 = 2131363641;

    public static final int viewIdLowerE1 = 2131365100;

    public static final int viewIdLowerE2 = 2131367174;

    public static final int viewIdLowerF = 2131362051;

    public static final int viewIdLowerF0 = 2131363732;

    public static final int viewIdLowerF1 = 2131365101;

    public static final int viewIdLowerF2 = 2131367175;

    public static final int viewIdLowerG = 2131362055;

    public static final int viewIdLowerG0 = 2131363794;

    public static final int viewIdLowerG1 = 2131365137;

    public static final int viewIdLowerG2 = 2131367179;

    public static final int viewIdLowerH = 2131362064;

    public static final int viewIdLowerH0 = 2131363846;

    public static final int viewIdLowerH1 = 2131365139;

    public static final int viewIdLowerH2 = 2131367212;

    public static final int viewIdLowerI = 2131362066;

    public static final int viewIdLowerI0 = 2131364007;

    public static final int viewIdLowerI1 = 2131365140;

    public static final int viewIdLowerI2 = 2131367239;

    public static final int viewIdLowerJ = 2131362070;

    public static final int viewIdLowerJ0 = 2131364063;

    public static final int viewIdLowerJ1 = 2131365161;

    public static final int viewIdLowerJ2 = 2131367281;

    public static final int viewIdLowerK = 2131362110;

    public static final int viewIdLowerK0 = 2131364064;

    public static final int viewIdLowerK1 = 2131365191;

    public static final int viewIdLowerK2 = 2131367293;

    public static final int viewIdLowerL = 2131362273;

    public static final int viewIdLowerL0 = 2131364065;

    public static final int viewIdLowerL1 = 2131365250;

    public static final int viewIdLowerL2 = 2131367298;

    public static final int viewIdLowerM = 2131362353;

    public static final int viewIdLowerM0 = 2131364066;

    public static final int viewIdLowerM1 = 2131365266;

    public static final int viewIdLowerM2 = 2131367300;

    public static final int viewIdLowerN = 2131362416;

    public static final int viewIdLowerN0 = 2131364090;

    public static final int viewIdLowerN1 = 2131365272;

    public static final int viewIdLowerN2 = 2131367394;

    public static final int viewIdLowerO = 2131362531;

    public static final int viewIdLowerO0 = 2131364094;

    public static final int viewIdLowerO1 = 2131365314;

    public static final int viewIdLowerO2 = 2131367421;

    /**
     * From viewIdLowerP to viewIdLowerZ there is no 2 suffix, so nothing like viewIdLowerP2
     * exists.
     */
    public static final int viewIdLowerP = 2131362544;

    public static final int viewIdLowerP0 = 2131364095;

    public static final int viewIdLowerP1 = 2131365330;

    public static final int viewIdLowerQ = 2131362545;

    public static final int viewIdLowerQ0 = 2131364098;

    public static final int viewIdLowerQ1 = 2131365337;

    public static final int viewIdLowerR = 2131362546;

    public static final int viewIdLowerR0 = 2131364125;

    public static final int viewIdLowerR1 = 2131365341;

    public static final int viewIdLowerS = 2131362547;

    public static final int viewIdLowerS0 = 2131364127;

    public static final int viewIdLowerS1 = 2131365349;

    public static final int viewIdLowerT = 2131362548;

    public static final int viewIdLowerT0 = 2131364136;

    public static final int viewIdLowerT1 = 2131365351;

    public static final int viewIdLowerU = 2131362549;

    public static final int viewIdLowerU0 = 2131364137;

    public static final int viewIdLowerU1 = 2131365352;

    public static final int viewIdLowerV = 2131362556;

    public static final int viewIdLowerV0 = 2131364147;

    public static final int viewIdLowerV1 = 2131365353;

    public static final int viewIdLowerW = 2131362558;

    public static final int viewIdLowerW0 = 2131364148;

    public static final int viewIdLowerW1 = 2131365370;

    public static final int viewIdLowerX = 2131362562;

    public static final int viewIdLowerX0 = 2131364165;

    public static final int viewIdLowerX1 = 2131365376;

    public static final int viewIdLowerY = 2131362579;

    public static final int viewIdLowerY0 = 2131364169;

    public static final int viewIdLowerY1 = 2131365405;

    public static final int viewIdLowerZ = 2131362582;

    public static final int viewIdLowerZ0 = 2131364179;

    public static final int viewIdLowerZ1 = 2131365456;

    // the app's resource ids under the names the binding classes read
    public static final int account_number = R.id.account_number;
    public static final int actionIcon = R.id.actionIcon;
    public static final int actionLayout = R.id.actionLayout;
    public static final int address = R.id.address;
    public static final int amountInput = R.id.amountInput;
    public static final int amount_enter_edittext = R.id.amount_enter_edittext;
    public static final int amount_textview = R.id.amount_textview;
    public static final int appointmentVerticalAndDate = R.id.appointmentVerticalAndDate;
    public static final int approvedAmount = R.id.approvedAmount;
    public static final int approved_textview = R.id.approved_textview;
    public static final int arrowDown = R.id.arrowDown;
    public static final int avatar = R.id.avatar;
    public static final int backButton = R.id.backButton;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardLayout = R.id.cardLayout;
    public static final int cardSubtitleText = R.id.cardSubtitleText;
    public static final int cardTitleText = R.id.cardTitleText;
    public static final int category_name_tv = R.id.category_name_tv;
    public static final int centerText = R.id.centerText;
    public static final int claimed_textview = R.id.claimed_textview;
    public static final int clinicAddressLayout = R.id.clinicAddressLayout;
    public static final int clinicAddressText = R.id.clinicAddressText;
    public static final int clinicAppointmentLayout = R.id.clinicAppointmentLayout;
    public static final int clinicAppointmentText = R.id.clinicAppointmentText;
    public static final int clinicRadioButton = R.id.clinicRadioButton;
    public static final int clinicToggleButtonLayout = R.id.clinicToggleButtonLayout;
    public static final int closeIcon = R.id.closeIcon;
    public static final int commentTextView = R.id.commentTextView;
    public static final int container = R.id.container;
    public static final int containerLayout = R.id.containerLayout;
    public static final int contentLayout = R.id.contentLayout;
    public static final int currency_symbol = R.id.currency_symbol;
    public static final int date = R.id.date;
    public static final int dateLabelTextView = R.id.dateLabelTextView;
    public static final int dateOfAdmissionLayout = R.id.dateOfAdmissionLayout;
    public static final int dateOfAdmissionTextView = R.id.dateOfAdmissionTextView;
    public static final int dateOfDischargeLayout = R.id.dateOfDischargeLayout;
    public static final int dateOfDischargeTextView = R.id.dateOfDischargeTextView;
    public static final int dateText = R.id.dateText;
    public static final int dateTextView = R.id.dateTextView;
    public static final int dateTextview = R.id.dateTextview;
    public static final int date_textview = R.id.date_textview;
    public static final int deleteButton = R.id.deleteButton;
    public static final int description = R.id.description;
    public static final int descriptionTextView = R.id.descriptionTextView;
    public static final int details = R.id.details;
    public static final int disclaimerTextView = R.id.disclaimerTextView;
    public static final int divider = R.id.divider;
    public static final int doctorName = R.id.doctorName;
    public static final int doctorText = R.id.doctorText;
    public static final int documentLayout = R.id.documentLayout;
    public static final int editButton = R.id.editButton;
    public static final int edit_btn = R.id.edit_btn;
    public static final int emptyText = R.id.emptyText;
    public static final int fileContainer = R.id.fileContainer;
    public static final int fileIndexView = R.id.fileIndexView;
    public static final int fileItem = R.id.fileItem;
    public static final int fileItemContainer = R.id.fileItemContainer;
    public static final int flowLayout = R.id.flowLayout;
    public static final int footer = R.id.footer;
    public static final int footerLayout = R.id.footerLayout;
    public static final int futureParentLayout = R.id.futureParentLayout;
    public static final int futureTextView = R.id.futureTextView;
    public static final int genderPhoneTextView = R.id.genderPhoneTextView;
    public static final int group2 = R.id.group2;
    public static final int group3 = R.id.group3;
    public static final int group4 = R.id.group4;
    public static final int group5 = R.id.group5;
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.iconImage;
    public static final int image = R.id.image;
    public static final int imageView = R.id.imageView;
    public static final int infoBtn = R.id.infoBtn;
    public static final int infoButton = R.id.infoButton;
    public static final int infoDivider = R.id.infoDivider;
    public static final int infoRejectedButton = R.id.infoRejectedButton;
    public static final int infoSubtitle = R.id.infoSubtitle;
    public static final int infoTitle = R.id.infoTitle;
    public static final int input = R.id.input;
    public static final int inputContainer = R.id.inputContainer;
    public static final int inputField = R.id.inputField;
    public static final int invoiceFlow = R.id.invoiceFlow;
    public static final int invoiceFlowLayout = R.id.invoiceFlowLayout;
    public static final int invoiceLabel = R.id.invoiceLabel;
    public static final int invoiceTextView = R.id.invoiceTextView;
    public static final int invoice_flow_layout = R.id.invoice_flow_layout;
    public static final int invoice_group = R.id.invoice_group;
    public static final int itemList = R.id.itemList;
    public static final int itemName_textview = R.id.itemName_textview;
    public static final int knowMore = R.id.knowMore;
    public static final int knowMoreLink = R.id.knowMoreLink;
    public static final int labReportFlowLayout = R.id.labReportFlowLayout;
    public static final int labReportTextView = R.id.labReportTextView;
    public static final int lab_report_flow_layout = R.id.lab_report_flow_layout;
    public static final int lab_report_group = R.id.lab_report_group;
    public static final int label = R.id.label;
    public static final int labelText = R.id.labelText;
    public static final int lastDateToUploadTextView = R.id.lastDateToUploadTextView;
    public static final int lastUpdatedText = R.id.lastUpdatedText;
    public static final int lastUpdatedTextview = R.id.lastUpdatedTextview;
    public static final int last_update = R.id.last_update;
    public static final int last_updated_textview = R.id.last_updated_textview;
    public static final int linearLayout = R.id.linearLayout;
    public static final int listContainer = R.id.listContainer;
    public static final int listDivider = R.id.listDivider;
    public static final int listIconImage = R.id.listIconImage;
    public static final int listRecycler = R.id.listRecycler;
    public static final int listTitle = R.id.listTitle;
    public static final int listTitleText = R.id.listTitleText;
    public static final int loadingImageView = R.id.loadingImageView;
    public static final int maxCapDisplay = R.id.maxCapDisplay;
    public static final int max_cap_parent_layout = R.id.max_cap_parent_layout;
    public static final int mer_report_flow_layout = R.id.mer_report_flow_layout;
    public static final int mer_report_group = R.id.mer_report_group;
    public static final int nameInput = R.id.nameInput;
    public static final int nameTextView = R.id.nameTextView;
    public static final int noParentLayout = R.id.noParentLayout;
    public static final int noTextView = R.id.noTextView;
    public static final int note = R.id.note;
    public static final int noteInput = R.id.noteInput;
    public static final int onlineConsultationLayout = R.id.onlineConsultationLayout;
    public static final int onlineConsultationText = R.id.onlineConsultationText;
    public static final int onlineRadioButton = R.id.onlineRadioButton;
    public static final int onlineToggleButtonLayout = R.id.onlineToggleButtonLayout;
    public static final int optionalDescriptionTextView = R.id.optionalDescriptionTextView;
    public static final int optionalText = R.id.optionalText;
    public static final int optionalTextView = R.id.optionalTextView;
    public static final int optionalTextview = R.id.optionalTextview;
    public static final int parent = R.id.parent;
    public static final int parentLayout = R.id.parentLayout;
    public static final int pastParentLayout = R.id.pastParentLayout;
    public static final int pastTextView = R.id.pastTextView;
    public static final int patientIcon = R.id.patientIcon;
    public static final int patientName = R.id.patientName;
    public static final int patientNamePlaceholder = R.id.patientNamePlaceholder;
    public static final int prescriptionFlow = R.id.prescriptionFlow;
    public static final int prescriptionFlowLayout = R.id.prescriptionFlowLayout;
    public static final int prescriptionLabel = R.id.prescriptionLabel;
    public static final int prescriptionTextView = R.id.prescriptionTextView;
    public static final int prescription_flow_layout = R.id.prescription_flow_layout;
    public static final int prescription_group = R.id.prescription_group;
    public static final int procedureDate = R.id.procedureDate;
    public static final int procedureDatePlaceholder = R.id.procedureDatePlaceholder;
    public static final int procedureName = R.id.procedureName;
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingLabel = R.id.ratingLabel;
    public static final int ratingTitleText = R.id.ratingTitleText;
    public static final int recentConsultationsList = R.id.recentConsultationsList;
    public static final int recycler = R.id.recycler;
    public static final int recyclerView = R.id.recyclerView;
    public static final int referenceId = R.id.referenceId;
    public static final int reimbursementAmount = R.id.reimbursementAmount;
    public static final int rejectionReason = R.id.rejectionReason;
    public static final int rejectionTextView = R.id.rejectionTextView;
    public static final int remainingBalance = R.id.remainingBalance;
    public static final int remarkTextView = R.id.remarkTextView;
    public static final int remark_parent_layout = R.id.remark_parent_layout;
    public static final int remarks = R.id.remarks;
    public static final int requestDate = R.id.requestDate;
    public static final int requestTitle = R.id.requestTitle;
    public static final int requestedAmount = R.id.requestedAmount;
    public static final int resultTitle = R.id.resultTitle;
    public static final int scrollView = R.id.scrollView;
    public static final int selectClinicTitle = R.id.selectClinicTitle;
    public static final int selectLocationHeading = R.id.selectLocationHeading;
    public static final int separator = R.id.separator;
    public static final int settled_amount = R.id.settled_amount;
    public static final int shareButton = R.id.shareButton;
    public static final int status = R.id.status;
    public static final int statusText = R.id.statusText;
    public static final int statusTextView = R.id.statusTextView;
    public static final int statusTvDescription = R.id.statusTvDescription;
    public static final int statusTvHeader = R.id.statusTvHeader;
    public static final int status_textview = R.id.status_textview;
    public static final int status_tv_description = R.id.status_tv_description;
    public static final int status_tv_header = R.id.status_tv_header;
    public static final int stepDate = R.id.stepDate;
    public static final int stepTimeline = R.id.stepTimeline;
    public static final int stepTitle = R.id.stepTitle;
    public static final int submitBtn = R.id.submitBtn;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int summary = R.id.summary;
    public static final int tagsLayout = R.id.tagsLayout;
    public static final int tentativeAmount = R.id.tentativeAmount;
    public static final int tentativeDateOfAdmissionLayout = R.id.tentativeDateOfAdmissionLayout;
    public static final int tentativeDateOfAdmissionTextView = R.id.tentativeDateOfAdmissionTextView;
    public static final int timeLine = R.id.timeLine;
    public static final int timeLineView = R.id.timeLineView;
    public static final int time_of_transaction = R.id.time_of_transaction;
    public static final int timeline = R.id.timeline;
    public static final int timelineDate = R.id.timelineDate;
    public static final int timelineDescription = R.id.timelineDescription;
    public static final int timelineTitle = R.id.timelineTitle;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int titleTextView = R.id.titleTextView;
    public static final int topDivider = R.id.topDivider;
    public static final int totalBalance = R.id.totalBalance;
    public static final int totalText = R.id.totalText;
    public static final int uploadBtn = R.id.uploadBtn;
    public static final int uploadButton = R.id.uploadButton;
    public static final int uploadInvoice = R.id.uploadInvoice;
    public static final int uploadLabReport = R.id.uploadLabReport;
    public static final int uploadLayout = R.id.uploadLayout;
    public static final int uploadPrescription = R.id.uploadPrescription;
    public static final int utr_number = R.id.utr_number;
    public static final int valueText = R.id.valueText;
    public static final int viewFlipper = R.id.viewFlipper;
    public static final int viewForId = R.id.viewForId;
    public static final int view_doc = R.id.view_doc;
    public static final int webView = R.id.webView;
    public static final int windowOpenTill = R.id.windowOpenTill;
}
