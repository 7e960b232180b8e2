package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melsania.reimbursement.model.Hospital

class HospitalResultContract : ActivityResultContract<Boolean, Hospital?>() {

    /**
     * The Boolean input becomes the third argument of newIntent. The second argument is always
     * true.
     */
    override fun createIntent(context: Context, input: Boolean): Intent {
        return IpdHospitalListActivity.createIntent(context, true,input)
    }

    /**
     * Returns null on cancel or when no intent comes back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Hospital? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(IpdCashlessActivity.getHospitalKey())
        }
        return null
    }
}
