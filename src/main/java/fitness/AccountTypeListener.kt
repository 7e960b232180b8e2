package fitness

import com.ixbelio.android.model.fitnessProgram.AccountTypes

/**
 * Callback invoked with the account types that were selected.
 */
interface AccountTypeListener {
    fun onAccountTypeSelected(accountTypes: AccountTypes)
}
