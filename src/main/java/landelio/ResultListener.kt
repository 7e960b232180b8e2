package landelio

import com.melsania.reimbursement.model.Result

/**
 * Callback that receives a single Result when one is delivered.
 */
interface ResultListener{
    fun onResult(result: Result)
}
