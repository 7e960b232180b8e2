package app.diagnosis

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reimbursement.IpdClaimReimbursementFragment
import app.reimbursement.IpdUploadDocumentsFragment

class TabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 2

    /**
     * Position 0 yields IpdClaimReimbursementFragment; any other position yields
     * IpdUploadDocumentsFragment, so the count must stay 2.
     */
    override fun createFragment(position: Int): Fragment {
        return  if (position==0) { IpdClaimReimbursementFragment() } else IpdUploadDocumentsFragment()
    }
}
