package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class RoomTypeResponse(val message: String, val rooms: List<RoomType>, val errorMessage: String?)
