package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding2.SessionBookedDialogBinding
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils

/**
 * Booking confirmation with a colored hint sentence and two Lottie animations; the close icon is
 * the only dismiss action wired here.
 */
class BookingSuccessDialog : DialogFragment() {
    lateinit var binding: SessionBookedDialogBinding


    private fun onCloseClick(view: View) {
        this.dialog?.dismiss()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SessionBookedDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // 90% of screen width, e.g. 1080 px gives 972 px; toInt truncates.
            val width = ScreenUtils.getScreenWidth(it) * 0.9
            dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SPANNABLE makes the TextView keep a spannable copy, so the cast below can add a span to
        // it.
        binding.titleTextView.setText(
            "Your can check current and previously booked session in “My Booking” option",
            TextView.BufferType.SPANNABLE
        )
        val textSpan = binding.titleTextView.text as SpannableString
        // Offsets are tied to this exact sentence: index 56 is the opening quote of “My Booking”,
        // so any edit before or inside it shifts the colored range.
        textSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#714FFF")),
            56,
            69,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.iconImageView.setOnClickListener(::onCloseClick)

        binding.successAnimationView.setAnimation(R.raw.fitternity_confetti)
        binding.successAnimationView.playAnimation()

        binding.confettiAnimationView.setAnimation(R.raw.fittternity_success_dialog_lottie)
        binding.confettiAnimationView.playAnimation()
    }
}
