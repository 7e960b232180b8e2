package com.melsania.helper.utils

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming this object.
 */
@Keep
object Constants {
    const val APP_VERSION_CODE = "appVersionCode"

    const val BASEURL = "baseURL"

    const val ENDURL = "endUrl"

    const val USER_ID = "userId"

    const val TYPE = "type"

    const val MESSAGE = "message"

    const val UPDATE_ID = "updateId"

    const val REIMBURSEMENT_ID = "reimbursementId"

    const val REIMBURSEMENT_TYPE = "reimbursementType"

    const val PRECRIPTION_UPLOAD_RESPONSE = "presciptionUploadResponse"

    /**
     * IMAGE_PATH and EXTRA_IMAGE_PATH share the value "imagePath", so they name the same key.
     */
    const val IMAGE_PATH = "imagePath"

    const val KEY_NEW_AUTH_TOKEN = "authToken"

    const val PHARMACY_PRESCRIPTION_ID = "pharmacyPrescriptionId"

    const val CONSULTATION_ID = "consultationId"

    const val PRESCRIPTION_ID = "prescriptionId"

    const val filePath = "filePath"

    const val fileType = "fileType"

    const val IMAGES_PATHS = "imagesPaths"

    /**
     * Same value as filePath, as FILE_TYPE is for fileType; either name reads the same entry.
     */
    const val FILE_PATH = "filePath"

    const val FILE_TYPE = "fileType"

    const val EXTRA_IMAGE_PATH = "imagePath"

    const val PDF_PATH = "pdfPath"

    const val PDF_PATHS = "pdfPaths"

    const val PDF_URI = "pdfUri"
}
