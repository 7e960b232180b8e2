package app.wallet.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.OpdWalletDetails
import com.mivolia.animationtwo.adapters.healthCard.WalletItemsAdapter
import com.nex3z.flowlayout.FlowLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import java.text.DecimalFormat

@EpoxyModelClass
abstract class WalletBalanceModel : EpoxyModelWithHolder<WalletBalanceModel.WalletBalanceHolder>() {
    /**
     * Per-model state, read only by toggleSpends; bind always starts the section hidden.
     */
    private var expanded = false

    @EpoxyAttribute
    @set:JvmName("assignWalletBalance")
    lateinit var walletBalance: OpdWalletDetails

    @EpoxyAttribute
    @set:JvmName("assignWalletUIHolder")
    lateinit var walletUIHolder: WalletItemsAdapter.WalletUIHolder

    /**
     * Flips the spends section and the expanded flag together so the next tap does the opposite;
     * TransitionManager.beginDelayedTransition runs before each visibility change.
     */
    private fun toggleSpends(holder: WalletBalanceHolder, v: View?) {
        if (expanded) {
            TransitionManager.beginDelayedTransition(
                holder.parentLayout,
                ChangeBounds()
            )
            holder.spendsSection.visibility = View.GONE
            expanded = false
        } else {
            TransitionManager.beginDelayedTransition(
                holder.parentLayout,
                ChangeBounds()
            )
            holder.spendsSection.visibility = View.VISIBLE
            expanded = true
        }
    }

    override fun bind(holder: WalletBalanceHolder) {
        super.bind(holder)
        holder.walletBalanceTitle.text = walletBalance.newLabel
        if (walletBalance.isUnlimitedTitle) {
            holder.balance.text = "Unlimited"
            // Cleared so a recycled holder never shows an earlier row's total.
            holder.totalBalance.text = ""
        } else {
            holder.balance.text = "₹ " + walletBalance.availableBalanceText + " /"
            holder.totalBalance.text = "₹ " + walletBalance.totalBalanceText
        }
        // Holders are reused across rows, so earlier chips must go or they would pile up on each
        // bind.
        holder.flowLayout.removeAllViews()
        val inflater = LayoutInflater.from(
            holder.flowLayout.context
        )
        // Every bind starts collapsed; a tap on the balance card opens it.
        holder.spendsSection.visibility = View.GONE
        // With null or empty services the arrow is INVISIBLE, keeping its space, and no spends
        // rows are built.
        if (!walletBalance.servicesCovered.isNullOrEmpty()) {
            holder.arrow.visibility = View.VISIBLE
            // Color.parseColor throws IllegalArgumentException if darkColor is not a valid color
            // string.
            holder.spendLabel.setTextColor(
                Color.parseColor(
                    walletUIHolder.darkColor
                )
            )
            for (servicesCovered in walletBalance.servicesCovered) {
                val view = inflater.inflate(
                    R.layout.benefits_single_layout,
                    holder.flowLayout,
                    false
                )
                val label = view.findViewById<TextView>(R.id.label)
                val image = view.findViewById<ImageView>(R.id.icon)
                val spendTextView = view.findViewById<TextView>(R.id.spendTextView)
                val lineView = view.findViewById<View>(R.id.lineView)
                label.setTextColor(Color.parseColor(walletUIHolder.darkColor))
                spendTextView.setTextColor(Color.parseColor(walletUIHolder.darkColor))
                // Alpha 25 of 255 gives the divider about 10% opacity of the dark color.
                lineView.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        Color.parseColor(walletUIHolder.darkColor),
                        25
                    )
                )
                Glide.with(image).load(servicesCovered.icon).into(image)
                ImageViewCompat.setImageTintList(
                    image,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            walletUIHolder.darkColor
                        )
                    )
                )
                label.text = servicesCovered.label
                spendTextView.text = "₹ " + servicesCovered.amountSpent
                holder.flowLayout.addView(view)
            }
            val view = inflater.inflate(
                R.layout.benefits_total_spends_layout,
                holder.flowLayout,
                false
            )
            val spendTextView = view.findViewById<TextView>(R.id.spendTextView)
            val label = view.findViewById<TextView>(R.id.label)
            // DecimalFormat uses only the last grouping interval, so this groups by threes:
            // 1234567 becomes "1,234,567".
            val df = DecimalFormat("##,##,##,##,###")
            df.minimumFractionDigits = 2
            // A maximum below the minimum lowers the minimum too, so no fraction digits are
            // printed.
            df.maximumFractionDigits = 0
            val toatalSpends = df.format(walletBalance.totalSpent.toLong())
            spendTextView.text = "₹ $toatalSpends"
            spendTextView.setTextColor(Color.parseColor(walletUIHolder.darkColor))
            label.setTextColor(Color.parseColor(walletUIHolder.darkColor))
            holder.flowLayout.addView(view)
            // Only null skips the disclaimer row; an empty string still adds it.
            if (walletBalance.disclaimer != null) {
                val view1 = inflater.inflate(
                    R.layout.benefit_disclaimer,
                    holder.flowLayout,
                    false
                )
                val disclaimerTextView = view1.findViewById<TextView>(R.id.disclaimerTextView)
                disclaimerTextView.text = walletBalance.disclaimer
                disclaimerTextView.setTextColor(Color.parseColor(walletUIHolder.darkColor))
                holder.flowLayout.addView(view1)
            }
            // Set only when there are spends to show.
            holder.walletBalance.setOnClickListener { v: View? ->
                toggleSpends(
                    holder, v
                )
            }
        } else {
            holder.arrow.visibility = View.INVISIBLE
        }
        // View.setForeground needs API 23
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 the layout's own background and text colors stay.
            holder.walletBalance.setBackgroundResource(walletUIHolder.backgroudImage)
            holder.spendsSection.setBackgroundResource(walletUIHolder.backgroudImage)
            holder.walletBalance.foreground = ResourcesCompat.getDrawable(
                holder.walletBalance.resources,
                walletUIHolder.foregroundImage,
                holder.walletBalance.context.theme
            )
            holder.walletBalanceTitle.setTextColor(Color.parseColor(walletUIHolder.darkColor))
            holder.balance.setTextColor(Color.parseColor(walletUIHolder.darkColor))
            holder.totalBalance.setTextColor(Color.parseColor(walletUIHolder.darkColor))
            ImageViewCompat.setImageTintList(
                holder.arrow,
                ColorStateList.valueOf(
                    Color.parseColor(
                        walletUIHolder.darkColor
                    )
                )
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_balance
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class WalletBalanceHolder : EpoxyHolder() {
        lateinit var parentLayout: LinearLayout
        lateinit var walletBalanceTitle: TextView
        lateinit var balance: TextView
        lateinit var totalBalance: TextView
        lateinit var spendsSection: ConstraintLayout
        lateinit var walletBalance: ConstraintLayout
        lateinit var arrow: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var spendLabel: TextView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            walletBalanceTitle = itemView.findViewById(R.id.wallet_balance_title)
            balance = itemView.findViewById(R.id.balance)
            totalBalance =
                itemView.findViewById(R.id.total_balance)
            spendsSection =
                itemView.findViewById(R.id.spends_section)
            walletBalance = itemView.findViewById(R.id.wallet_balance)
            arrow = itemView.findViewById(R.id.arrow)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            spendLabel = itemView.findViewById(R.id.spends_label)
        }
    }
}
