package com.zoho.livechat.android.modules.messages.ui

import android.widget.Toast
import com.zoho.livechat.android.utils.LiveChatUtil
import countrycode.SuggestionUtils
import extensions.isSet
import extensions.orDefault
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValidateAndSendCoroutine(
    private val validRef: Ref.BooleanRef,
    private val fragment: ChatFragment,
    private val withDraft: Boolean,
    private val messageText: Ref.ObjectRef<String>,
    private val errorText: Ref.ObjectRef<String>
) {
    suspend operator fun invoke() {
        // Invalid input only shows the error text as a toast; nothing is cleared or sent.
        if (!validRef.element) {
            Toast.makeText(fragment.context, errorText.element, Toast.LENGTH_SHORT).show()
            return
        }

        ChatFragment.getChat(fragment)?.setDraft("")

        // isOption turns false only when the department name replaces the typed text; messageId
        // stays null unless a message was built.
        val isOption = Ref.BooleanRef()
        isOption.element = true
        val messageId = Ref.ObjectRef<Long>()

        // With only department suggestions, the typed text is stored as a message and the department name is sent instead
        if (withDraft && LiveChatUtil.hasOnlyDepartmentsSuggestions(SuggestionUtils.getSuggestions()) && ChatFragment.getChat(
                fragment
            )?.departmentName.isSet()
        ) {
            if (ChatFragment.getChat(fragment)?.departmentName?.isNotEmpty() == true) {
                val chatMessage =
                    fragment.buildChatMessage(ChatFragment.getChat(fragment), messageText.element)
                if (chatMessage != null) {
                    // A built message without an id is recorded as -1.
                    messageId.element = chatMessage.messageId.orDefault(-1L)
                    fragment.chatViewModel.addOrUpdateChatMessage(chatMessage)
                }
                messageText.element = ChatFragment.getChat(fragment)?.departmentName
                isOption.element = false
            }
        }

        // The cleared draft is saved off the main thread before the input box is emptied and the
        // message sent.
        withContext(Dispatchers.IO) {
            SaveSentMessageCoroutine(fragment).invoke()
        }

        ChatFragment.getChatViewHolder(fragment)!!.getMessageInput().setText("")
        messageText.element?.let {
            if (withDraft) {
                fragment.sendMessageAt(
                    messageText.element,
                    isOption.element,
                    messageId.element
                )
            } else {
                fragment.sendMessage(
                    messageText.element
                )
            }
        }
    }
}
