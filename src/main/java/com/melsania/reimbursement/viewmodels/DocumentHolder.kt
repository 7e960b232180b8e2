package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep

/**
 * Mutable holder pairing a document's path with its file id.
 */
@Keep
class DocumentHolder(var documentPath:String,var fileId:Int){
}
