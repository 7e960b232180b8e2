package com.ixbelio.android.activity

import com.ixbelio.android.viewmodels.ScheduleAppointmentViewModel

class CancellationReasonLoader (private val model: ScheduleAppointmentViewModel){

    /**
     * Operator invoke lets an instance be called as loader(); it suspends, so the call must come
     * from a coroutine.
     */
    suspend operator fun invoke(){
        model.getCancellationReason()
    }
}
