package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melsania.helper.model.Prediction

/**
 * Input is unused, so launch it with null.
 */
class ChooseLocationContract : ActivityResultContract<Void?, Prediction?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseLocationActivity::class.java)
    }

    /**
     * Returns null on any result other than OK, on a missing intent, or when the extra is not a
     * Prediction. Callers must handle null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Prediction? {
        if (resultCode == Activity.RESULT_OK) {
            val selectedLocation = intent?.getSerializableExtra("selected_location")

            if (selectedLocation is Prediction) {
                return selectedLocation
            }
        }
        return null
    }
}
