package com.melsania.pharmacy.mvp

import api.endpoints.ApiUrls
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.fenlelia.leku.LocationPickerActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

import com.bumptech.glide.Glide

import app.databinding.CheckoutBinding

import network.ApiBaseUrls

import app.sheets.AddAddressDialog
import app.sheets.AddressSaveListener
import app.sheets.ChooseAddressBottomSheet
import app.sheets.InsufficientBalanceDialog

import app.orders.ui.PickUpStoresDialog

import app.listeners.CartView
import app.listeners.MedicineOrderPresenter
import app.listeners.MedicineSelectionView
import app.listeners.PickUpStoresView

import app.network.ApiServiceFactory

import app.pharmacy.ui.MedicineAdapter
import app.pharmacy.ui.formatDistance

import app.prefs.SessionManagerImpl

import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar

import analytics.CleverTapTracker

import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.view.PhotoViewerActivity
import com.melsania.pharmacy.activity.PaymentActivity
import com.melsania.pharmacy.dialog.ChooseAddressViewModel
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.network.LabsApiService
import com.melsania.pharmacy.pojo.Addresse
import com.melsania.pharmacy.pojo.CartMedicine
import com.melsania.pharmacy.pojo.MedicineItem
import com.melsania.pharmacy.pojo.PickUpStores
import com.melsania.pharmacy.pojo.PrescriptionFiles

import shared.DrawableIds
import shared.IncludeIds

import resources.IconDrawables
import resources.LayoutIds
import resources.ViewIds

