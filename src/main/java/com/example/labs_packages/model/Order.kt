package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
class Order {
    var vertical: String? = null
    var partnerName: String? = null
    /**
     * Id fields default to 0, so an unset id reads the same as an id of 0.
     */
    var reimbursementId: Int = 0
    var title: String? = null
    var titleText: String? = null
    var subTitle: String? = null
    var subTitleText: String? = null
    var text: String? = null
    var type: String? = null
    var date: String? = null
    var tests: List<String>? = null
    var status: String? = null
    var statusText: String? = null
    var statusDate: String? = null
    var cartId: Int = 0
    var requestId: Int = 0
    var digitisationId: Int = 0
    var prescriptionId: Int = 0
    var orderId: Int = 0
    var btnLabel: String? = null
    var action: String? = null
    var stage: Int = 0
    var patientName: String? = null
    var doctorName: String? = null
    var allTests: List<String>? = null
    var prescriptionGivenOn: String? = null
    var bookedOn: String? = null
    var partnerLogo: String? = null
    var cardType: String? = null
    var doctorImage: String? = null
    var testNames: String? = null
    var testsType: String? = null
    var cancelled: Boolean = false
    var pendingCopayText: String? = null
    var heading: String? = null
    var subHeading: String? = null
}
