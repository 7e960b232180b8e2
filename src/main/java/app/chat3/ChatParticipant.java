package app.chat3;

/**
 * A chat party. ChatManager reads its token, address and payload.
 */
public interface ChatParticipant {

    /**
     * The kind of party a participant is in a conversation.
     */
    enum ParticipantRole {
        PARTICIPANT_ME,
        PARTICIPANT_DOCTOR,
        PARTICIPANT_Q,
        PARTICIPANT_BOT
    }

    String getDisplayName();

    String getAvatarUrl();

    Object getPayload();

    String getLocale();

    String getId();

    String getAddress();

    String getPhone();

    String getToken();

    String getEmail();

    Long getTimestamp();

    public void updateStatus(Long time, String status);
}
