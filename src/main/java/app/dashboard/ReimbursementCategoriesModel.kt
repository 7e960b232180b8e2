package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.ReimbursementCategory
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.android.epoxy.TimeIntervalReimbursementModel
import app.epoxy.models.MyClaimsModel
import app.epoxy.models.ReimbursementCategoryEpoxyModel
import app.reimbursement.epoxy.HealthWalletBalanceEpoxyModel

class ReimbursementCategoriesModel(private val listener: ReimbursementListener) : EpoxyAdapter()
{
    /**
     * Appends without clearing; call resetModels before reusing. Rows go in this order: optional
     * top note, optional wallet balance, the My Claims row, then one row per category.
     */
    fun setReimbursementCategories(responseReimbursmentCategory: ResponseReimbursmentCategory,showHealthWallet:Boolean)
    {
        if(responseReimbursmentCategory.topNote !=null)
        {
            addModel(TimeIntervalReimbursementModel().setNote(responseReimbursmentCategory.topNote))
        }

        // The wallet row needs both the caller's showHealthWallet flag and healthWalletInfo from
        // the response.
        if(showHealthWallet && responseReimbursmentCategory.healthWalletInfo !=null)
        {
            addModel(HealthWalletBalanceEpoxyModel().setHealthWalletInfo(responseReimbursmentCategory.healthWalletInfo))
        }

        addModel(MyClaimsModel().setListener(listener))
        for (category: ReimbursementCategory in responseReimbursmentCategory.result)
            addModel(ReimbursementCategoryEpoxyModel().listener(listener).category(category))

    }

    fun resetModels() {
        removeAllModels()
    }

    interface ReimbursementListener {
        fun onCategoryAction(
            value:Int,
            title: String,
            description: String,
            orderType: String,
            showHealthWalletInfo: Boolean
        )
        fun onAddClicked()
    }
}
