package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class Patient(
  val patientName : String
)
