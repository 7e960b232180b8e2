package com.ixbelio.android.pojo;

import java.io.Serializable;

/**
 * Every getter except getUniqueId and get_id returns a fixed value: "" for text, 0 for numbers,
 * and -1 for the timestamp. Every setter except set_id discards its argument, so setting a field
 * on a plain QChatModel has no effect.
 */
public class QChatModel implements Serializable {
    /**
     * Table and column names are kept as constants so callers all use the same strings.
     */
    public static final String COL_ID = "_id";
    public static final String COL_UNIQUE_ID = "pUniqueId";
    public static final String TABLE_NAME = "Q_CHAT_TABLE";
    public static final String TABLE_NAME_PRIVATE_CHAT = "PRIVATE_CHAT_TABLE";
    /**
     * Only uniqueId and _id hold state. uniqueId has no setter, so outside this package it is set
     * only through the two-argument constructor.
     */
    String uniqueId;
    /**
     * Protected, so subclasses can read it directly; set_id also writes it.
     */
    protected long _id;

    public String getCardDegree() {
        return "";
    }

    public String getCardDuration() {
        return "";
    }

    public String getCardExtraDetails() {
        return "";
    }

    public String getCardFee() {
        return "";
    }

    public String getCardId() {
        return "";
    }

    public String getCardName() {
        return "";
    }

    public String getCardType() {
        return "";
    }

    public String getChatId() {
        return "";
    }

    public String getChat_date() {
        return "";
    }

    public String getDeliveryAddress() {
        return "";
    }

    public int getDeliveryConfirmationStatus() {
        return 0;
    }

    public String getDeliveryDrugItem() {
        return "";
    }

    public int getDeliveryShowMore() {
        return 0;
    }

    public String getDeliveryTotalPrice() {
        return "";
    }

    public String getDeliveryTreatmentPlanId() {
        return "";
    }

    public String getDiscountCode() {
        return "";
    }

    public String getDiscountDescription() {
        return "";
    }

    public String getDiscountName() {
        return "";
    }

    public String getDrugComposition() {
        return "";
    }

    public String getDrugId() {
        return "";
    }

    public String getDrugManufacturer() {
        return "";
    }

    public String getDrugName() {
        return "";
    }

    public String getGiftCardId() {
        return "";
    }

    public int getImageHeight() {
        return 0;
    }

    public int getImageWidth() {
        return 0;
    }

    public int getIsResponseRegistered() {
        return 0;
    }

    public int getIsSent() {
        return 0;
    }

    public int getIsStandardMessage() {
        return 0;
    }

    public String getMedFrequency() {
        return "";
    }

    public String getMedName() {
        return "";
    }

    public String getMedNotes() {
        return "";
    }

    public String getMedQuantity() {
        return "";
    }

    public String getMedTime() {
        return "";
    }

    public String getMedType() {
        return "";
    }

    public String getMessageData() {
        return "";
    }

    public String getName() {
        return "";
    }

    public String getNoteId() {
        return "";
    }

    public String getNotificationType() {
        return "";
    }

    public String getSenderId() {
        return "";
    }

    public String getText() {
        return "";
    }

    /**
     * Returns -1 here, where the other numeric getters return 0.
     */
    public long getTimeStamp() {
        return -1;
    }

    public String getTreatmentPlanID() {
        return "";
    }

    public String getTreatmentPlanPDFLink() {
        return "";
    }

    /**
     * Returns null when the no-argument constructor was used.
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getUploadedFileName() {
        return "";
    }

    public int getUploadedFileSize() {
        return 0;
    }

    public String getUploadedFileType() {
        return "";
    }

    public String getUploadedFileUrl() {
        return "";
    }

    public String getUrl() {
        return "";
    }

    public String getUserType() {
        return "";
    }

    public long get_id() {
        return this._id;
    }

    /**
     * Paired with setIsFreeChat rather than a setter of the same name. isSent and getIsSent both
     * also return 0.
     */
    public int isFreeChat() {
        return 0;
    }

    public int isSent() {
        return 0;
    }

    /**
     * Discards its argument, like every setter below except set_id.
     */
    public void setCardDegree(String cardDegree) {
    }

    public void setCardDuration(String cardDuration) {
    }

    public void setCardExtraDetails(String cardExtraDetails) {
    }

    public void setCardFee(String cardFee) {
    }

    public void setCardId(String cardId) {
    }

    public void setCardName(String cardName) {
    }

    public void setCardType(String cardType) {
    }

    public void setChatId(String chatId) {
    }

    public void setChat_date(String chatDate) {
    }

    public void setDeliveryAddress(String deliveryAddress) {
    }

    public void setDeliveryConfirmationStatus(int deliveryConfirmationStatus) {
    }

    public void setDeliveryDrugItem(String deliveryDrugItem) {
    }

    public void setDeliveryShowMore(int deliveryShowMore) {
    }

    public void setDeliveryTotalPrice(String deliveryTotalPrice) {
    }

    public void setDeliveryTreatmentPlanId(String deliveryTreatmentPlanId) {
    }

    public void setDiscountCode(String discountCode) {
    }

    public void setDiscountDescription(String discountDescription) {
    }

    public void setDiscountName(String discountName) {
    }

    public void setDrugComposition(String drugComposition) {
    }

    public void setDrugId(String drugId) {
    }

    public void setDrugManufacturer(String drugManufacturer) {
    }

    public void setDrugName(String drugName) {
    }

    public void setGiftCardId(String giftCardId) {
    }

    public void setImageHeight(int imageHeight) {
    }

    public void setImageWidth(int imageWidth) {
    }

    public void setIsFreeChat(int isFreeChat) {
    }

    public void setIsResponseRegistered(int isResponseRegistered) {
    }

    public void setIsSent(int isSent) {
    }

    public void setIsStandardMessage(int isStandardMessage) {
    }

    public void setMedFrequency(String medFrequency) {
    }

    public void setMedName(String medName) {
    }

    public void setMedNotes(String medNotes) {
    }

    public void setMedQuantity(String medQuantity) {
    }

    public void setMedTime(String medTime) {
    }

    public void setMedType(String medType) {
    }

    public void setMessageData(String messageData) {
    }

    public void setName(String name) {
    }

    public void setNoteId(String noteId) {
    }

    public void setNotificationType(String notificationType) {
    }

    public void setSenderId(String senderId) {
    }

    public void setText(String text) {
    }

    public void setTimeStamp(long timeStamp) {
    }

    public void setTreatmentPlanID(String treatmentPlanId) {
    }

    public void setTreatmentPlanPDFLink(String treatmentPlanPdfLink) {
    }

    public void setUploadedFileName(String uploadedFileName) {
    }

    public void setUploadedFileSize(int uploadedFileSize) {
    }

    public void setUploadedFileType(String uploadedFileType) {
    }

    public void setUploadedFileUrl(String uploadedFileUrl) {
    }

    public void setUrl(String url) {
    }

    public void setUserType(String userType) {
    }

    public void set_id(long id) {
        this._id = id;
    }

    /**
     * Leaves uniqueId null and _id at 0.
     */
    public QChatModel() {
    }

    /**
     * The only way in this class to set uniqueId.
     */
    public QChatModel(String uniqueId, long id) {
        this.uniqueId = uniqueId;
        this._id = id;
    }
}
