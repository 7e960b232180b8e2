package com.ixbelio.android.presenter

/**
 * Presenter of AddDoctorRequestDialog; the sheet creates it and hands the request on to
 * AppointmentDateSheet itself, so it calls no members here.
 */
class AddDoctorRequestPresenter
