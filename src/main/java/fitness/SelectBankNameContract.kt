package fitness

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixbelio.android.activity.getFitnessWatch.SelectBankNameActivity

class SelectBankNameContract : ActivityResultContract<Void?, String?>() {
    /**
     * The input is ignored; the contract is launched with null.
     */
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, SelectBankNameActivity::class.java)
    }

    /**
     * The "bank_name" extra is read only on RESULT_OK with an intent; a cancel or a missing intent
     * yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getStringExtra("bank_name")
        } else {
            null
        }
    }
}
