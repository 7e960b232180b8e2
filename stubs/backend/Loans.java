package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for hospitalisation loans and the lending partner, which cannot be
 * had: a loan application (nbfc/money-wide/create-loan-application) gets the partner's offer of
 * the claimed amount, interest-free over three monthly instalments from the day the offer is
 * taken (nbfc/money-wide/select-offer). The loan timeline (nbfc/money-wide/status-timeline/{id})
 * shows the application and the instalment schedule against what was repaid; the repay screens
 * read the full (fetch-foreclosure-amount) or due (fetch-overdue-amount) amount, and asking to pay
 * it (foreclosure-payment, overdue-payment) gives the partner's payment page
 * (nbfc/money-wide/repay/{paymentId}), whose loading counts the payment as made.
 * The loans screen (care/loans) offers a new application and lists the user's loans by their
 * stage; the applicant is one of the loan members (nbfc/money-wide/loan-members: the user). The
 * applicant's bank account (add-user-bank-details) gives the partner's KYC page
 * (nbfc/money-wide/kyc/{id}), whose loading completes the KYC (check-application-status/{id});
 * after it the loan is disbursed once the user splits it with the hospital's account
 * (update-hospital-bank-details), and its repayment starts; the timeline shows where it was paid out. A test moves
 * a loan's schedule on by a month ({@link BackendServer#passLoanMonth}) for an instalment to fall due. Activity tracking (track-activity) is
 * taken and dropped.
 */
final class Loans {

    private static final int TENURE = 3;
    /** The interest-free period, in days as the app reads it: the three monthly instalments. */
    private static final int INTEREST_FREE_DAYS = TENURE * 30;

    private final BackendServer server;
    private final List<JsonObject> loans = new CopyOnWriteArrayList<>();
    private final List<JsonObject> payments = new CopyOnWriteArrayList<>();

    private Loans(BackendServer server) {
        this.server = server;
    }

    static Loans install(BackendServer server) {
        Loans loans = new Loans(server);
        server.route("POST", "nbfc/money-wide/create-loan-application", loans::apply);
        server.route("POST", "nbfc/money-wide/select-offer", loans::selectOffer);
        server.route("GET", "nbfc/money-wide/status-timeline/{id}", loans::timeline);
        server.route("POST", "nbfc/money-wide/fetch-foreclosure-amount", request -> loans.amount(request, true));
        server.route("POST", "nbfc/money-wide/fetch-overdue-amount", request -> loans.amount(request, false));
        server.route("POST", "nbfc/money-wide/foreclosure-payment", request -> loans.pay(request, true));
        server.route("POST", "nbfc/money-wide/overdue-payment", request -> loans.pay(request, false));
        server.route("GET", "nbfc/money-wide/repay/{id}", loans::repaid);
        server.route("GET", "care/loans", loans::careTab);
        server.route("GET", "nbfc/money-wide/loan-members", loans::members);
        server.route("POST", "nbfc/money-wide/add-user-bank-details", loans::bankAccount);
        server.route("GET", "nbfc/money-wide/kyc/{id}", loans::kyc);
        server.route("POST", "nbfc/money-wide/check-application-status/{id}", loans::status);
        server.route("POST", "nbfc/money-wide/update-hospital-bank-details", loans::disburse);
        server.route("POST", "nbfc/money-wide/track-activity", request -> request.user == null
                ? BackendServer.error(401, "Please log in again") : success(null, null));
        return loans;
    }

    /** A month of the loan's schedule goes by (its offer taken a month earlier): its next instalment falls due. */
    void passMonth(int applicationId) {
        JsonObject loan = loans.get(applicationId - 1);
        loan.addProperty("approvedOn", LocalDate.parse(loan.get("approvedOn").getAsString()).minusMonths(1).toString());
    }

    private static BackendServer.Reply success(String key, com.google.gson.JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        if (key != null) body.add(key, value);
        return new BackendServer.Reply(200, body);
    }

