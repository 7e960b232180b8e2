package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
class RecentChatMessage {
    var consultationId : Int = 0
    var keyWord : String =""
    var chatChannel : String =""
    /**
     * This is the only nullable field here, so readers must handle both null and "".
     */
    var doctorProfileImagePath : String?= ""
    var assistantId : String =""
}
