package app.conversation

import com.google.gson.annotations.SerializedName

/**
 * Only chatId and id have no default, so both must be given; every other field may be absent and
 * then stays null.
 */
data class ConversationResponse(
    @SerializedName("ack_key") val acknowledgementKey: String? = null,
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("chat_status") val chatStatus: ChatStatus? = null,
    @SerializedName("department") val department: Department? = null,
    @SerializedName("id") val id: String,
    @SerializedName("current_position") val currentPosition: Long? = null,
    @SerializedName("last_modified_time") val lastModifiedTime: Long? = null,
    @SerializedName("average_response_time") val averageResponseTime: Long? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("time_difference") val timeDifference: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("unread_chats") val unreadChats: Boolean? = null,
    @SerializedName("visitor") val visitor: Visitor? = null,
    @SerializedName("wms_chat_id") val wmsChatId: String? = null,
    @SerializedName("queue_type") val queueType: String? = null,
    @SerializedName("module") val module: String? = null
) {
    /**
     * Each status is carried both as a numeric code and as a string key.
     */
    data class ChatStatus(
        @SerializedName("state") val state: Int? = null,
        @SerializedName("state_key") val stateKey: String? = null,
        @SerializedName("status_code") val statusCode: Int? = null,
        @SerializedName("status_key") val statusKey: String? = null
    )

    data class Department(
        @SerializedName("id") val id: String?  = null
    )

    /**
     * All visitor fields are optional, so a visitor may have only some of them set.
     */
    data class Visitor(
        @SerializedName("country_code") val countryCode: String? = null,
        @SerializedName("ip") val ip: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("uuid") val uuid: String? = null
    )


}
