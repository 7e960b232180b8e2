package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melsania.reimbursement.model.Diagnosis

class DiagnosisResultContract : ActivityResultContract<Void?, Diagnosis?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseDiagnosisActivity::class.java)
    }

    /**
     * Returns null on cancel or when no intent comes back. The extra key comes from
     * IpdCashlessActivity, so the picker and this parser use the same key.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Diagnosis? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(IpdCashlessActivity.getDiagnosisKey())
        }
        return null
    }
}
