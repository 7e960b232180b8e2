package app.torlavia

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixbelio.android.activity.insurePolicyLoan.ChooseBankNameActivity
import androidx.activity.result.contract.ActivityResultContract

class BankNamePickerContract : ActivityResultContract<Void?, String?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseBankNameActivity::class.java)
    }

    /**
     * Returns null when the result is not RESULT_OK, when no intent came back, or when the
     * "bank_name" extra is absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getStringExtra("bank_name")
        } else null
    }
}
