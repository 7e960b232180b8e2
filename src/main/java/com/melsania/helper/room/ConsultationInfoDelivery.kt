package com.melsania.helper.room

/**
 * With a null listener the info is dropped and null is returned.
 */
suspend fun consultationInfoDelivery(listener : RoomInstance.ConsultationInfoListener?, info : Triple<String?, String?, String?>) = listener?.onConsultationInfo(info)
