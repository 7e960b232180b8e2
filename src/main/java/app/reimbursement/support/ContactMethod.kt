package app.reimbursement.support

/**
 * The declaration order sets the ordinals: NUMBER is 0 and EMAIL is 1.
 */
enum class ContactMethod {
    NUMBER,
    EMAIL
}
