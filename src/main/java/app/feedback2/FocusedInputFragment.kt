package app.feedback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.OnBoardingTwoBinding

class FocusedInputFragment : Fragment() {

    lateinit var binding: OnBoardingTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnBoardingTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves focus to subtitleText as soon as the view exists, so it is the focused field when
        // the page appears.
        binding.subtitleText.requestFocus()
    }
}
