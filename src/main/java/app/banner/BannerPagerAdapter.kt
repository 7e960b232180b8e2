package app.banner

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.BufferType
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import app.cart.CustomTypefaceSpan
import app.epoxy.models.DoctorRosterTimingModel2
import app.feedback2.PopUpCardListener
import com.airbnb.lottie.LottieAnimationView
import com.ixbelio.android.R
import com.ixbelio.android.model.PopUpCardData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BannerPagerAdapter(
    private val context: Context,
    private var bannersList: List<PopUpCardData>,
    private val listener: PopUpCardListener,
) : PagerAdapter() {


    override fun getCount(): Int {
        return bannersList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The inflated view itself is the page key returned by instantiateItem.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With a null parent, the layout_ attributes on the item's root element are not applied.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_banner_data, null)

        val icon = view.findViewById<LottieAnimationView>(R.id.icon)
        val title = view.findViewById<TextView>(R.id.title)
        val desc = view.findViewById<TextView>(R.id.desc)
        val uploadBtnText = view.findViewById<TextView>(R.id.upload_btn_text)
        val arrowIcon = view.findViewById<ImageView>(R.id.arrow_icon)
        val parentLayout = view.findViewById<ConstraintLayout>(R.id.parent_layout)
        // Both extras start hidden, and only the branches that need them show them. Unknown types
        // or statuses keep the layout's defaults.
        uploadBtnText.visibility = GONE
        arrowIcon.visibility = GONE

        parentLayout.setOnClickListener {
            listener.onPopUpCardAction(bannersList[position])
        }

        when (bannersList[position].type) {
            "offline-consultation" -> {
                when (bannersList[position].attributes.status) {
                    "rejected" -> {
                        title.text = bannersList[position].attributes.title
                        desc.text = "Offline | "+ bannersList[position].attributes.doctorName
                        uploadBtnText.visibility = VISIBLE
                        uploadBtnText.text = "Upload Again"
                        icon.setAnimation(R.raw.pres_rejected_banner_icon)
                    }

                    "upload" -> {
                        title.text = bannersList[position].attributes.title
                        desc.text = "Offline | "+ bannersList[position].attributes.doctorName
                        uploadBtnText.visibility = VISIBLE
                        uploadBtnText.text = "Upload Now"
                        icon.setAnimation(R.raw.upload_prescription_banner_icon)
                    }
                }
            }

            "waiting-period" -> {
                val poppinsSemiBold = ResourcesCompat.getFont(context, R.font.inter_bold)
                // The date must be ISO yyyy-MM-dd, or parse throws DateTimeParseException.
                val date = LocalDate.parse(bannersList[position].attributes.startDate)
                // The pattern gives "21## Mar", which becomes "21st Mar". MMM follows the default
                // locale.
                val formatter = DateTimeFormatter.ofPattern("d'##' MMM")
                val strdate = formatter.format(date)
                val splittedDate = strdate.replace("##", getDaySuffix(date.dayOfMonth))
                val spansize = if (date.dayOfMonth > 9) 2 else 1
                title.setText("Benefits will start on ${splittedDate}", BufferType.SPANNABLE)
                var span = title.getText() as Spannable
                // "Benefits will start on " is 23 characters, so the date starts at index 23 and
                // is colored to the end.
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFD130")),
                    23,
                    title.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This shrinks the two-letter suffix after the day digits. For "21st", the digits
                // are at 23-24 and "st" at 25-26.
                span.setSpan(
                    DoctorRosterTimingModel2.ScaleTextSpan(0.5f),
                    23 + spansize,
                    23 + spansize + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                desc.setText(
                    "Your policy benefits will be activated after a ${
                        bannersList[position].attributes.waitingPeriod
                    }-day waiting period (applicable in this policy).",
                    BufferType.SPANNABLE
                )
                span = desc.getText() as Spannable

                // "Your policy benefits will be activated after a " is 47 characters. The 21
                // characters after it cover "30-day waiting period" exactly only when the period
                // has two digits.
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFD130")),
                    47,
                    47 + 21,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    CustomTypefaceSpan(poppinsSemiBold!!),
                    47,
                    47 + 21,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                icon.setAnimation(R.raw.challenge_banner_icon)
            }
            "challenge-banner" -> {
                title.text = "Your fitness Formula One rank"
                desc.setText("Rank: ${bannersList[position].attributes.rank}th | Steps: ${bannersList[position].attributes.stepsLabel}", BufferType.SPANNABLE)
                val  span = desc.text as Spannable
                // "Rank: 12th" puts "th" at index 8, right after the number, because the "Rank: "
                // prefix contains no "th".
                val spanLength = desc.text.toString().indexOf("th")
                span.setSpan(
                    DoctorRosterTimingModel2.ScaleTextSpan(0.5f),
                    spanLength, spanLength + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                arrowIcon.visibility = VISIBLE
                icon.setAnimation(R.raw.walk_banner_card)
            }
            "gym" -> {
                title.text = bannersList[position].attributes.title
                desc.text = bannersList[position].attributes.centerName +" | "+bannersList[position].attributes.sessionTime
                uploadBtnText.visibility = VISIBLE
                uploadBtnText.text = "Check-in"
                icon.setAnimation(R.raw.gym_banner_icon)
            }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view returned by instantiateItem.
        container.removeView(`object` as View)
    }

    /**
     * Days 11, 12 and 13 fall through to "th". For example, 22 gives "nd" but 12 gives "th".
     */
    fun getDaySuffix(day: Int): String {
        return when {
            day == 1 || day == 21 || day == 31 -> "st"
            day == 2 || day == 22 -> "nd"
            day == 3 || day == 23 -> "rd"
            else -> "th"
        }
    }

}
