package com.ixbelio.android.services

import helpers.NotificationBuilders
import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import app.chat3.ChatManager
import app.fitness.notify.BaseNotificationHandler
import app.ui3.ChatNotificationBuilder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.google.gson.JsonObject
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import org.json.JSONObject

/**
 * IntentService handles intents one at a time on a single worker thread. The fields below are
 * overwritten by each new intent.
 */
class MessagingIntentService : IntentService("MessagingIntentService") {
    private var userProfileImagePath: String? = null
    private var doctorProfileImagePath: String? = null
    var chatChannel: String? = null
    private var tag = "MessagingIntentService"
    private var doctorBitmap: Bitmap? = null
    var userProfileBitmap: Bitmap? = null
    var consultationId = 0
    var notificationId = 0
    /**
     * Set from ChatManager when the service is created. getPubNub() only builds its own client
     * when this is null.
     */
    private var pubNub: PubNub? = ChatManager.getPubNub()

    /**
     * Returns null when the intent carries no RemoteInput results.
     */
    private fun getReplyText(intent: Intent): CharSequence? {
        val bundle = RemoteInput.getResultsFromIntent(intent)
        return if (bundle != null) {
            bundle.getCharSequence("com.ixbelio.android.extra.REPLY")
        } else null
    }

    /**
     * An empty reply publishes nothing. chatChannel must be non-null, because every branch
     * dereferences it with !!.
     */
    private fun handleActionReply2(replyText: String, consultationId: Int, senderId : String, chatChannel : String?) {
        Log.d(tag, "handleActionReply(): $replyText")

        if (replyText.isNotEmpty()) {
            val messagePayload = ChatNotificationBuilder.buildMessagePayload(replyText, "", consultationId,
                false, senderId)

            if("".isNotEmpty() && senderId.isNotEmpty()) {
                publishMessage(chatChannel!!, messagePayload, replyText)
                publishMessage("visit-inbound-doctor-${senderId}", messagePayload, replyText)
                publishMessage("visit-inbound-doctor-${""}", messagePayload, replyText)
            }else if("".isNotEmpty()) {
                publishMessage(chatChannel!!, messagePayload, replyText)
                publishMessage("visit-inbound-doctor-${""}", messagePayload, replyText)
            }else if(senderId.isNotEmpty()) {
                publishMessage(chatChannel!!, messagePayload, replyText)
                publishMessage("visit-inbound-doctor-${senderId}", messagePayload, replyText)
            }
            else {
                publishMessage(chatChannel!!, messagePayload, replyText)
            }

        }
    }

    /**
     * Publishes the message to PubNub.
     */
    private fun publishMessage(channel: String, messagePayload: JsonObject, replyText: String) {
            // Each publish gets its own callback. On a publish error nothing happens: the
            // notification is not updated and no event is tracked.
            getPubNub().publish()
                .message(messagePayload)
                .channel(channel)
                .async(
                    object : PNCallback<PNPublishResult> {
                        override fun onResponse(result: PNPublishResult?, status: PNStatus) {
                            if (!status.isError) {
                                if (result != null) {
                                    println("pub timetoken: " + result.timetoken)
                                }

                                val notificationBuilder = NotificationBuilders.getBuilder()

                                // Without a stored builder the notification can't be rebuilt with
                                // the reply, so it is cancelled instead.
                                if(notificationBuilder == null) {
                                    val manager =
                                        this@MessagingIntentService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                    manager.cancel(this@MessagingIntentService.notificationId)

                                    return
                                }

                                var existingMessageStyle: NotificationCompat.MessagingStyle

                                val notification = notificationBuilder.build()
                                // Throws if the stored builder's notification has no
                                // MessagingStyle, so that builder must have been given one.
                                existingMessageStyle =
                                    NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(
                                        notification
                                    )!!

                                // Uses the account_o drawable when no profile bitmap was decoded.
                                val icon: IconCompat = userProfileBitmap?.let {
                                    IconCompat.createWithBitmap(it)
                                } ?: run {
                                    IconCompat.createWithResource(
                                        this@MessagingIntentService,
                                        R.drawable.account_o
                                    )
                                }

                                val person =
                                    Person.Builder().setName("You").setIcon(icon)
                                        .build()

                                existingMessageStyle!!.addMessage(
                                    replyText, System.currentTimeMillis(), person
                                )

                                BaseNotificationHandler.pendingTexts.add(replyText)

                                val notification2 = notificationBuilder.setStyle(existingMessageStyle).build()

                                val notificationManagerCompat =
                                    NotificationManagerCompat.from(applicationContext)
                                // Posting under the same notificationId replaces the existing
                                // notification rather than adding a new one.
                                notificationManagerCompat.notify(notificationId, notification2)

                                val properties = JSONObject()
                                val notificationType = "chat"
                                properties.put("notificationType", notificationType)
                                properties.put("chatChannel", chatChannel)
                                properties.put("consultationId", consultationId)
                                Visit.getInstance().trackEvent("Push Notification Reply", properties)
                            }
                        }
                    })
    }

    /**
     * Built lazily once and then reused. The user id serves as both the PubNub UserId and the auth
     * key.
     */
    fun getPubNub(): PubNub {
        if (pubNub == null) {
            val config = PNConfiguration(UserId(Visit.getInstance().userPrefs.userId))
            config.subscribeKey = "YOUR_PUBNUB_SUBSCRIBE_KEY"
            config.publishKey = "YOUR_PUBNUB_PUBLISH_KEY"
            config.authKey = Visit.getInstance().userPrefs.userId
            config.reconnectionPolicy = PNReconnectionPolicy.LINEAR
            config.isSecure = true
            config.reconnectionPolicy = PNReconnectionPolicy.EXPONENTIAL
            pubNub = PubNub(config)
        }

        return pubNub!!
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.d(tag, Thread.currentThread().name)
        Log.d(tag, "onHandleIntent(): $intent")

        intent?.let {
            val action = intent.action
            // extras!! throws if the intent has no extras. Missing keys default to 0.
            notificationId = intent.extras!!.getInt("notificationId", 0)
            val consultationId = intent.extras!!.getInt("consultationId", 0)
            // senderId is a nullable Int here and only becomes a String when it is passed to
            // handleActionReply2.
            val senderId = intent.extras?.getInt("senderId", 0)
            userProfileImagePath = intent.getStringExtra("userProfileImagePath")
            doctorProfileImagePath = intent.getStringExtra("doctorProfileImagePath")
            chatChannel = intent.getStringExtra("chatChannel")
            this.consultationId = consultationId

            Log.d(tag, "notificationId: $notificationId  consultationId: $consultationId senderId: $senderId")
            Log.d(
                tag,
                "userProfilePic: $userProfileImagePath doctorProfilePic: $doctorProfileImagePath  chatChannel: $chatChannel"
            )

            // decodeFile returns null for a missing or undecodable file, which leaves the bitmap
            // null.
            if (userProfileImagePath != null) {
                userProfileBitmap = BitmapFactory.decodeFile(userProfileImagePath)
            }
            if (doctorProfileImagePath != null) {
                doctorBitmap = BitmapFactory.decodeFile(doctorProfileImagePath)
            }

            // Only the REPLY action sends anything. Other actions just refresh the fields above.
            if ("com.ixbelio.android.action.REPLY" == action) {
                handleActionReply2(getReplyText(intent).toString(), consultationId, senderId.toString(), chatChannel)
            }
        }
    }

    companion object {
        const val MAX_CONVERSATION_SIZE = 8
    }
}
