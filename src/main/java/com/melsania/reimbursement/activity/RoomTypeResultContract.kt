package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melsania.reimbursement.model.RoomType

class RoomTypeResultContract : ActivityResultContract<Void?, RoomType?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseRoomTypeActivity::class.java)
    }

    /**
     * Returns null on cancel or when no intent comes back. The extra key is shared with
     * IpdCashlessActivity.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): RoomType? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(IpdCashlessActivity.getRoomKey())
        }
        return null
    }
}
