package app.pharmacy.ui

import analytics.CleverTapTracker
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import app.databinding.ProductDetailBinding
import app.listeners.MedicineSelectionView
import app.ui.fonts.FontIds
import app.ui.res.IconDrawables
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.utils.DotImageSpan
import com.melsania.pharmacy.pojo.MedicineItem
import org.json.JSONObject

/**
 * Lists cart medicines in two row kinds: view type 0 is a quantity stepper, and view type 1 is a
 * substitute that has not been added yet and can be tapped to select it. Quantities are changed in
 * place on the elements of medicineList.
 */
class MedicineAdapter(
    private var medicineList: List<MedicineItem>,
    private val listener: MedicineSelectionView,
    private var cartId: Int,
    private var showPrice: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tag = MedicineAdapter::class.java.simpleName

    inner class MedicineViewHolder(var binding: ProductDetailBinding) : RecyclerView.ViewHolder(binding.root)
    inner class MediviveViewHolder(var binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = medicineList.size

    /**
     * Returns 1 only when isSubstitute == 1 and isSubstituteAdded is null or 0. Every other item
     * returns 0. onCreateViewHolder and onBindViewHolder must use these same two numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = medicineList[position]
        return if (currentItem.isSubstitute == 1) {
            if (currentItem.isSubstituteAdded == null) {
                1
            } else if (currentItem.isSubstituteAdded != null && currentItem.isSubstituteAdded == 0) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = medicineList[position]

        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as MedicineViewHolder
                val maxQuantity = item.maxQuantity
                if (maxQuantity != null) {
                    // Sets both stepper icons from quantity against the maximum. It is skipped
                    // when the item has no maxQuantity.
                    bindQuantity(viewHolder.binding, maxQuantity.toInt(), item.quantity)
                }
                val binding = viewHolder.binding

                //check if the current item is substitute
                if (item.isSubstitute == 1 && item.prescribedDrugName!=null) {
                    // A name longer than 20 characters keeps its first 20 and gains "...". For
                    // example, a 26-character name shows as 23 characters.
                    var medicineText=item.prescribedDrugName
                    if (medicineText.length > 20) {
                        medicineText = medicineText.substring(0, 20)
                        medicineText = "$medicineText..."
                    }
                    // " [orange-dot]" is the token that setImageSpan replaces with the dot icon,
                    // so both strings must match. SPANNABLE lets getText() be cast to Spannable
                    // later.
                    binding.priceText.setText(medicineText+" [orange-dot]", TextView.BufferType.SPANNABLE)
                    val textSpacing =
                        ScreenUtils.dpToPx(binding.priceText.context, 4F, binding.priceText.context)

                    // This tests the untruncated name, so the info icon appears exactly when the
                    // name was cut. The icon shows the full name.
                    if(item.prescribedDrugName.length>20) {
                        binding.iconImage.visibility = View.VISIBLE
                        binding.iconImage.setOnClickListener {
                            onInfoClick(binding, item, it)
                        }
                    }else{
                        binding.iconImage.visibility = View.GONE
                    }

                    ScreenUtils.setImageSpan(
                        binding.priceText,
                        "[orange-dot]",
                        IconDrawables.orangeDot,
                        textSpacing,
                        textSpacing,
                        DotImageSpan.DotPosition.TOP
                    )
                    binding.subtitleText.visibility=View.VISIBLE
                    binding.subtitleText.setText(
                        item.brandName,
                        TextView.BufferType.SPANNABLE
                    )
                    (binding.subtitleText.getText() as Spannable).setSpan(
                        StrikethroughSpan(),
                        0,
                        binding.subtitleText.getText().toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }else{
                    binding.subtitleText.visibility=View.GONE
                    binding.priceText .setText(item.brandName,TextView.BufferType.SPANNABLE)
                    binding.iconImage.visibility = View.GONE
                }


                binding.titleText .setText(item.quantity.toString())
                val quantity = item.quantity

                // At the maximum the plus icon is disabled, and at zero the minus icon is
                // disabled. This matches what bindQuantity sets.
                if (maxQuantity != null && quantity == maxQuantity.toInt()) {
                    binding.secondIcon.setImageResource(IconDrawables.plusDisabled)
                }

                if (item.quantity == 0) {
                    binding.firstIcon.setImageResource(IconDrawables.minusDisabled)
                }

                // Both handlers capture the position and item at bind time. Each click ends with
                // notifyItemChanged(position), which rebinds the row with fresh values.
                binding.secondIcon.setOnClickListener {
                    onIncrementClick(position,item, it)
                }

                binding.firstIcon.setOnClickListener {
                    onDecrementClick(position,item, it)
                }

                // The cost goes through toInt(), so a fractional cost such as 149.99 is shown as
                // "₹ 149".
                if (showPrice) {
                    binding.nameText.visibility = View.VISIBLE
                    binding.nameText.setText("\u20B9 " + medicineList[position].cost.toInt())
                } else
                    binding.nameText.visibility = View.GONE

                // The last row hides its divider with INVISIBLE, so the row keeps its height.
                if (position == medicineList.size - 1) {
                    binding . divider . visibility = View.INVISIBLE

                } else binding.divider.visibility = View.VISIBLE
            }
            // This is a substitute not yet added. The brand name is truncated, marked with the dot
            // and struck through, and tapping the row selects it.
            1 -> {
                val viewHolder = holder as MediviveViewHolder
                val binding = viewHolder.binding
                // toString() on a null prescribedDrugName displays the text "null".
                binding.addressView.setText(item.prescribedDrugName.toString(),TextView.BufferType.SPANNABLE)
                val textSpacing = ScreenUtils.dpToPx(binding.nameView.context, 4F, binding.addressView.context)
                // brandName must be non-null for type 1 rows, otherwise !! throws.
                var medicinename=item.brandName!!
                if(medicinename.length>25){
                    // The cut is at 25 characters plus "...", so a truncated name is always 28
                    // characters long.
                    medicinename=medicinename.substring(0,25)
                    medicinename = "$medicinename..."
                }
                binding.nameView.visibility=View.VISIBLE
                binding.nameView.setText(medicinename+" [orange-dot]",TextView.BufferType.SPANNABLE)
                ScreenUtils.setImageSpan(
                    binding.nameView,
                    "[orange-dot]",
                    IconDrawables.orangeDot,
                    textSpacing,
                    textSpacing,
                    DotImageSpan.DotPosition.TOP
                )
                (binding.nameView.getText() as Spannable).setSpan(
                    StrikethroughSpan(),
                    0,
                    binding.nameView.getText().toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This tests the truncated name. It passes only when truncation happened, because
                // 28 > 25, while an uncut name is at most 25 characters.
                if(medicinename.length>25){

                    binding.arrowView.visibility = View.VISIBLE
                    binding.arrowView.setOnClickListener {
                        onSubstituteInfoClick(binding, item, it)
                    }
                }else{
                    binding.arrowView.visibility = View.GONE
                }

                // Tapping the row passes the item's drugId to onMedicineRemoved.
                binding . actionLayout . setOnClickListener {
                    onSelectClick(position, it)
                }

                if (showPrice) {
                    binding.statusView.setVisibility(View.VISIBLE)
                    binding.statusView.setText("\u20B9 " + medicineList[position].cost.toInt())
                } else binding.statusView.setVisibility(View.GONE)

                if (position == medicineList.size - 1) {
                    binding.overlayView.visibility = View.INVISIBLE
                }else binding.overlayView.visibility = View.VISIBLE
            }
        }
        Log.d("mytag", "onBindViewHolder called")
    }

    /**
     * View type 0 inflates the stepper layout. Every other value falls back to the substitute
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MedicineViewHolder(binding)
            }
            1 -> {
                val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MediviveViewHolder(binding)
            }
            else -> {
                val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MediviveViewHolder(binding)
            }
        }
    }

    /**
     * The plus icon is enabled while quantity < maxQuantity, and the minus icon while quantity >
     * 0. For example, with max 3: quantity 0 disables minus, and quantity 3 disables plus.
     */
    fun bindQuantity (binding: ProductDetailBinding, maxQuantity: Int, quantity: Int) {
        Log.d(tag, "$maxQuantity $quantity ")
        if (quantity < maxQuantity)
            binding.secondIcon.setImageResource(IconDrawables.plusEnabled)
        else binding.secondIcon.setImageResource(IconDrawables.plusDisabled)

        if (quantity > 0)
            binding.firstIcon.setImageResource(IconDrawables.minusEnabled)
        else binding.firstIcon.setImageResource(IconDrawables.minusDisabled)
    }
    /**
     * Shows description in a tooltip that fades in and auto-dismisses after 3000 ms. The !! on
     * getFont throws if the font resource cannot be loaded.
     */
    fun showInfoBalloon(context: Context, view: View, description: String) {
        val info =  Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setPadding(12)
            .setWidth(BalloonSizeSpec.WRAP)
            .setTextSize(10f)
            .setMarginLeft(36)
            .setMarginRight(42)
            .setTextTypeface(Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(
                ResourcesCompat.getFont(
                    context,
                    FontIds.balloonText
                )!!
            )
            .setBalloonAnimation(BalloonAnimation.FADE).build()
        info.showAlignTop(view)
    }
    private fun onInfoClick(binding: ProductDetailBinding, item: MedicineItem, view: View){
        showInfoBalloon(binding.iconImage.context, binding.iconImage, item.prescribedDrugName!!)
    }
    /**
     * The increment happens only when a maximum exists and the quantity is below it. The whole
     * list is then passed to onMedicineSelected.
     */
    private fun onIncrementClick(position: Int, item: MedicineItem, view: View) {
        val maxQuantity = medicineList[position].maxQuantity
        if (maxQuantity != null && medicineList[position].quantity < maxQuantity.toInt()) {
            medicineList[position].quantity++
            listener.onMedicineSelected(item.cartId, medicineList)
            // item is the same element read from medicineList at bind time, so item.quantity here
            // is the new value.
            val data = JSONObject()
            data.put("medicineName", item.brandName)
            data.put("cartId", cartId)
            data.put("quantity", item.quantity)
            data.put("maxQuantity", item.maxQuantity)
            CleverTapTracker.pushEventWithData("Pharmacy Review Medicines Add Quantity", data)
        }
        notifyItemChanged(position)
    }

    private fun onDecrementClick(position: Int, item: MedicineItem, view: View) {
        Log.d("mytag","minus button clicked")
        // The quantity never drops below 0, because it is decremented only when it is at least 1.
        if (medicineList[position].quantity >= 1) {
            medicineList[position].quantity--
            listener.onMedicineSelected(item.cartId, medicineList)
            val data = JSONObject()
            data.put("medicineName", item.brandName)
            data.put("cartId", cartId)
            data.put("quantity", item.quantity)
            data.put("maxQuantity", item.maxQuantity)
            CleverTapTracker.pushEventWithData("Pharmacy Review Medicines Remove Quantity", data)
        }
        notifyItemChanged(position)
    }

    private fun onSelectClick(position: Int, view: View) {
        listener.onMedicineRemoved(medicineList[position].drugId)
    }
    private fun onSubstituteInfoClick(binding: ItemBinding, item: MedicineItem, view: View){
        showInfoBalloon(binding.arrowView.context, binding.arrowView, item.brandName!!)
    }
}
