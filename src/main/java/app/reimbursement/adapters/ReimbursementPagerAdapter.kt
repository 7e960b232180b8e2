package app.reimbursement.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import landelio.LandeLioFragment
import landelio.PrePostParamountFragment
import landelio.PrePostUploadDocumentsFragment

class ReimbursementPagerAdapter(fa: FragmentActivity, private var category: String?) :
    FragmentStateAdapter(fa) {

    /**
     * Always two pages: the claim page first, document upload second.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Only the exact lowercase "paramount" selects the Paramount page; null or any
                // other value uses the default.
                if(category == "paramount"){
                    PrePostParamountFragment()
                }else {
                    LandeLioFragment()
                }
            }
            else -> PrePostUploadDocumentsFragment()
        }
    }
}
