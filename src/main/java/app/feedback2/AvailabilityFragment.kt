package app.feedback2

import android.animation.Animator
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding2.AvailabilityBinding
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AvailabilityFragment : Fragment() {

    /**
     * Set in onCreateView; setFilterVisible and every other use of binding throws if called before
     * that.
     */
    lateinit var binding: AvailabilityBinding

    private var logTag =  "mytag"

    val viewModel by activityViewModels<SelectFilterViewModel>()

    private val selectedColor = Color.parseColor("#714FFF")
    private val unselectedColor = Color.parseColor("#585969")

    fun setFilterVisible(visible: Boolean) {
        binding.morningContainer.isVisible = visible
        updateArrowRotation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Taps on the arrow are blocked while it turns, which keeps its rotation on the 0 or -180
     * resting values that updateArrowRotation tests. Callers pass binding.iconImageView, so the
     * view disabled here is the one re-enabled when the animation ends.
     */
    fun rotateArrow(imageView: ImageView, directionAngle: Float) {
        binding.iconImageView.isEnabled = false

        // rotationBy is relative: from 0, -180 lands on -180, and +180 from there returns to 0.
        binding.iconImageView.animate().rotationBy(directionAngle).apply {
            this.interpolator = LinearInterpolator()
            this.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    imageView.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    // Flips the arrow between its two resting positions (0 and -180 degrees)
    fun updateArrowRotation() {
        // Rotation is compared exactly, so a mid-turn angle matches neither resting value and the
        // call does nothing.
        if (binding.iconImageView.rotation == -180f) {
            rotateArrow(binding.iconImageView, +180f)
        } else {
            if (binding.iconImageView.rotation == 0f) {
                rotateArrow(binding.iconImageView, -180f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second slot is "Now" and the first is "Later"; updateAvailabilityUi depends on this
        // pairing.
        binding.secondSlotBinding?.apply {
            titleText.setText("Now")
        }
        binding.firstSlotBinding?.apply {
            titleText.setText("Later")
        }

        binding.iconImageView.setOnClickListener {
            if (binding.morningContainer.isVisible) {
                setFilterVisible(false)
            } else {
                setFilterVisible(true)
            }
            updateArrowRotation()
        }

        binding.secondSlotBinding?.actionContainer?.setOnClickListener {
            viewModel.updateAvailabilityFilter(SelectFilterViewModel.AvailabilityFilter.NOW)
            updateArrowRotation()
        }

        binding.firstSlotBinding?.actionContainer?.setOnClickListener {
            viewModel.updateAvailabilityFilter(SelectFilterViewModel.AvailabilityFilter.LATER)
            updateArrowRotation()
        }

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // gets back there. collectLatest abandons handling of a value once a newer one
            // arrives.
            this@AvailabilityFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.availabilityFilterState.collectLatest { availabilityType ->

                    Log.d(logTag, "AvailabilityFragment availabilityType: $availabilityType")

                    // A chosen type collapses the options and shows the title; NONE reopens them
                    // and hides it.
                    when (availabilityType) {
                        SelectFilterViewModel.AvailabilityFilter.NOW, SelectFilterViewModel.AvailabilityFilter.LATER -> {
                            updateAvailabilityUi(availabilityType)
                            setFilterVisible(false)

                            binding.titleTextView.apply {
                                this.isVisible = true
                            }
                        }
                        SelectFilterViewModel.AvailabilityFilter.NONE -> {
                            updateAvailabilityUi(availabilityType)
                            setFilterVisible(true)

                            binding.titleTextView.apply {
                                this.isVisible = false
                            }
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
            }
        }

        binding.titleTextView.apply {
            this.setPaintFlags(this.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            // Once the flow emits NONE, the collector reopens the options.
            this.setOnClickListener {
                viewModel.updateAvailabilityFilter(SelectFilterViewModel.AvailabilityFilter.NONE)
            }
        }
    }

    /**
     * Expands the options on every resume, whatever type is selected.
     */
    override fun onResume() {
        super.onResume()
        Log.d(logTag, "AvailabilityFragment onResume")
        setFilterVisible(true)

        // Animates the layout pass that requestLayout forces on eveningContainer.
        TransitionManager.beginDelayedTransition(binding.eveningContainer, AutoTransition())
        binding.eveningContainer.requestLayout()
    }

    /**
     * Collapses the options before the fragment leaves the resumed state.
     */
    override fun onPause() {
        Log.d(logTag, "AvailabilityFragment onPause")
        setFilterVisible(false)
        super.onPause()
    }

    fun updateAvailabilityUi(availabilityType: SelectFilterViewModel.AvailabilityFilter) {
        when(availabilityType) {
            SelectFilterViewModel.AvailabilityFilter.NOW -> {
                binding.secondSlotBinding?.apply {
                    this.titleText.setTextColor(selectedColor)
                }
                binding.firstSlotBinding?.apply {
                    this.titleText.setTextColor(unselectedColor)
                }

                binding.footerTextView.setText("Now")

                binding.secondSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_checked_24_online)
                    }
                }
                binding.firstSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                    }
                }
            }
            SelectFilterViewModel.AvailabilityFilter.LATER -> {
                binding.secondSlotBinding?.apply {
                    this.titleText.setTextColor(unselectedColor)
                }
                binding.firstSlotBinding?.apply {
                    this.titleText.setTextColor(selectedColor)
                }

                binding.footerTextView.setText("Later")

                binding.secondSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                    }
                }
                binding.firstSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_checked_24_online)
                    }
                }
            }
            // NONE leaves both slots unchecked and unhighlighted and clears the footer.
            SelectFilterViewModel.AvailabilityFilter.NONE -> {
                binding.secondSlotBinding?.apply {
                    this.titleText.setTextColor(unselectedColor)
                }
                binding.firstSlotBinding?.apply {
                    this.titleText.setTextColor(unselectedColor)
                }

                binding.footerTextView.setText("")

                binding.secondSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                    }
                }
                binding.firstSlotBinding?.apply {
                    this.iconImage.apply {
                        this.setImageResource(R.drawable.ic_radio_unchecked_24_online)
                    }
                }
            }
            else -> {
                //do nothing
            }
        }
    }
}
