package app.feedback2

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding2.IntimationOnboardingOneBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.model.OnBoardingPage

class OnBoardingPageFragment: Fragment() {
    lateinit var binding: IntimationOnboardingOneBinding
    lateinit var data: OnBoardingPage

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= IntimationOnboardingOneBinding.inflate(inflater, container, false)
        // The arguments must hold a serializable OnBoardingPage under "data". Otherwise the cast
        // throws.
        data = arguments?.getSerializable("data") as OnBoardingPage
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices use the one-argument fromHtml.
        // SPANNABLE keeps the parsed HTML styling.
        binding.descriptionText.setText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(data.title)
            }, TextView.BufferType.SPANNABLE
        )
        binding.titleText.setText(data.description)

        // Load images
        Glide.with(binding.logo)
            .load(data.image_url)
            .into(binding.logo)

        Glide.with(binding.illustration)
            .load(data.background_image_url)
            .into(binding.illustration)

    }

}
