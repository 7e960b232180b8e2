package com.example.labs_packages.model

import androidx.annotation.Keep

 /**
  * summary, reportUrl, stage, note and orderItems are mutable after construction; stage defaults
  * to 0.
  */
 @Keep
 data class ResponseCartSummary(
     val cartItemsResult: CartItemsResult,
     val cartSummary: CartSummary,
     var summary: CartItemResult,
     val lab: Lab,
     val message: String,
     var reportUrl: String,
     var stage: Int = 0,
     var note: String,
     var orderItems: CartItemResult,
     val errorMessage: String?,
     val cancellationConcernId:Int,
     val showEmergencyButtonCall : Boolean,
     val showMessage : String,
 )