    /** The user's loan of this id, or null. */
    private JsonObject loan(BackendServer.Request request, String applicationId) {
        int id = applicationId == null ? 0 : (int) Double.parseDouble(applicationId);
        JsonObject loan = id > 0 && id <= loans.size() ? loans.get(id - 1) : null;
        return loan != null && request.user != null && loan.get("userId").getAsString().equals(request.user.userId) ? loan : null;
    }

    private synchronized BackendServer.Reply apply(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String claim = request.param("claimAmount");
        if (claim == null || Double.parseDouble(claim) <= 0) claim = request.param("tentativeHospitalCharges");
        if (claim == null || !claim.matches("\\d+(\\.\\d+)?") || Double.parseDouble(claim) <= 0) return BackendServer.error(400, "Enter the claim amount");
        JsonObject loan = request.body.deepCopy();
        loan.addProperty("claimAmount", claim);
        loan.addProperty("applicationId", loans.size() + 1);
        loan.addProperty("userId", request.user.userId);
        loan.addProperty("patientName", request.user.name);
        loan.addProperty("appliedOn", LocalDate.now().toString());
        loans.add(loan);
        JsonObject offer = new JsonObject();
        offer.addProperty("max_loan_amt", claim);
        offer.addProperty("min_loan_amt", 0);
        offer.addProperty("applicable_roi", 0.0);
        offer.addProperty("max_processing_fee", 0);
        offer.addProperty("tenure", String.valueOf(TENURE));
        offer.addProperty("interestFreePeriod", INTEREST_FREE_DAYS);
        offer.addProperty("installment", Float.parseFloat(claim) / TENURE);
        JsonObject data = new JsonObject();
        data.addProperty("applicationId", loans.size());
        data.add("loanOffers", offer);
        return success("data", data);
    }

    private BackendServer.Reply selectOffer(BackendServer.Request request) {
        JsonObject loan = loan(request, request.param("applicationId"));
        if (loan == null) return BackendServer.error(404, "No such loan application");
        float amount = Float.parseFloat(request.param("selectedLoanAmount"));
        if (amount <= 0 || amount > Float.parseFloat(loan.get("claimAmount").getAsString())) return BackendServer.error(400, "Choose an amount within the offer");
        loan.addProperty("loanAmount", amount);
        loan.addProperty("approvedOn", LocalDate.now().toString());
        loan.addProperty("amountPaid", 0f);
        JsonObject data = new JsonObject();
        data.addProperty("installment", amount / TENURE);
        data.addProperty("totalAmountRepay", amount);
        data.addProperty("firstEmiDate", LocalDate.now().plusMonths(1).toString());
        data.addProperty("interestFreePeriod", INTEREST_FREE_DAYS);
        return success("data", data);
    }

    private BackendServer.Reply members(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject self = new JsonObject();
        self.addProperty("gpuId", Integer.parseInt(request.user.userId));
        self.addProperty("name", request.user.name == null ? "" : request.user.name);
        self.addProperty("phone", Long.parseLong(request.user.phone));
        JsonArray members = new JsonArray();
        members.add(self);
        return success("data", members);
    }

