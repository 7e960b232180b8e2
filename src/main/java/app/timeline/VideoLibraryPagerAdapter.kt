package app.timeline

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dashboard.CachingFragmentPagerAdapter
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary
import dorlevik.ui.EmptyProgramFragment
import dorlevik.ui.ProgramDashboardFragment
import dorlevik.ui.VideoLibraryFragment
import dorlevik.ui.WeeklyPlansFragment

class VideoLibraryPagerAdapter(
    private val videoLibrary: ResponseVideoLibrary?,
    private val programResponse: MyProgramResponse?,
    private val fragmentManager: FragmentManager,
    private val showCalories: Boolean,
    private val showPrograms: Boolean
) : CachingFragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {

        // There are always two pages. With programs shown, the library comes first and the program
        // page second. Otherwise the program page comes first and weekly plans second.
        if (showPrograms) {
            return if (position == 0) {
                VideoLibraryFragment.newInstance(videoLibrary)

            } else if (videoLibrary != null && videoLibrary.program) {
                // When the library reports a program, programResponse must be non-null, or the !!
                // throws.
                ProgramDashboardFragment.newInstance(programResponse!!, showCalories)

            } else {
                // A null library also lands here.
                EmptyProgramFragment.create()

            }
        } else {
            return if (position == 0) {
                if (videoLibrary != null && videoLibrary.program) {
                    ProgramDashboardFragment.newInstance(programResponse!!, showCalories)
                } else {
                    EmptyProgramFragment.create()
                }
            } else {
                WeeklyPlansFragment()
            }
        }

    }

    override fun getCount(): Int {
        return 2
    }
}
