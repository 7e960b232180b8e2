package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.BindingFragment
import app.feedback2.LabFeedbackFragment
import com.ixbelio.android.activity.LabTestDetails

class LabTestPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val labTests: List<LabTestDetails>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * One page per lab test, plus one extra page after the last test.
     */
    override fun getItemCount(): Int = labTests.count() + 1

    override fun createFragment(position: Int): Fragment {

        // The last position equals labTests.count(), so it must be checked before labTests is
        // indexed, or the lookup would run past the end.
        if (position == labTests.count()) return BindingFragment()

        return LabFeedbackFragment.createInstance(
            goodAndBadTags = labTests[position].goodAndBadTags,
            orderId = labTests[position].orderId,
            labTestName = labTests[position].testName,
            date = labTests[position].date,
            event = labTests[position].event
        )
    }

}
