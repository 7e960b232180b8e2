package app.ui3;

import com.ixbelio.android.Visit;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class ChatNotificationBuilder {
    static SecureRandom random = new SecureRandom();


    public static JsonObject buildMessagePayload(String message, String senderUniqId,
                                            int consultationId, boolean urgentAssistance,
                                            String receiverPatientId) {

                        // message must be non-null and at least one character long. Otherwise
                        // substring throws before any payload is built.
                        final String text = message.substring(0, 1).toUpperCase()
                                    + message.substring(1);

                        JsonObject payload = new JsonObject();
                        payload.addProperty("name", Visit.getInstance().getUserPrefs().getPatientFirstName());
                        payload.addProperty("text", text);
                        payload.addProperty("senderId", Visit.getInstance().getUserPrefs().getUserId());
                        payload.addProperty("notificationType", "chat");
                        payload.addProperty("userType", "patient");
                        payload.addProperty("cardType", "text");
                        payload.addProperty("type", "chat");

                        // receiverPatientId takes precedence over senderUniqId. When both are null
                        // or empty, the top level has no receiverId at all.
                        if (receiverPatientId != null && !receiverPatientId.isEmpty()) {
                            payload.addProperty("receiverId", receiverPatientId);
                } else if (senderUniqId != null && !senderUniqId.isEmpty()) {
                        payload.addProperty("receiverId", senderUniqId);
                }

                        payload.addProperty("consultationId", consultationId);

                if (urgentAssistance) {
                            payload.addProperty("urgentAssistance", Boolean.TRUE);
                }

                        // Each generateRandomId call is independent, so the messageId here differs
                        // from the one in pn_gcm.data.
                        payload.addProperty("messageId", generateRandomId(16));

                /* ===== pn_gcm ===== */
                        JsonObject pnGcm = new JsonObject();
                        payload.add("pn_gcm", pnGcm);

                        JsonObject gcmData = new JsonObject();
                        gcmData.addProperty("name", Visit.getInstance().getUserPrefs().getPatientFirstName());
                        gcmData.addProperty("text", text);
                        gcmData.addProperty("senderId", Visit.getInstance().getUserPrefs().getUserId());
                        gcmData.addProperty("notificationType", "chat");
                        gcmData.addProperty("userType", "patient");
                        gcmData.addProperty("cardType", "text");
                        gcmData.addProperty("type", "chat");
                        // The pn_gcm data always uses senderUniqId, even when receiverPatientId
                        // was chosen above. A null value is stored as JSON null.
                        gcmData.addProperty("receiverId", senderUniqId);
                        gcmData.addProperty("consultationId", consultationId);

                if (urgentAssistance) {
                            gcmData.addProperty("urgentAssistance", Boolean.TRUE);
                }

                        gcmData.addProperty("messageId", generateRandomId(16));
                        pnGcm.add("data", gcmData);

                /* ===== pn_apns ===== */
                        JsonObject pnApns = new JsonObject();
                        payload.add("pn_apns", pnApns);

                        // the gcm data object is reused as the aps object
                        gcmData.addProperty("badge", 1);
                        gcmData.addProperty(
                                "alert",
                                Visit.getInstance().getUserPrefs().getPatientFirstName() + " : " + text
                        );

                        // This is the same instance as pn_gcm.data, so the badge and alert added
                        // above also appear under pn_gcm.data when serialized.
                        pnApns.add("aps", gcmData);

                        return payload;
            }

    /**
     * Each character is drawn uniformly from 62 symbols, so a 16-character id has 62^16 possible
     * values. A length of 0 returns an empty string.
     */
    public static String generateRandomId(int length) {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
