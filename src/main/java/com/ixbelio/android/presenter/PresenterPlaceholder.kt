package com.ixbelio.android.presenter

/**
 * Declares no members, constructor parameters or behaviour.
 */
class PresenterPlaceholder