    private BackendServer.Reply bankAccount(BackendServer.Request request) {
        JsonObject loan = loan(request, request.param("applicationId"));
        if (loan == null || !loan.has("approvedOn")) return BackendServer.error(404, "No such loan");
        for (String field : new String[]{"accountNo", "accountType", "bankName", "ifscCode"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please enter the " + field);
        }
        JsonObject account = new JsonObject();
        for (String field : new String[]{"accountNo", "accountType", "bankName", "ifscCode"}) account.addProperty(field, request.param(field));
        loan.add("bankAccount", account);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("webviewUrl", kycPage(loan));
        return new BackendServer.Reply(200, body);
    }

    private String kycPage(JsonObject loan) {
        return server.baseUrl() + "/v1/nbfc/money-wide/kyc/" + loan.get("applicationId").getAsInt();
    }

    /** The partner's KYC page: loading it completes the applicant's KYC. */
    private BackendServer.Reply kyc(BackendServer.Request request) {
        int id = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject loan = id > 0 && id <= loans.size() ? loans.get(id - 1) : null;
        if (loan == null || !loan.has("bankAccount")) return BackendServer.error(404, "No such application");
        loan.addProperty("kycDoneOn", LocalDate.now().toString());
        return success(null, null);
    }

    private BackendServer.Reply status(BackendServer.Request request) {
        JsonObject loan = loan(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (loan == null) return BackendServer.error(404, "No such loan application");
        return success("data", new com.google.gson.JsonPrimitive(loan.has("kycDoneOn") ? "approved" : "kycPending"));
    }

    /** The loan is paid out, split between the applicant's and the hospital's accounts; its repayment starts. */
    private synchronized BackendServer.Reply disburse(BackendServer.Request request) {
        JsonObject loan = loan(request, request.param("applicationId"));
        if (loan == null || !loan.has("approvedOn")) return BackendServer.error(404, "No such loan");
        if (!loan.has("kycDoneOn")) return BackendServer.error(400, "Please complete your KYC first");
        if (loan.has("disbursedOn")) return BackendServer.error(400, "This loan is already disbursed");
        for (String field : new String[]{"hospitalAccountNo", "hospitalBankName", "hospitalIfscCode", "hospitalBeneficiaryName"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please enter the " + field);
        }
        int hospitalShare = Integer.parseInt(request.param("hospitalShare")), userShare = Integer.parseInt(request.param("userShare"));
        if (hospitalShare < 0 || userShare < 0 || Math.abs(hospitalShare + userShare - loan.get("loanAmount").getAsFloat()) > 1)
            return BackendServer.error(400, "The shares must add up to the loan amount");
        JsonObject disbursal = request.body.deepCopy();
        disbursal.remove("applicationId");
        loan.add("disbursal", disbursal);
        loan.addProperty("disbursedOn", LocalDate.now().toString());
        return success(null, null);
    }

    /** The loans screen: a card to apply, one to finish the KYC of each loan waiting for it, and each loan past its offer. */
    private BackendServer.Reply careTab(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray cards = new JsonArray(), ongoing = new JsonArray();
        cards.add(nbfcCard("native", "startJourney", ""));
        for (JsonObject loan : loans) {
            if (!loan.get("userId").getAsString().equals(request.user.userId) || !loan.has("approvedOn")) continue;
            if (!loan.has("kycDoneOn")) {
                if (loan.has("bankAccount")) cards.add(nbfcCard("fullWebView", kycPage(loan), loan.get("applicationId").getAsString()));
                continue;
            }
            float total = loan.get("loanAmount").getAsFloat(), paid = loan.get("amountPaid").getAsFloat();
            String type = !loan.has("disbursedOn") ? "disbursementPending" : paid >= total ? "loanClosed" : overdue(loan) > 0 ? "eMandateSkipped" : "ongoingEMandate";
            JsonObject details = new JsonObject();
            details.addProperty("applicationId", loan.get("applicationId").getAsString());
            details.addProperty("name", loan.get("patientName").getAsString());
            details.addProperty("hospitalName", loan.get("hospitalName").getAsString());
            details.addProperty("reasonForHospitalization", loan.get("reasonForHospitalization").getAsString());
            details.addProperty("claimAmount", total);
            details.addProperty("approvedOn", loan.get("approvedOn").getAsString());
            details.addProperty("leadStatus", type);
            details.addProperty("rateOfInterest", 0.0);
            details.addProperty("totalRepayAmount", (int) total);
            details.addProperty("userId", Integer.parseInt(request.user.userId));
            details.addProperty("userAccountNo", loan.getAsJsonObject("bankAccount").get("accountNo").getAsString());
            details.addProperty("raisedOn", loan.get("appliedOn").getAsString());
            details.addProperty("firstEmiDate", LocalDate.parse(loan.get("approvedOn").getAsString()).plusMonths(1).toString());
            details.addProperty("disbursementRequestedOn", loan.has("disbursedOn") ? loan.get("disbursedOn").getAsString() : "");
            JsonObject card = new JsonObject();
            card.add("cardDetails", details);
            card.addProperty("cardType", type);
            card.addProperty("title", type.equals("disbursementPending") ? "Loan approved" : paid >= total ? "Loan repaid" : "Repayment in progress");
            card.addProperty("infoText", type.equals("disbursementPending") ? "Split the amount between you and the hospital" : "₹" + (int) paid + " of ₹" + (int) total + " repaid");
            card.addProperty("amountPaid", paid);
            card.addProperty("totalAmount", total);
            card.addProperty("overdueAmount", overdue(loan));
            card.addProperty("questionText", "");
            ongoing.add(card);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("cards", cards);
        body.add("data", ongoing);
        return new BackendServer.Reply(200, body);
    }

    /** A loans card: the partner's apply card, or its KYC card for an application; drawn as its image (data/images). */
    private JsonObject nbfcCard(String actionType, String redirectTo, String applicationId) {
        JsonObject action = new JsonObject();
        action.addProperty("message", "");
        action.addProperty("redirectTo", redirectTo);
        JsonObject directive = new JsonObject();
        directive.addProperty("actionType", actionType);
        directive.add("action", action);
        JsonObject card = new JsonObject();
        card.addProperty("cardType", "nbfc");
        card.addProperty("cardKey", actionType.equals("native") ? "moneywide-journey" : "moneywide-kyc");
        card.addProperty("refresh", false);
        card.addProperty("link", "");
        card.addProperty("imageUrl", server.baseUrl() + (actionType.equals("native") ? "/images/loan-apply.png" : "/images/loan-kyc.png"));
        card.add("cardDirective", directive);
        card.add("action", action);
        card.addProperty("applicationId", applicationId);
        return card;
    }

    /** The amount of the instalments due by today that is not yet repaid. */
    private static float overdue(JsonObject loan) {
        LocalDate approved = LocalDate.parse(loan.get("approvedOn").getAsString());
        float installment = loan.get("loanAmount").getAsFloat() / TENURE, due = 0;
        for (int i = 1; i <= TENURE; i++) if (!approved.plusMonths(i).isAfter(LocalDate.now())) due += installment;
        return Math.max(0, due - loan.get("amountPaid").getAsFloat());
    }

    private static JsonObject step(String cardType, boolean checked, boolean current, String title, String infoText, String date) {
        JsonObject step = new JsonObject();
        step.addProperty("cardType", cardType);
        step.addProperty("checked", checked);
        step.addProperty("showDetails", current);
        step.addProperty("title", title);
        step.addProperty("infoText", infoText);
        step.addProperty("dateTime", date);
        return step;
    }

    private BackendServer.Reply timeline(BackendServer.Request request) {
        JsonObject loan = loan(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (loan == null || !loan.has("approvedOn")) return BackendServer.error(404, "No such loan");
        float total = loan.get("loanAmount").getAsFloat(), paid = loan.get("amountPaid").getAsFloat(), overdue = overdue(loan);
        String type = paid >= total ? "loanClosure" : overdue > 0 ? "eMandateSkipped" : "ongoingEMandate";
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("title", paid >= total ? "Loan repaid" : overdue > 0 ? "Instalment overdue" : "Repayment in progress");
        card.addProperty("requestId", loan.get("applicationId").getAsString());
        card.addProperty("patientName", loan.get("patientName").getAsString());
        card.addProperty("hospital", loan.get("hospitalName").getAsString());
        card.addProperty("diseaseTypeAndTreatment", loan.get("reasonForHospitalization").getAsString());
        card.addProperty("hospitalizationDate", loan.get("admissionDate").getAsString());
        card.addProperty("dateOfDischarge", loan.get("dischargeDate").getAsString());
        card.addProperty("loanAmount", total);
        card.addProperty("totalRepaymentAmount", total);
        card.addProperty("amountPaid", paid);
        card.addProperty("overdueAmount", overdue);
        JsonObject payment = new JsonObject(); // where the loan was paid out: the user's and the hospital's accounts
        if (loan.has("disbursal")) {
            JsonObject disbursal = loan.getAsJsonObject("disbursal"), account = loan.getAsJsonObject("bankAccount");
            payment.add("accountNo", account.get("accountNo"));
            payment.add("ifscCode", account.get("ifscCode"));
            for (String key : new String[]{"hospitalAccountNo", "hospitalIfscCode", "hospitalShare", "userShare"}) payment.add(key, disbursal.get(key));
        }
        card.add("paymentDetails", payment);
        JsonArray steps = new JsonArray();
        steps.add(step("applicationApproved", true, false, "Loan approved", "₹" + (int) total + " at 0% interest", loan.get("approvedOn").getAsString()));
        LocalDate approved = LocalDate.parse(loan.get("approvedOn").getAsString());
        for (int i = 1; i <= TENURE; i++) {
            boolean repaid = paid >= total * i / TENURE - 0.01f;
            boolean current = !repaid && paid >= total * (i - 1) / TENURE - 0.01f;
            steps.add(step("ongoingEMandate", repaid, current, "Instalment " + i + " of " + TENURE, "₹" + (int) (total / TENURE), approved.plusMonths(i).toString()));
        }
        if (paid >= total) steps.add(step("loanClosure", true, false, "Loan closed", "Repaid in full", LocalDate.now().toString()));
        JsonObject data = new JsonObject();
        data.add("parentCard", card);
        data.add("statusTimeline", steps);
        return success("data", data);
    }

    private BackendServer.Reply amount(BackendServer.Request request, boolean full) {
        JsonObject loan = loan(request, request.param("applicationId"));
        if (loan == null || !loan.has("approvedOn")) return BackendServer.error(404, "No such loan");
        float total = loan.get("loanAmount").getAsFloat(), paid = loan.get("amountPaid").getAsFloat();
        JsonObject applicant = new JsonObject();
        for (String key : new String[]{"applicationId", "hospitalName", "reasonForHospitalization", "claimAmount"}) applicant.add(key, loan.get(key));
        applicant.addProperty("name", loan.get("patientName").getAsString());
        applicant.addProperty("totalRepayAmount", total);
        applicant.addProperty("rateOfInterest", 0.0);
        JsonObject data = new JsonObject();
        data.add("applicantDetail", applicant);
        data.addProperty("loanAmount", total);
        data.addProperty("paidAmount", paid);
        data.addProperty(full ? "totalAmountLeft" : "foreclosureAmount", total - paid);
        if (!full) {
            JsonObject due = new JsonObject();
            due.addProperty("amount", overdue(loan));
            due.addProperty("principalPortion", overdue(loan));
            for (String key : new String[]{"interestPortion", "penaltyChargesPortion", "feeChargesPortion"}) due.addProperty(key, 0);
            data.add("emiOverdue", due);
        }
        return success("data", data);
    }

    private synchronized BackendServer.Reply pay(BackendServer.Request request, boolean full) {
        JsonObject loan = loan(request, request.param("applicationId"));
        if (loan == null || !loan.has("approvedOn")) return BackendServer.error(404, "No such loan");
        float owed = full ? loan.get("loanAmount").getAsFloat() - loan.get("amountPaid").getAsFloat() : overdue(loan);
        float amount = Float.parseFloat(request.param("amount"));
        if (owed <= 0 || Math.abs(amount - owed) > 0.01f) return BackendServer.error(400, "Nothing of this amount is due");
        JsonObject payment = new JsonObject();
        payment.addProperty("applicationId", loan.get("applicationId").getAsInt());
        payment.addProperty("amount", amount);
        payment.addProperty("paid", false);
        payments.add(payment);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("webviewUrl", server.baseUrl() + "/v1/nbfc/money-wide/repay/" + payments.size());
        return new BackendServer.Reply(200, body);
    }

    /** The partner's payment page: loading it counts the payment as made, once. */
    private synchronized BackendServer.Reply repaid(BackendServer.Request request) {
        int id = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject payment = id > 0 && id <= payments.size() ? payments.get(id - 1) : null;
        if (payment == null) return BackendServer.error(404, "No such payment");
        if (!payment.get("paid").getAsBoolean()) {
            JsonObject loan = loans.get(payment.get("applicationId").getAsInt() - 1);
            loan.addProperty("amountPaid", loan.get("amountPaid").getAsFloat() + payment.get("amount").getAsFloat());
            payment.addProperty("paid", true);
        }
        return success(null, null);
    }
}
