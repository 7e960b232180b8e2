package app.conversation

/**
 * Only chatId and id have no default, so both must be given; every other field may be absent and
 * then stays null.
 */
data class ConversationResponse(
    @jl.c_2("ack_key") val acknowledgementKey: String? = null,
    @jl.c_2("chat_id") val chatId: String,
    @jl.c_2("chat_status") val chatStatus: ChatStatus? = null,
    @jl.c_2("department") val department: Department? = null,
    @jl.c_2("id") val id: String,
    @jl.c_2("current_position") val currentPosition: Long? = null,
    @jl.c_2("last_modified_time") val lastModifiedTime: Long? = null,
    @jl.c_2("average_response_time") val averageResponseTime: Long? = null,
    @jl.c_2("question") val question: String? = null,
    @jl.c_2("reference_id") val referenceId: String? = null,
    @jl.c_2("start_time") val startTime: String? = null,
    @jl.c_2("time_difference") val timeDifference: String? = null,
    @jl.c_2("type") val type: String? = null,
    @jl.c_2("unread_chats") val unreadChats: Boolean? = null,
    @jl.c_2("visitor") val visitor: Visitor? = null,
    @jl.c_2("wms_chat_id") val wmsChatId: String? = null,
    @jl.c_2("queue_type") val queueType: String? = null,
    @jl.c_2("module") val module: String? = null
) {
    /**
     * Each status is carried both as a numeric code and as a string key.
     */
    data class ChatStatus(
        @jl.c_2("state") val state: Int? = null,
        @jl.c_2("state_key") val stateKey: String? = null,
        @jl.c_2("status_code") val statusCode: Int? = null,
        @jl.c_2("status_key") val statusKey: String? = null
    )

    data class Department(
        @jl.c_2("id") val id: String?  = null
    )

    /**
     * All visitor fields are optional, so a visitor may have only some of them set.
     */
    data class Visitor(
        @jl.c_2("country_code") val countryCode: String? = null,
        @jl.c_2("ip") val ip: String? = null,
        @jl.c_2("name") val name: String? = null,
        @jl.c_2("user_id") val userId: String? = null,
        @jl.c_2("uuid") val uuid: String? = null
    )


}
