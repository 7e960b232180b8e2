package com.ixbelio.android.activity

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.feedback2.AppointmentFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5.2: a booked consultation's chat opens with its doctor; a typed message goes out on its chat channel and the doctor's answer shows. */
@RunWith(RobolectricTestRunner::class)
class ConsultationChatTest {

    @Test
    fun aMessageToTheDoctorGoesOutOnTheConsultationChannel() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9000000052")
        val visit = Visit.getInstance()
        visit.userPrefs.setAuthToken(token)
        visit.userPrefs.setUserId(backend.user("9000000052").userId)
        val booked = get("opd/consult/schedule-consult?doctorId=41&requestedDate=2026-12-20&requestedSlot=Morning&requestedCallType=video", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["scheduledConsultationId"].asInt
        shadowOf(visit).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val intent = Intent(visit, NewChatActivity::class.java).putExtra("consultationId", id)
        val activity = Robolectric.buildActivity(NewChatActivity::class.java, intent).setup().get()
        val doctor = activity.findViewById<TextView>(R.id.doctor_name_tv)
        awaitMain { doctor.text.isNotEmpty() && activity.chatFragment?.view != null }
        assertEquals("Dr. Asha Rao", doctor.text.toString())

        val chat: AppointmentFragment = activity.chatFragment
        chat.requireView().findViewById<EditText>(R.id.messageEditText).setText("I have had a fever since Monday")
        chat.requireView().findViewById<android.view.View>(R.id.messageSendButton).performClick()
        awaitMain { backend.chatMessages("consult-$id").isNotEmpty() }
        assertTrue(backend.chatMessages("consult-$id").single().toString().contains("I have had a fever since Monday"))

        // The doctor's answer arrives as a chat push while the chat is open, and shows in it.
        val answer = mapOf("notificationType" to "chat", "text" to "Please take rest", "userType" to "doctor", "senderId" to "41",
            "cardType" to "text", "consultationId" to "$id")
        org.robolectric.Robolectric.buildService(com.ixbelio.android.services.MyFcmListenerService::class.java).create().get()
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply { answer.forEach { (k, v) -> putString(k, v) } }))
        val list = chat.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        awaitMain { com.ixbelio.android.presenter.shownTexts(list).contains("Please take rest") }
        assertTrue(com.ixbelio.android.presenter.shownTexts(list).contains("Please take rest"))
    }
}
