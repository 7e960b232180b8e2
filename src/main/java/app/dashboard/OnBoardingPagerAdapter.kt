package app.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.OnBoardingPageFragment
import com.ixbelio.android.model.OnBoardingPage

/**
 * Builds one OnBoardingPageFragment per page. The page is passed as a Serializable under the
 * "data" key, so the fragment must read that same key.
 */
class OnBoardingPagerAdapter(private val fragmentActivity:FragmentActivity, private val pages:List<OnBoardingPage>):FragmentStateAdapter(fragmentActivity)
{
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = OnBoardingPageFragment()
        val bundle = Bundle()
        bundle.putSerializable("data",pages[position])
        fragment.arguments = bundle
        // Each call returns a new fragment, because FragmentStateAdapter owns and restores the
        // fragments it creates.
        return OnBoardingPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data",pages[position])
            }
        }
    }
}
