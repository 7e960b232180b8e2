package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import dialogs.LogDialog
import helpers.BooleanUtils

internal fun ChatFragment.RequestLogCoroutine(logs: ArrayList<String>) {
    val dialog = LogDialog(activity) { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // The upload only runs when both the visitor id and chat id are valid, and the
                // dialog is dismissed either way.
                if (BooleanUtils.isValid(getChat()?.visitorid)) {
                    if (BooleanUtils.isValid(getChat()?.chid)) {
                        getChatViewModel().uploadRequestLog(getChat()?.visitorid!!, getChat()?.convID, getChat()?.chid!!, logs)
                    }
                }
                dialog.dismiss()
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                dialog.dismiss()
            }

            else -> {}
        }
    }
    dialog.setItems(logs)
    dialog.show()
}