class ReviewMedicineActivity : AppCompatActivity(), CartView, MedicineSelectionView, PickUpStoresView,
    InsufficientBalanceDialog.OnPlaceOrderClickListener, ChooseAddressBottomSheet.AddressListerner, AddressSaveListener {
    lateinit var deliveryType: String

    lateinit var binding: CheckoutBinding
    lateinit var apiService: ApiService
    lateinit var labsApiService: LabsApiService
    lateinit var presenter: MedicineOrderPresenter
    lateinit var medicineQuantityAdapter: MedicineAdapter
    lateinit var progressDialog: ProgressDialogHelper
    private val TAG = ReviewMedicineActivity::class.java.simpleName
    private var totalPacketCount = 0
    private var amountPayable = 0.0
    private var cartId = -1
    private var selectedStoreId = -1
    private val pickUpStores = mutableListOf<PickUpStores>()
    private var hasPaymentMessage = false
    private var disclaimerMessage: String? = null


    private fun openPrescription(
        doc: PrescriptionFiles,
        prescription: List<PrescriptionFiles>,
        anchor: View,
        clicked: View
    ) {
        // Only the tapped file decides between a PDF viewer and the photo viewer, so a PDF opens
        // on its own and its neighbours are ignored.
        if (doc.prescriptionFileUrl.endsWith("pdf")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse(doc.prescriptionFileUrl),
                "application/pdf"
            )
            // Lets the external PDF viewer read the URI it is handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            binding.tagFlowLayout.context.startActivity(intent)
        } else {
            val imageList = ArrayList<String>()
            for (files in prescription) {
                if (!files.prescriptionFileUrl.endsWith(".pdf")) {
                    imageList.add(files.prescriptionFileUrl)
                }
            }
            // anchor.id runs 1, 2, 3… across non-PDF files in list order, matching imageList, so
            // subtracting 1 gives the zero-based page. For example, the second image has id 2 and
            // opens at index 1.
            val intent = PhotoViewerActivity.getStartIntent(
                binding.tagFlowLayout.context,
                imageList,
                anchor.id - 1
            )
            binding.tagFlowLayout.context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()

    }

    private fun onPlaceOrderClick(view: View) {
        placeOrder()
    }

    private fun onProceedClick(view: View) {
        placeOrder()
    }


    private fun onHomeDeliverySelected(view: View) {
        // -1 means no store is chosen. Every store's flag is cleared so the picker dialog shows
        // nothing selected.
        selectedStoreId = -1

        for (stores in pickUpStores) {
            stores.isSelected = false
        }

        updateDeliveryTypeUi(true)


    }


    private fun onPickUpStoreClick(view: View) {
        // The dialog reports the pick back through onStoreSelected on this activity.
        val pickUpStoresDialog = PickUpStoresDialog(pickUpStores, this)
        pickUpStoresDialog.show(supportFragmentManager, pickUpStoresDialog.tag)
    }


    override fun onCartLoaded() {
        // The chooser shows the addresses as they are after a removal or an edit
        (supportFragmentManager.findFragmentByTag(ChooseAddressBottomSheet.getTag()) as? ChooseAddressBottomSheet)?.viewModel?.getAllAddress()
    }

    /** The address chooser's view model reads the user's addresses through this screen's pharmacy service. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ChooseAddressViewModelFactory(apiService)

    override fun onAddressChosen(addresse: Addresse) {
        lifecycleScope.launch {
            apiService.setCartAddress(JsonObject().apply { addProperty("cartId", cartId); addProperty("addressId", addresse.addressId) })
            presenter.removeItem(cartId)
        }
        onHomeDeliverySelected(binding.addressLayout)
    }

    override fun onAddressDelete(address: Addresse) {
        address.addressId?.let { presenter.removeAddress(it) }
    }

    override fun onConfirm() {
        onHomeDeliverySelected(binding.addressLayout)
    }

    private var editedAddress: Addresse? = null

    /** An address is edited where the user places it on the map, then on the address form. */
    override fun onAddressEdit(address: Addresse) {
        editedAddress = address
        startActivityForResult(LocationPickerActivity.Builder().build(this), 4646)
    }

    override fun onLocationIndexSelected(idx: Int) {
        onAddressEdit(ViewModelProvider(this)[ChooseAddressViewModel::class.java].allAddressOfUser.first { it.addressId == idx })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4646 && resultCode == RESULT_OK && data != null) {
            AddAddressDialog(this, data.getDoubleExtra("latitude", 0.0), data.getDoubleExtra("longitude", 0.0),
                data.getStringExtra("zipcode"), data.getStringExtra("locality"))
                .apply { arguments = bundleOf("address" to editedAddress) }.show(supportFragmentManager, "AddAddressDialog")
        }
    }

    override fun onAddressSaved(address: Addresse) {
        (supportFragmentManager.findFragmentByTag("AddAddressDialog") as? AddAddressDialog)?.dismiss()
        presenter.addAddress(address)
    }


    fun showSubstituteDisclaimer(show: Boolean) {
        if (show) {
            binding.badgeLayout.visibility = View.VISIBLE
            // SPANNABLE is required: the cast to Spannable below fails on a plain buffer, and
            // addImageSpan swaps the placeholder for the dot inside this same text.
            binding.badgeText.setText(
                "Substitutes ([orange-dot]) have been added for some items in your cart. Verify the " +
                        "medicine quantity to place your order",
                TextView.BufferType.SPANNABLE
            )
            val dimensionInDp = ScreenUtils.dpToPx(
                binding.badgeText.context,
                4f,
                binding.badgeText.context
            )
            ScreenUtils.addImageSpan(
                binding.badgeText,
                "[orange-dot]",
                IconDrawables.orangeDot,
                dimensionInDp,
                dimensionInDp
            )
            (binding.badgeText.text as Spannable).setSpan(
                ForegroundColorSpan(Color.parseColor("#FF754C")),
                0,
                11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.badgeLayout.visibility = View.GONE
        }
    }


    /**
     * Both buttons route here, and so does the dialog's confirm through onPlaceOrder, so they all
     * reach PaymentActivity with the same cart, delivery type, store and amount.
     */
    fun placeOrder() {
        // deliveryType is set only by updateDeliveryTypeUi. Until the user picks home delivery or
        // a store, ordering is refused with a toast.
        if (::deliveryType.isInitialized) {
            if (hasPaymentMessage) {
                // disclaimerMessage is always assigned together with hasPaymentMessage = true in
                // onMedicineAdded, so it is non-null on this branch.
                val insufficientBalanceDialog = InsufficientBalanceDialog(disclaimerMessage!!)
                insufficientBalanceDialog.show(
                    supportFragmentManager,
                    "InsufficientBalanceDialog"
                )

            } else {
                startActivity(
                    PaymentActivity.createIntent(
                        this,
                        cartId,
                        deliveryType,
                        selectedStoreId,
                        amountPayable
                    )
                )
            }
        } else {
            Toast.makeText(this, "Choose Delivery Type", Toast.LENGTH_SHORT).show()
        }
    }

    fun addPrescriptionViews(prescription: List<PrescriptionFiles>) {
        var index = 1
        var position = 0
        for (doc in prescription) {
            val view = layoutInflater.inflate(
                IncludeIds.prescriptionItem,
                null
            )
            val imageView = view.findViewById<ImageView>(ViewIds.prescriptionImage)
            val viewer = view.findViewById<ImageView>(ViewIds.prescriptionViewButton)
            val anchor = view.findViewById<View>(ViewIds.prescriptionAnchor)
            // Images are numbered from 1 so the viewer can open at the tapped one
            if (!doc.prescriptionFileUrl.endsWith(".pdf")) {
                anchor.id = index++
            }
            viewer.setOnClickListener { clicked ->
                openPrescription(
                    doc,
                    prescription,
                    anchor,
                    clicked
                )
            }
            if (doc.prescriptionFileUrl.endsWith("pdf")) {
                Glide.with(imageView.context)
                    .load(DrawableIds.pdfIcon)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(doc.prescriptionFileUrl)
                    .into(imageView)
            }

            binding.tagFlowLayout.addView(view, position++)
        }
    }

    fun updateDeliveryTypeUi(isHomeDelivery: Boolean) {
        // These two strings are passed unchanged to PaymentActivity as the delivery type.
        deliveryType =
            if (isHomeDelivery) "home-delivery" else "pick-up"
        if (isHomeDelivery) {
            binding.iconImage.setImageResource(IconDrawables.radioChecked)
            binding.statusIcon.setImageResource(IconDrawables.radioUnchecked)
            binding.addressLayout
                .setBackgroundResource(IconDrawables.selectedBackground)
            binding.constraintRoot
                .setBackgroundResource(IconDrawables.unselectedBackground)
        } else {
            binding.statusIcon.setImageResource(IconDrawables.radioChecked)
            binding.iconImage.setImageResource(IconDrawables.radioUnchecked)
            binding.constraintRoot
                .setBackgroundResource(IconDrawables.selectedBackground)
            binding.addressLayout.setBackgroundResource(IconDrawables.unselectedBackground)
        }
    }

    companion object {
        /**
         * Set in onCreate and writable only from this class. Nothing shown here clears it.
         */
        var currentActivity: Activity? = null
            private set

        /**
         * The same key is used to write the extra in createIntent and to read it in onCreate.
         */
        var cartIdExtraKey = "cartId"
            private set

        fun createIntent(context: Context, cartId: Int): Intent {
            val intent =
                Intent(context, ReviewMedicineActivity::class.java)
            intent.putExtra(cartIdExtraKey, cartId)
            return intent
        }
    }

    override fun onMedicineAdded(response: CartMedicine) {
        // Closes the dialog opened by onMedicineRemoved. onError closes it on failure.
        progressDialog.dismiss()

        // Partner logo and name come from the first item, so data must hold at least one
        // MedicineItem.
        Glide.with(binding.avatarImage)
            .load((response.data!![0] as MedicineItem).partnerLogo)
            .into(binding.avatarImage)

        binding.titleText.text = (response.data!![0] as MedicineItem).partnerName

        binding.scrollView.visibility = View.VISIBLE
        binding.loadingAnimation.visibility = View.GONE

        var gotWalletDetails = false

        val badge = binding.buttonPayment

        // A positive total shows the pay button with the wallet's userPayable. Otherwise only the
        // place-order button appears and amountPayable keeps its earlier value, 0.0 on first load.
        if (response.totalAmount > 0) {
            amountPayable = response.walletDetails.result?.userPayable!!

            gotWalletDetails = true

            badge.payButton.visibility = View.VISIBLE

            badge.amountTextView.text = "₹ ${response.walletDetails.result?.userPayable?.toInt()}"
        } else {
            binding.buttonProceed.proceedButton.visibility = View.VISIBLE
        }

        val isSubstituteAvailable = response.data.any { medicineItem -> medicineItem.isSubstitute == 1 }

        showSubstituteDisclaimer(isSubstituteAvailable)

        binding.headerText.text = response.patient?.patientName

        binding.tagFlowLayout.removeAllViews()

        response.prescriptionFile?.let {
            addPrescriptionViews(it)
        }

        // gotWalletDetails tells the adapter whether a payable amount was applied for this
        // response.
        medicineQuantityAdapter = MedicineAdapter(response.data, this, cartId, gotWalletDetails)

        binding.itemRecycler.adapter = medicineQuantityAdapter

        // Reset before summing so a reloaded cart is not added on top of the previous count.
        totalPacketCount = 0
        response.data?.forEach { medicine ->
            totalPacketCount += medicine.quantity
        }

        Log.d("mytag", "totalPacketCount:$totalPacketCount")

        // present the payment message from the API
        if (!response.walletDetails.paymentMessage.isNullOrBlank()) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.hintText.text = response.walletDetails.paymentMessage

            hasPaymentMessage = true

            // The dialog text falls back to paymentMessage when no separate dialog message is
            // sent.
            disclaimerMessage = if (response.walletDetails.disclaimerDialogMessage == null) response.walletDetails.paymentMessage
                else response.walletDetails.disclaimerDialogMessage
        } else {
            binding.footerLayout.visibility = View.GONE
        }

        // The server's allowPlaceOrder wins. When it is true, ordering also needs at least one
        // packet in the cart.
        if (!response.walletDetails.allowPlaceOrder) {
            binding.buttonProceed.proceedButton.isEnabled = false
            binding.buttonPayment.payButton.isEnabled = false
        } else {
            binding.buttonProceed.proceedButton.isEnabled = totalPacketCount > 0
            binding.buttonPayment.payButton.isEnabled = totalPacketCount > 0
        }

        // Cleared first so a reloaded cart does not stack a second set of bill rows.
        binding.summaryLayout.removeAllViews()

        val inflater = LayoutInflater.from(binding.summaryLayout.context)

        if (response.totalAmount > 0) {
            if (response.deliveryCharge > 0) {
                val layout = LayoutIds.keyValueItem
                // attachToRoot is false so the row takes the container's layout params, then it is
                // added explicitly in display order: delivery, subtotal, discount, total, wallet,
                // you pay.
                val keyValueItemView = inflater.inflate(layout, binding.summaryLayout, false)
                val keyTextView = keyValueItemView.findViewById<TextView>(ViewIds.keyText)
                val valueTextView = keyValueItemView.findViewById<TextView>(ViewIds.valueText)

                keyTextView.text = "Delivery Charges"
                valueTextView.text = "₹ ${response.deliveryCharge.toInt()}"

                binding.summaryLayout.addView(keyValueItemView)
            }

            // Subtotal Amount
            val subtotalLayout = LayoutIds.keyValueItem
            val subtotalView = inflater.inflate(subtotalLayout, binding.summaryLayout, false)
            subtotalView.findViewById<TextView>(ViewIds.keyText).text = "Subtotal Amount"
            subtotalView.findViewById<TextView>(ViewIds.valueText).text = "₹ ${response.orderSubTotal.toInt()}"
            binding.summaryLayout.addView(subtotalView)

            // Discount (only if discount > 0)
            if (response.orderDiscount > 0) {
                val discountLayout = LayoutIds.keyValueItem
                val discountView = inflater.inflate(discountLayout, binding.summaryLayout, false)
                discountView.findViewById<TextView>(ViewIds.keyText).apply {
                    text = "Discount"
                    setTextColor(Color.parseColor("#714FFF"))
                }
                discountView.findViewById<TextView>(ViewIds.valueText).apply {
                    text = "- ₹ ${response.orderDiscount.toInt()}"
                    setTextColor(Color.parseColor("#714FFF"))
                }
                binding.summaryLayout.addView(discountView)
            }

            // Total Amount
            val totalLayout = LayoutIds.keyValueItem
            val totalView = inflater.inflate(totalLayout, binding.summaryLayout, false)
            totalView.findViewById<TextView>(ViewIds.keyText).text = "Total Amount"
            totalView.findViewById<TextView>(ViewIds.valueText).text =
                "₹ ${response.totalAmount.toInt()}"
            binding.summaryLayout.addView(totalView)

            // Wallet Discount (only if > 0)
            if (response.walletDetails.result?.discountAmount!! > 0) {
                val walletDiscountLayout = LayoutIds.keyValueItem
                val walletDiscountView = inflater.inflate(walletDiscountLayout, binding.summaryLayout, false)
                walletDiscountView.findViewById<TextView>(ViewIds.keyText).apply {
                    text = "Paid by Wallet"
                    setTextColor(Color.parseColor("#714FFF"))
                }
                walletDiscountView.findViewById<TextView>(ViewIds.valueText).apply {
                    text = "- ₹ ${response.walletDetails.result?.discountAmount?.toInt()}"
                    setTextColor(Color.parseColor("#714FFF"))
                }
                binding.summaryLayout.addView(walletDiscountView)
            }

            // You Pay
            val youPayLayout = LayoutIds.keyValueItem
            val youPayView = inflater.inflate(youPayLayout, binding.summaryLayout, false)
            youPayView.findViewById<TextView>(ViewIds.keyText).apply {
                text = "You Pay"
                setTextColor(Color.parseColor("#FF865C"))
            }
            youPayView.findViewById<TextView>(ViewIds.valueText).apply {
                text = "₹ ${response.walletDetails.result?.userPayable?.toInt()}"
                setTextColor(Color.parseColor("#FF865C"))
            }

            binding.summaryLayout.addView(youPayView)
        }


        if (response.isHomeDeliveryAvailable) {
            binding.addressLayout.visibility = View.VISIBLE

            // Only the first address is shown.
            val address: Addresse? = response.address?.get(0)

            binding.addressText.text = address?.address + ", " + address?.locality
            binding.subtitleText.text = address?.pincode.toString() + ", " + address?.title

            binding.addressLayout.setOnClickListener {
                onHomeDeliverySelected(it)
            }
            binding.addressText.setOnClickListener {
                ChooseAddressBottomSheet.newInstance().show(supportFragmentManager, ChooseAddressBottomSheet.getTag())
            }
        } else {
            binding.addressLayout.visibility = View.GONE
        }

        // Pickup Stores Handling
        Log.i("checkResponse",response.pickUpStores.toString())


        if (!response.pickUpStores.isNullOrEmpty()) {
            binding.container.visibility = View.VISIBLE
            // The first store is shown by default. A different one replaces it through
            // onStoreSelected.
            showStoreDetails(response.pickUpStores[0])

            // Add all pickup stores
            pickUpStores.addAll(response.pickUpStores)

            binding.constraintRoot.setOnClickListener { onPickUpStoreClick(it) }

            // Manage "more pickup points" visibility
            if (response.pickUpStores.size > 1) {
                binding.dividerBottom.visibility = View.VISIBLE
                binding.rightColumn.visibility = View.VISIBLE
                // Counts the stores not already shown. For example, 3 stores gives "2 more
                // store…".
                binding.noticeText.text = "${response.pickUpStores.size - 1} more store to choose for pickup"
            } else {
                binding.dividerBottom.visibility = View.GONE
                binding.rightColumn.visibility = View.GONE
            }
        } else {
            binding.container.visibility = View.GONE

        }

        // The separator appears only when both delivery options are shown.
        if (response.isHomeDeliveryAvailable && !response.pickUpStores.isNullOrEmpty()) {

            binding.dividerMiddle.visibility = View.VISIBLE
        } else {
            binding.dividerMiddle.visibility = View.GONE

        }
    }


    fun showStoreDetails(store: PickUpStores) {
        binding.statusText.text = "${store.storeName}, ${store.address}\n${store.pincode}"

        // A null result from formatDistance hides the distance row entirely.
        if (formatDistance(
                store.distance
            ) != null
        ) {
            binding.extraLayout.visibility = View.VISIBLE
            binding.extraText.text = formatDistance(
                store.distance
            )
        } else {
            binding.extraLayout.visibility = View.GONE
        }
    }


    override fun onPlaceOrder() {
        startActivity(
            PaymentActivity.createIntent(
                this,
                cartId,
                deliveryType,
                selectedStoreId,
                amountPayable
            )
        )
    }


    override fun onError(message: String) {
        progressDialog.dismiss()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPatientSelected(responsePatient: ResponsePatient) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds.activity_review_medicine
        )

        currentActivity = this

        CleverTapTracker.trackScreen("Pharmacy Review Medicines Screen",this)

        setTransparentStatusBar(this)

        binding.topAppBar
            .icon.setOnClickListener { view ->
                onBackClick(
                    view
                )
            }
        binding.topAppBar.label.setText("Verify & Place Order")

        // Content and both action buttons stay hidden until the cart response decides which button
        // fits the total.
        binding.scrollView.visibility = View.GONE
        binding.buttonProceed.proceedButton.visibility = View.GONE
        binding.buttonPayment.payButton.visibility = View.GONE
        binding.loadingAnimation.visibility = View.VISIBLE

        progressDialog = ProgressDialogHelper(
            this
        )

        // Initialize API Service
        val responseUser = SessionManagerImpl.getInstance(
            this
        ).getSessionToken()

        // Both services need the session token. The pharmacy service uses the app's configured
        // base URL, while the labs service uses a fixed one.
        if (responseUser != null) {
            apiService = ApiServiceFactory.createApiService(
                ApiBaseUrls.getBaseUrl(this),
                applicationContext, responseUser, true
            )
            labsApiService = ApiServiceFactory.createLabsApiService(
                ApiUrls.atApiHost("https://api.pharmacy-service.example/v4/"),
                applicationContext, responseUser, true
            )
        }

        presenter = MedicineOrderPresenter(apiService, labsApiService)
        presenter.attachView(this)

        // Defaults to -1 when the starting intent carries no cart id.
        cartId = intent.getIntExtra(cartIdExtraKey, -1)

        Log.d("mytag", "cartId: $cartId")

        presenter.removeItem(cartId)

        binding.buttonProceed.proceedButton.setOnClickListener { view ->
            onPlaceOrderClick(
                view
            )
        }

        binding.buttonPayment.payButton.setOnClickListener { view ->
            onProceedClick(
                view
            )
        }
    }


    override fun onMedicineRemoved(itemId: Int) {
        // Dismissed in onMedicineAdded or onError.
        progressDialog.show("Adding...")
        presenter.deleteItem(cartId, itemId)
    }

    override fun onStoresLoaded(pickUpStores: PickUpStores) {
    }

    override fun onStoreSelected(store: PickUpStores) {
        updateDeliveryTypeUi(false)
        showStoreDetails(store)

        // This id goes to PaymentActivity. It stays -1 for home delivery.
        selectedStoreId = store.partnerStoreId
    }

    override fun onMedicineSelected(newTotalQuantity: Int, medicine: List<MedicineItem>) {
            // Loader shown and both buttons hidden, so neither can be tapped against the old
            // totals while the cart is being updated.
            presenter.updateMedicine(newTotalQuantity, medicine)
            binding.loadingAnimation.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            binding.buttonProceed.proceedButton.visibility = View.GONE
            binding.buttonPayment.payButton.visibility = View.GONE
    }
}
