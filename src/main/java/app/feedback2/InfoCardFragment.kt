package app.feedback2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.WaterBenefitCardBinding
import com.ixbelio.android.model.InfoCard

class InfoCardFragment : Fragment() {

    lateinit var infoCard:InfoCard
    lateinit var binding: WaterBenefitCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= WaterBenefitCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createFromAsset throws if the font file is missing from assets.
        val semiBoldFont = Typeface.createFromAsset(context?.assets, "fonts/ProximaNova-Semibold.otf")
        val regularFont = Typeface.createFromAsset(context?.assets, "fonts/ProximaNova-Regular.otf")
        binding.valueText.also { it.typeface = semiBoldFont }
        binding.titleText.also { it.typeface = regularFont }
       // The card's title goes into valueText and its subtitle into titleText.
       binding.valueText.text= infoCard.title
       binding.titleText.text= infoCard.subTitle

    }

}
