package app.feedback2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.ThankYouBinding
import com.ixbelio.android.R

class SuccessFragment : Fragment() {
    companion object {
        /**
         * The flag travels in the arguments Bundle, which the fragment manager restores when the
         * fragment is recreated.
         */
        fun createInstance(formAlreadySubmitted: Boolean): Fragment {
            return SuccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("formAlreadySubmitted", formAlreadySubmitted)
                }
            }
        }
    }

    lateinit var binding: ThankYouBinding
    private var formAlreadySubmitted = false

    private var handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = ThankYouBinding.inflate(inflater, container, false)
        // Missing arguments fall back to the normal thank-you text.
        formAlreadySubmitted = requireArguments().getBoolean("formAlreadySubmitted", false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the pending auto-finish (a null token removes all callbacks) so it can't fire
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confetti1.setAnimation(R.raw.fitternity_confetti)
        binding.confetti1.playAnimation()
        binding.confetti2.setAnimation(R.raw.fittternity_success_dialog_lottie)
        binding.confetti2.playAnimation()

        // Close the screen automatically after a short delay
        handler.postDelayed({
            // activity is null if the fragment has already been detached, in which case nothing
            // happens.
            activity?.finish()
        }, 4000)

        binding.tvDoctorName.text = "Thank you for your time!"
        binding.tvSubTitle.text =
            "Our support team will get in touch with you if they haven’t already. Thank you!"
        // An earlier submission swaps in a different message and hides contentLayout. The title
        // text is the same in both cases.
        if (formAlreadySubmitted) {
            binding.tvDoctorName.text = "We have received your submission"
            binding.tvSubTitle.text =
                "Our support team will get in touch with you if they haven’t already. Thank you!"
            binding.consultCompletedLayout.visibility = View.GONE
        }
    }
}
