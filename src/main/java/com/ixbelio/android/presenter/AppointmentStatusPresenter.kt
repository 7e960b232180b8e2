package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.AppointmentStatus
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Every public method starts a request on Dispatchers.IO and reports back only through
 * statusListener, always on Dispatchers.Main. None of them returns a result. Each call makes its
 * own CoroutineScope, so nothing here cancels a request that is still running.
 */
class AppointmentStatusPresenter(
    val apiService: ApiService,
    val statusListener: AppointmentStatusView
) {
    private val className = AppointmentStatusPresenter::class.java.simpleName

    // Sample appointment status responses
    private val firstResponseJson =
        """{
  "message": "success",
  "result": {
    "referenceId": 29536,
    "centerRequest": null,
    "centerImage": "",
    "vertical": null,
    "doctorName": "Dr. Jane Doe",
    "patientName": "Self User",
    "sponsorLogo": "",
    "doctorDegrees": "MBBS, MD - Radiotherapy",
    "profilePicUrl": "https://cdn.example/icons/doctor.png",
    "centerName": "Sample Hospital",
    "practiceYears": 16,
    "centerAddress": "1 Example Road, Landmark: Near Example Metro, Example City",
    "latitude": "12.3456780000",
    "longitude": "76.5432100000",
    "bookedOn": "02 Sep, 03:52 PM",
    "appointmentOn": "09 Sep 08:00 AM",
    "doctorFee": 700,
    "paymentLine": [
      {
        "type": "base",
        "label": "Doctor's Fee",
        "text": "Doctor's Fee",
        "value": 700
      },
      {
        "type": "negative",
        "label": "Paid BY Example Health Base",
        "value": 700,
        "text": "Paid BY Example Health Base"
      },
      {
        "type": "total",
        "label": "Total Amount",
        "text": "Total Amount",
        "value": 0
      }
    ],
    "slotType": null,
    "appointmentDate": "09 Sep",
    "appointmentSlot": "08:00 AM",
    "cancellationReasons": [
      "I will be busy elsewhere",
      "I changed my mind",
      "Decided to consult another doctor",
      "The clinic/ hospital is very far",
      "Other..."
    ],
    "noShowText": "Uploading of prescription is mandatory within <b>48 hours</b> or else the appointment will be considered as <b>no-show</b> and you'll be levied a <b>no-show charge of INR 700</b>",
    "doctorHash": "dm8jMTA0MDY1LTE5MTY5",
    "doctorId": 104065,
    "relativeId": null,
    "sponsor": "Example Sponsor One",
    "paymentOptions": [
      "online"
    ],
    "toPay": 0,
    "currentStatus": "rescheduled-pending-1",
    "coPayPaid": 0,
    "confirmationWindow": "12 working hours",
    "chatChannel": "example-consult-11371",
    "hospitalRescheduleInfo": [],
    "appointmentStatus": [
      {
        "statusTitle": "Appointment Request Received",
        "statusType": "booked",
        "showDetails": false,
        "status": true
      },
      {
        "statusTitle": "Appointment Confirmed",
        "statusType": "confirmed",
        "status": false,
        "showDetails": false
      },
      {
        "statusTitle": "Reschedule Request Received",
        "statusType": "reconfirmation-required",
        "status": true,
        "showDetails": true,
        "requestTime": "11:00 AM-02:00 PM, 4th Sep, 2023",
        "note": "One of our executive is working to confirm your appointment.Tentative confirmation time: <b>4 working hours</b>",
        "cancelApoointmentCharge": 0,
        "dateTime": "3:52 pm, 2nd Sep"
      },
      {
        "statusTitle": "Reschedule Request Confirmed",
        "statusType": "rescheduled-confirmed-1",
        "status": false,
        "showDetails": false
      },
      {
        "statusTitle": "Reconfirmation from member",
        "statusType": "reconfirmation-required",
        "status": false,
        "showDetails": false
      },
      {
        "statusTitle": "Cashless Letter",
        "statusType": "cashless-letter",
        "status": false,
        "showDetails": false
      }
    ],
    "slotsSelected": [
      {
        "dateKey": 20230909,
        "date": "2023-09-09",
        "dayLabel": "Sat",
        "prettyDate": "9th Sep, 2023",
        "slots": [
          {
            "timingsId": 1,
            "label": "Morning",
            "icon": "https://cdn.example/icons/morning.png",
            "timings": "5AM - 12PM"
          }
        ]
      },
      {
        "dateKey": 20230904,
        "date": "2023-09-04",
        "dayLabel": "Mon",
        "prettyDate": "4th Sep, 2023",
        "slots": [
          {
            "timingsId": 2,
            "label": "Afternoon",
            "icon": "https://cdn.example/icons/morning.png",
            "timings": "12PM - 5PM"
          }
        ]
      }
    ],
    "requestedTime": "02 Sep 2023 03:52 PM",
    "slotsAvailable": [
      {
        "dateKey": 20230909,
        "date": "2023-09-09",
        "dayLabel": "Sat",
        "prettyDate": "9th Sep, 2023",
        "slots": [
          null
        ]
      }
    ],
    "slotsConfirmed": []
  }
}"""

    private var secondResponseJson =
        """{
    "message": "success",
    "result": {
        "referenceId": 27311,
        "doctorName": "Dr. John Roe",
        "patientName": "Alex Sample",
        "sponsorLogo": "https://api.example/apiv3/sponsor-images/sponsor-106.png",
        "doctorDegrees": "",
        "profilePicUrl": "https://cdn.example/icons/doctor.png",
        "centerName": "Example Multi Speciality Centre",
        "centerAddress": "N-1, Example Park, Landmark: Near Example Club & Near Example Metro Station, Example City",
        "latitude": "12.34567",
        "longitude": "76.54321",
        "doctorFee": 1200,
        "paidBySponsor": 1200,
        "totalPaid": 0,
        "baseCharge": 0,
        "finalCharge": 0,
        "doctorHash": "dm8jMTAxNTk3LTE4MDYy",
        "doctorId": 101597,
        "relativeId": null,
        "sponsor": "Example Sponsor Two",
        "paymentOptions": [
            "online"
        ],
        "toPay": 0,
        "currentStatus": "reconfirmation-required",
        "confirmationWindow": "12 working hours",
        "appointmentStatus": [
            {
                "statusTitle": "Appointment Request Recieved",
                "statusType": "booked",
                "status": true,
                "showDetails": false,
                "dateTime": "7:32 pm, 12th Oct"
            },
            {
                "statusTitle": "Appointment Confirmed",
                "statusType": "confirmed",
                "status": true,
                "showDetails": false,
                "dateTime": "8:56 pm, 12th Oct"
            },
            {
                "statusTitle": "Reconfirmation from patient",
                "statusType": "reconfirmation-required",
                "status": true,
                "showDetails": true,
                "requestTime": "12:00 PM, 20th October, 2021",
                "cancelApoointmentCharge": 100
            },
            {
                "statusTitle": "Cashless Letter",
                "statusType": "cashless-letter",
                "status": false,
                "showDetails": false
            },
            {
                "statusTitle": "Reschedule Request Received",
                "statusType": "rescheduled-pending-1",
                "status": true,
                "showDetails": false
            },
            {
                "statusTitle": "Reschedule Request Confirmed",
                "statusType": "rescheduled-confirmed-1",
                "status": true,
                "showDetails": false
            },
            {
                "statusTitle": "Reschedule Request Received",
                "statusType": "rescheduled-pending-2",
                "status": true,
                "showDetails": false
            },
            {
                "statusTitle": "Reschedule Request Confirmed",
                "statusType": "rescheduled-confirmed-2",
                "status": true,
                "showDetails": false
            }
        ],
        "slotsSelected": [
            {
                "dateKey": 20211014,
                "date": "2021-10-14",
                "dayLabel": "Thu",
                "prettyDate": "14th October, 2021",
                "slots": [
                    {
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "11AM - 2PM"
                    }
                ]
            },
            {
                "dateKey": 20211016,
                "date": "2021-10-16",
                "dayLabel": "Sat",
                "prettyDate": "16th October, 2021",
                "slots": [
                    {
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "11AM - 2PM"
                    }
                ]
            },
            {
                "dateKey": 20211020,
                "date": "2021-10-20",
                "dayLabel": "Wed",
                "prettyDate": "20th October, 2021",
                "slots": [
                    {
                        "timingsId": 3,
                        "label": "Evening",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "2PM - 5PM"
                    }
                ]
            }
        ],
        "requestedTime": "12 Oct 2021 07:32 PM",
        "slotsAvailable": [
            {
                "dateKey": 20211015,
                "date": "2021-10-15",
                "dayLabel": "Fri",
                "prettyDate": "15th October, 2021",
                "slots": [
                    {
                        "slotId": 26,
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "12:30 PM"
                    }
                ]
            },
            {
                "dateKey": 20211018,
                "date": "2021-10-18",
                "dayLabel": "Mon",
                "prettyDate": "18th October, 2021",
                "slots": [
                    {
                        "slotId": 27,
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "01:00 PM"
                    }
                ]
            },
            {
                "dateKey": 20211020,
                "date": "2021-10-20",
                "dayLabel": "Wed",
                "prettyDate": "20th October, 2021",
                "slots": [
                    {
                        "slotId": 25,
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "12:00 PM"
                    }
                ]
            }
        ],
        "slotsConfirmed": [
            {
                "dateKey": 20211020,
                "prettyDate": "20th October, 2021",
                "slots": [
                    {
                        "slotId": 25,
                        "timingsId": 2,
                        "label": "Afternoon",
                        "icon": "https://cdn.example/icons/noon.png",
                        "timings": "12:00 PM"
                    }
                ]
            }
        ]
    }
}"""

    fun loadAppointmentStatus(appointmentId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
                // This launch has no exceptionHandler, so this try/catch is the only failure path.
                // It also catches exceptions thrown by the listener inside the Main block. Those
                // are then reported through showError as well.
                try {
                    val appointmentStatus = apiService.getAppointmentStatus(appointmentId)
                    withContext(Dispatchers.Main) {
                        if (appointmentStatus.message == "success") {
                            // Details reach the view only when doctorHash is non-null. A "success"
                            // response without doctorHash produces no callback at all.
                            appointmentStatus.result.doctorHash?.let {
                                statusListener.onAppointmentDetails(appointmentStatus)
                            }
                        } else {
                            // A failed response with no errorMessage is dropped silently. The same
                            // applies to every else branch below.
                            appointmentStatus.errorMessage?.let {
                                statusListener.showError(it)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    print(Unit)
                    withContext(Dispatchers.Main) {
                        // Unlike the exceptionHandler path, this is not recorded in Crashlytics.
                        // Whatever toErrorMessage returns is passed to showError.
                        statusListener.showError(ErrorHandler().toErrorMessage(exception))
                    }
                }
        }
    }

    fun loadBookingStatus(appointmentId: Int) {
        // There is no local try here, so network or parse failures go to exceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val appointmentStatus = apiService.getBookingStatus(appointmentId)
            withContext(Dispatchers.Main) {
                // Unlike loadAppointmentStatus, this does not check doctorHash before calling the
                // listener.
                if (appointmentStatus.message == "success") {
                    statusListener.onBookingStatus(appointmentStatus)
                } else {
                    appointmentStatus.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    fun initiateCall(requestId: Int, executivePhoneNumber: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // The request body is a JSON object with two keys, requestId and executivePhoneNumber.
            val json = JsonObject()
            json.addProperty("requestId", requestId)
            json.addProperty("executivePhoneNumber", executivePhoneNumber)

            val response = apiService.initiateExecutiveCall(json)
            withContext(Dispatchers.Main) {
                // This is the only status check that ignores case. The others require exactly
                // "success".
                if (response.message.equals("success", ignoreCase = true)) {
                    statusListener.showMessage(response.showMessage.orEmpty())
                } else {
                    response.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    fun reconfirmAppointment(requestId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val json = JsonObject()
            json.addProperty("requestId", requestId)

            val response = apiService.reconfirmation(json)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    // After a successful reconfirmation, the status is reloaded using requestId as
                    // the appointment id.
                    loadAppointmentStatus(requestId)
                } else {
                    response.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    fun cancelAppointment(
        appointmentId: Int,
        doctorId: Int,
        relativeId: Int,
        reason: String
    ) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // The arguments are passed in a different order from this method's parameters:
            // doctorId, relativeId, appointmentId, reason.
            val status = apiService.cancelAppointment(doctorId, relativeId, appointmentId, reason)
            withContext(Dispatchers.Main) {
                if (status.message == "success") {
                    statusListener.onCancelSuccess()
                } else {
                    status.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    /**
     * requestId is a Long here but an Int in initiateCall and reconfirmAppointment.
     */
    fun confirmNewSlot(appointmentId: Int, requestId: Long, slotTimingId: Int, newSlot: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val status = apiService.confirmNewSlot(appointmentId, requestId, slotTimingId, newSlot)
            withContext(Dispatchers.Main) {
                if (status.message == "success") {
                    // The reload starts its own coroutine, so onConfirmSuccess runs before the
                    // refreshed details arrive. The view can get onConfirmSuccess first and
                    // onAppointmentDetails later.
                    loadAppointmentStatus(appointmentId)
                    statusListener.onConfirmSuccess()
                } else {
                    status.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    fun confirmHospitalReschedule(appointmentId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // The local catch takes precedence over exceptionHandler, so failures here are not
            // recorded in Crashlytics. exception.message.toString() shows the text "null" when the
            // exception has no message.
            try {
                val status = apiService.confirmReschedule(appointmentId)
                withContext(Dispatchers.Main) {
                    if (status.message == "success") {
                        // A successful reschedule confirmation triggers a fresh status load and
                        // has no callback of its own.
                        loadAppointmentStatus(appointmentId)
                    } else {
                        status.errorMessage?.let {
                            statusListener.showError(it)
                        }
                    }
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    statusListener.showError(exception.message.toString())
                }
            }
        }
    }


    fun cancelHospitalReschedule(appointmentId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            try {
                // The same local catch applies here: no Crashlytics record, and a missing message
                // is shown as "null".
                val status = apiService.cancelReschedule(appointmentId)

                withContext(Dispatchers.Main) {
                    if (status.message == "success") {
                        // A successful cancellation likewise reloads the status and has no
                        // separate callback.
                        loadAppointmentStatus(appointmentId)
                    } else {
                        status.errorMessage?.let {
                            statusListener.showError(it)
                        }
                    }
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    statusListener.showError(exception.message.toString())
                }
            }
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so the coroutine machinery uses it as the
     * handler for the launches below. It only gets exceptions that no local try/catch has caught.
     * The methods run only after construction, so this property is already set when they use it,
     * even though it is declared below them.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    // Reports uncaught coroutine failures and shows the error on the main thread
    class CoroutineErrorHandler(
        key: CoroutineContext.Key<*>,
        private val presenter: AppointmentStatusPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // This can run on the IO thread where the failure happened, so the listener call is sent
        // to Main. The exception is recorded in Crashlytics before anything is shown. If
        // toErrorMessage gives null, the failure is recorded but the user sees nothing.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    presenter.statusListener.showError(errorMessage)
                }
            }
        }
    }

    /**
     * All of these callbacks are called on the main thread.
     */
    interface AppointmentStatusView {
        fun onAppointmentDetails(appointmentStatus: AppointmentStatus)
        /**
         * Receives either a server errorMessage or text from ErrorHandler, and in the hospital
         * reschedule methods possibly the literal "null".
         */
        fun showError(errorMessage: String)
        fun showMessage(message: String)
        fun onCancelSuccess()
        fun onConfirmSuccess()
        fun onBookingStatus(appointmentStatus: AppointmentStatus)
    }
}
