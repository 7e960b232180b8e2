package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.FeedbackFragment
import app.feedback2.SuccessFragment
import com.ixbelio.android.activity.RefreshListener
import com.ixbelio.android.model.GetInconvenientFeedbackResponse

class InconvenientFeedbackPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val response: GetInconvenientFeedbackResponse,
    private val listener: RefreshListener
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * There are two pages, feedback then success, when canMarkInconvenient is true. Otherwise
     * there is a single success page.
     */
    private val pageCount = if (response.data.canMarkInconvenient) 2 else 1

    override fun getItemCount(): Int {
        return pageCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Page 0 is the feedback form only when marking is allowed. Only the single-page case
            // passes true to newInstance, while the page after feedback passes false.
            0 -> {
                if (response.data.canMarkInconvenient) {
                    FeedbackFragment(response.data, listener)
                } else {
                    SuccessFragment.createInstance(true)
                }
            }
            1 -> SuccessFragment.createInstance(false)
            else -> SuccessFragment.createInstance(false)
        }
    }
}
