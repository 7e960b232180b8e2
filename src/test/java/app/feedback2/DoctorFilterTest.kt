package app.feedback2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.activity.SelectFilterViewModelFactory
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import com.ixbelio.android.viewmodels.SelectFilterViewModel.AvailabilityFilter
import com.ixbelio.android.viewmodels.SelectFilterViewModel.GenderFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The online-doctor list's filter sheet: picking availability and gender updates the shared filter. */
@RunWith(RobolectricTestRunner::class)
class DoctorFilterTest {

    @Test
    fun pickingNowAndFemaleSetsTheFilterAndShowsTheChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val factory = SelectFilterViewModelFactory(emptyList(), emptyList(), GenderFilter.NONE, AvailabilityFilter.NONE)
        val viewModel = ViewModelProvider(activity, factory)[SelectFilterViewModel::class.java]
        val availability = AvailabilityFragment()
        val gender = GenderFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, availability).add(android.R.id.content, gender).commitNow()

        availability.binding.secondSlotBinding!!.actionContainer.performClick()
        gender.binding.maleOption.actionContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AvailabilityFilter.NOW, viewModel.availabilityFilterState.value)
        assertEquals("Now", availability.binding.footerTextView.text.toString())
        assertEquals(GenderFilter.FEMALE, viewModel.genderFilterState.value)
        assertEquals("Female", gender.binding.subtitleText.text.toString())
    }
}
