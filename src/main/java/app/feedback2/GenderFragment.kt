package app.feedback2

import android.animation.Animator
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding2.GenderFragmentBinding
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import com.ixbelio.android.viewmodels.SelectFilterViewModel.GenderFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Gender filter row: an arrow toggles the options panel (maleLayout), and picking an option writes
 * the choice to the shared view model.
 */
class GenderFragment : Fragment() {

    lateinit var binding: GenderFragmentBinding
    private var tag = "mytag"
    private val selectedColor = Color.parseColor("#714FFF")
    private val unselectedColor = Color.parseColor("#585969")

    /**
     * Scoped to the activity, so the selection is shared with other fragments of the same activity
     * and outlives this fragment's view.
     */
    val viewModel: SelectFilterViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Every call flips the arrow by 180 degrees, whatever the value of visible.
     */
    fun setOptionsVisible(visible: Boolean) {
        if (visible) {
            binding.maleLayout.visibility = View.VISIBLE
        } else {
            binding.maleLayout.visibility = View.GONE
        }

        updateArrowRotation()
    }

    fun rotateArrow(imageView: ImageView, degrees: Float) {
        // Taps on the arrow are ignored until the rotation ends, so rotationBy calls cannot stack;
        // onAnimationEnd re-enables it.
        binding.genderImage.isEnabled = false
        val animator: ViewPropertyAnimator = binding.genderImage.animate().rotationBy(degrees)
        animator.setInterpolator(LinearInterpolator())
        animator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                imageView.isEnabled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }

    fun updateArrowRotation() {
        val currentRotation = binding.genderImage.rotation

        // Rotates only from the resting angles: 0 becomes -180 and -180 becomes 0. A call during
        // an animation sees an in-between angle and does nothing.
        if (currentRotation == -180f) {
            rotateArrow(binding.genderImage, 180f)
        } else if (currentRotation == 0f) {
            rotateArrow(binding.genderImage, -180f)
        }
    }

    fun updateGenderUi(type: SelectFilterViewModel.GenderFilter) {
        when (type) {
            // The femaleOption row carries the "Male" label (set in onViewCreated), so MALE marks
            // that row as checked.
            GenderFilter.MALE -> {
                binding.femaleOption.titleText.setTextColor(selectedColor)
                binding.maleOption.titleText.setTextColor(unselectedColor)
                binding.subtitleText.text = "Male"
                binding.femaleOption.iconImage.setImageResource(R.drawable.ic_radio_checked_24_online)
                binding.maleOption.iconImage.setImageResource(R.drawable.ic_radio_unchecked_24_online)
            }

            GenderFilter.FEMALE -> {
                binding.femaleOption.titleText.setTextColor(unselectedColor)
                binding.maleOption.titleText.setTextColor(selectedColor)
                binding.subtitleText.text = "Female"
                binding.femaleOption.iconImage.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                binding.maleOption.iconImage.setImageResource(R.drawable.ic_radio_checked_24_online)
            }

            // With nothing chosen, both rows are unchecked and the subtitle is blank.
            GenderFilter.NONE -> {
                binding.femaleOption.titleText.setTextColor(unselectedColor)
                binding.maleOption.titleText.setTextColor(unselectedColor)
                binding.subtitleText.text = ""
                binding.femaleOption.iconImage.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                binding.maleOption.iconImage.setImageResource(R.drawable.ic_radio_unchecked_24_online)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = GenderFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        Log.d(tag, "GenderFragment onPause")
        // Runs before super.onPause() so the panel is closed while the fragment is off screen.
        setOptionsVisible(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "GenderFragment onResume")
        setOptionsVisible(true)
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(binding.femaleLayout, transition)
        binding.femaleLayout.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row's label is set here, not in the layout; updateGenderUi relies on this pairing.
        binding.femaleOption.titleText.text = "Male"
        binding.maleOption.titleText.text = "Female"

        binding.genderImage.setOnClickListener {
            if (binding.maleLayout.visibility == View.VISIBLE) {
                setOptionsVisible(false)
            } else {
                setOptionsVisible(true)
            }
        }

        binding.femaleOption.actionContainer.setOnClickListener {
            viewModel.updateGenderFilter(GenderFilter.MALE)
            updateArrowRotation()
        }

        binding.maleOption.actionContainer.setOnClickListener {
            viewModel.updateGenderFilter(GenderFilter.FEMALE)
            updateArrowRotation()
        }



        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the current filter is
            // applied to the view again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.genderFilterState.collectLatest { gender ->
                    when (gender) {

                        GenderFilter.MALE, GenderFilter.FEMALE -> {
                            updateGenderUi(gender)
                            setOptionsVisible(false)
                            // The title is shown only once a gender is chosen; tapping it clears
                            // the choice.
                            binding.titleText.visibility = View.VISIBLE
                        }

                        GenderFilter.NONE -> {
                            updateGenderUi(gender)
                            setOptionsVisible(true)
                            binding.titleText.visibility = View.GONE
                        }
                    }
                }
            }
        }


        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.setOnClickListener {
            // NONE reopens the options and hides this title through the collector above.
            viewModel.updateGenderFilter(GenderFilter.NONE)
        }


    }
}
