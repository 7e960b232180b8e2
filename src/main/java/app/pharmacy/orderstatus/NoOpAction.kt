package app.pharmacy.orderstatus

/**
 * One shared lambda for callbacks that must do nothing.
 */
val NoOpAction: () -> Unit = { }
