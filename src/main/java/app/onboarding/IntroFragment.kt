package app.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.cart.CustomTypefaceSpan
import app.databinding2.OnBoardingFourBinding
import com.ixbelio.android.R

class IntroFragment : Fragment() {

    lateinit  var binding: OnBoardingFourBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnBoardingFourBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the bundled font cannot be loaded.
        val interBoldFont: Typeface = ResourcesCompat.getFont(view.context, R.font.inter_bold)!!


        val fullText = "Stay fit from home with wide range of\nFitness Workout playlists and\nMindfulness podcast"

        val ssb = SpannableStringBuilder(fullText)


        // Offsets are hard-coded into fullText and must be updated whenever the text changes.
        // Characters 38 to 53 are exactly "Fitness Workout", which starts right after the first
        // line break.
        ssb.setSpan(CustomTypefaceSpan(interBoldFont), 38, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts at 67, the second line break, so the bold runs through "Mindfulness podcast" to
        // the end of the text.
        ssb.setSpan(CustomTypefaceSpan(interBoldFont), 67,ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.titleText.setText(ssb)
        binding.titleText.requestFocus()
    }
}
