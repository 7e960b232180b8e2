package com.ixbelio.android.activity

import androidx.annotation.Keep
import com.ixbelio.android.model.feedback.GoodAndBadTags

/**
 * Kept through code shrinking. Each instance backs one lab feedback page.
 */
@Keep
data class LabTestDetails(var orderId:Int, var testName:String?, var goodAndBadTags: List<GoodAndBadTags>, var date:String?, var event:String?)
