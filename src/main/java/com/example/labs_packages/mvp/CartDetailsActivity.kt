package com.example.labs_packages.mvp

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.binding3.AbstractSearchBinding
import app.cart.CartCallback
import app.cart.CartDetailsPresenter
import app.cart.OrderPresenter
import app.cart.SlotBookingView
import app.labs.dialog.AddPatientSheet
import app.labs.dialog.PatientSelectDialog
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.ui.SummaryFormatters
import app.upload.retry.setTransparentStatusBar
import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ScreenUtils
import network.ApiBaseUrls

class CartDetailsActivity : AppCompatActivity(), CartCallback, SlotBookingView, PatientSelectDialog.PatientSelectListener,
    AddPatientSheet.AddPatientListener {

    override fun onPatientChosen(patient: Patient) {
        selectedPatient = patient
    }

    /**
     * Hands off to partner selection with the current cart, test type and chosen patient. The
     * patient may still be null here.
     */
    override fun showNoSlots() {
        startActivity(
            ChooseLabPartnerActivity.newIntent(
                this,
                cartId,
                testType,
                false,
                selectedPatient
            )

        )
    }

    private var testType : String?=  null

    private var appVersionCode: Int = 0

    override fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingBar.visibility = View.GONE
    }

    lateinit var patientList: List<Patient>

    private var cartId: Int = -1

    override fun showAddresses(list: List<Addresse>) {
        TODO("Not yet implemented")
    }

    override fun showLabPartners(labPartners: LabPartners) {
        TODO("Not yet implemented")
    }

    override fun showSlots(slotList: List<Slot>, label: String?) {
        TODO("Not yet implemented")
    }


    override fun showPatient(responsePatient: ResponsePatient) {
        patientList = responsePatient.patients

        // The picker is rebuilt with the refreshed list only if it was already on screen. A new
        // instance is needed because the list is passed in at creation.
        if (::choosePatientBottomSheet.isInitialized) {
            if (choosePatientBottomSheet.isVisible)
            {
                choosePatientBottomSheet.dismiss()
                choosePatientBottomSheet = PatientSelectDialog.newInstance(
                    patientList,
                    reimbursable = false
                )
                choosePatientBottomSheet.show(
                    supportFragmentManager,
                    PatientSelectDialog.getTag()
                )
            }
        }

        // A patient refresh while the add sheet is showing is treated as a completed add. The
        // sheet closes and the picker reopens with the updated list.
        if (::addNewPatientBottomSheet.isInitialized) {
            if (addNewPatientBottomSheet.isShowing()) {
                ScreenUtils.showToast(this, "New Patient Added.")
                addNewPatientBottomSheet.dismissDialog()
                choosePatientBottomSheet = PatientSelectDialog.newInstance(
                    patientList,
                    reimbursable = false
                )
                choosePatientBottomSheet.show(supportFragmentManager, PatientSelectDialog.getTag())
            }
        }

    }

    lateinit var presenter: CartDetailsPresenter


    lateinit var presenter2: OrderPresenter

    fun removeCartItem(cartId: Int, itemId: Int) {
        // Both sections are hidden while the delete is in flight. showCart shows them again
        // according to the new counts.
        binding.loadingBar.visibility = View.VISIBLE
        binding.headerInclude.layout.visibility = View.GONE
        binding.chipsBinding.contentLayout.visibility = View.GONE

        // The removal is tracked before the request is sent, so it is counted even if the delete
        // fails.
        CleverTapTracker.trackScreen("Labs Remove Test Cart", this)
        Log.d(tag, "$cartId $itemId")
        presenter.deleteCartItem(cartId, itemId)

    }

    override fun showCart(cartResponseCart: ResponseCart) {

        Log.d(tag, cartResponseCart.toString())
        // The server's tests type replaces the value taken from the intent extra.
        testType = cartResponseCart.testsType
        cartId = cartResponseCart.cartId
        // This runs on every cart load, including the reload after each deletion.
        presenter2.removeCartItem(cartId)
        binding.loadingBar.visibility = View.GONE
        if (cartResponseCart.cart.isEmpty()) {
            binding.footerInclude.container.visibility = View.GONE
        } else {
            binding.footerInclude.container.visibility = View.VISIBLE
        }
        // Sections are only ever made visible here. They start hidden from onCreate or
        // removeCartItem, so a section with a zero count stays hidden.
        if (cartResponseCart.countOfItems.packageCount > 0) {
            binding.headerInclude.layout.visibility = View.VISIBLE
        }
        if (cartResponseCart.countOfItems.labTestCount >0) {
            binding.chipsBinding.contentLayout.visibility = View.VISIBLE
        }
        // Both grids are cleared before rebuilding, so a reload after a delete does not duplicate
        // rows.
        binding.headerInclude.flowLayout.removeAllViews()
        binding.chipsBinding.tagsFlow.removeAllViews()
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)

        val parent: ConstraintLayout = binding.headerInclude.layout
        val parent2: ConstraintLayout = binding.chipsBinding.contentLayout

        val data = cartResponseCart.cart
        // An empty cart closes the screen. The loops below then run over nothing.
        if (data.isEmpty())
            finish()

        for (item in data) {
            // First pass renders package rows only: items with a package name and no add-on id.
            // Add-ons are nested into their package row below, so they never get a row of their
            // own.
            if (item.packageName != null && item.addOnTestId == null) {

                var added = false
                val packageId = item.packageId
                val childView =
                    layoutInflater.inflate(AppResourceIds.itemCartPackage, parent, false)
                val id = item.cartItemId
                val title = childView.findViewById<TextView>(ViewIds.itemTitle)
                val idView = childView.findViewById<View>(ViewIds.itemIdHolder)
                val delete = childView.findViewById<ImageView>(ViewIds.deleteButton)
                val groupPackage = childView.findViewById<Group>(ViewIds.addonGroup)
                val flowLayout = childView.findViewById<FlowLayout>(ViewIds.addonFlowLayout)
                val viewPackage = childView.findViewById<View>(ViewIds.addonDivider)
                title.text = item.packageName
                // The row's view id carries the cart item id. The delete click reads it back, and
                // reads the cartId field at click time, so it uses the id set by the latest
                // showCart.
                idView.id = item.cartItemId
                delete.setOnClickListener {
                    removeCartItem(cartId, idView.id)
                }
                groupPackage.visibility = View.GONE
                viewPackage.visibility = View.INVISIBLE
                // Add-on tests of this package are listed inside the package row
                for (addonItems in data) {
                    // An add-on belongs to this package when it has the same packageId and a
                    // non-null addOnTestId. The whole cart is scanned once per package row.
                    if (addonItems.packageName != null && addonItems.packageId == packageId && addonItems.addOnTestId != null) {
                        added = true
                        val childAddon =
                            layoutInflater.inflate(AppResourceIds.itemCartAddon, parent, false)
                        val titleAddon = childAddon.findViewById<TextView>(ViewIds.itemTitle)
                        val idViewAddon = childAddon.findViewById<View>(ViewIds.itemIdHolder)
                        val deleteAddon = childAddon.findViewById<ImageView>(ViewIds.deleteButton)
                        titleAddon.text = addonItems.testName.toString()
                        idViewAddon.id = addonItems.cartItemId
                        deleteAddon.setOnClickListener {
                            removeCartItem(cartId, idViewAddon.id)
                        }
                        flowLayout.addView(childAddon)
                    }
                }
                if (added) {
                    groupPackage.visibility = View.VISIBLE
                    viewPackage.visibility = View.VISIBLE
                }

                binding.headerInclude.flowLayout.addView(childView)
            }
        }

        // Standalone lab tests get a divider after each one while counter < labTestCount. For 3
        // tests, dividers follow the first two only. This relies on labTestCount matching the
        // number of items with no package name.
        var counter = 1
        for (item in data) {

            // Items with no package name are standalone lab tests, rendered in the lab section.
            if (item.packageName == null) {
                val limit = cartResponseCart.countOfItems.labTestCount
                val childView =
                    layoutInflater.inflate(AppResourceIds.itemCartLabTest, parent2, false)
                binding.chipsBinding.tagsFlow.addView(childView)
                val id = item.cartItemId
                val title = childView.findViewById<TextView>(ViewIds.itemTitle)
                title.text = item.testName
                val idView = childView.findViewById<View>(ViewIds.itemIdHolder).apply {
                    this.id = item.cartItemId
                }
                val delete = childView.findViewById<ImageView>(ViewIds.deleteButton).apply {
                    setOnClickListener {
                        val dialog = Dialog(this@CartDetailsActivity)
                        dialog.setContentView(AppResourceIds.dialogRemoveItem)
                        val yesBtn =
                            dialog.findViewById<LinearLayout>(ViewIds.dismissButton)
                        val noBtn =
                            dialog.findViewById<LinearLayout>(ViewIds.removeButton)
                        yesBtn.setOnClickListener {
                            dialog.dismiss()
                        }
                        noBtn.setOnClickListener {
                            removeCartItem(cartId, idView.id)
                            dialog.dismiss()
                        }
                        val window = dialog.window
                        // A transparent window background leaves only the dialog layout's own
                        // background visible.
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }

                        // Set dialog width to 90% of screen width and wrap content height
                        val screenWidth = ScreenUtils.getScreenWidth(this@CartDetailsActivity)
                        // The width is 90% of the screen. For a 1080 px screen that gives 972 px,
                        // and the height wraps the content.
                        window?.setLayout((screenWidth * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

                        dialog.show()
                    }
                }
                // Separator between lab tests, not after the last one
                if (counter < limit) {
                    counter += 1
                    val childView2 =
                        layoutInflater.inflate(AppResourceIds.itemCartDivider, parent2, false)
                    binding.chipsBinding.tagsFlow.addView(childView2)
                }
            }

        }
        if (cartResponseCart.countOfItems != null) {
            binding.footerInclude.title.text =
                SummaryFormatters.format(
                    cartResponseCart.countOfItems.packageCount,
                    cartResponseCart.countOfItems.addOnTestCount,
                    cartResponseCart.countOfItems.labTestCount,
                )
            // Screen readers announce the summary followed by "in your cart".
            binding.footerInclude.title.contentDescription =
                "${binding.footerInclude.title.text} in your cart"
        }

    }

    lateinit var choosePatientBottomSheet: PatientSelectDialog
    lateinit var addNewPatientBottomSheet: AddPatientSheet
    lateinit var binding: AbstractSearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.activityCartDetails)
        // getInstance() returns the most recently created activity. A later onCreate replaces it.
        instance = this
        setTransparentStatusBar(this)
        CleverTapTracker.trackScreen("Labs Cart Details", this)
        testType = intent.getStringExtra("testType")
        // The value is -1 when the launching intent has no version code.
        appVersionCode = intent.getIntExtra("appVersionCode", -1)
        // Starts empty so the picker can open before the first patient response arrives.
        patientList = arrayListOf()
        binding.backInclude.labsBarIcon.setOnClickListener {
            finish()
        }
        binding.backInclude.labsBarTitle.text = "Cart"
        binding.footerInclude.container.visibility = View.GONE
        val session = (SessionManagerImpl.getInstance(this) as SessionManagerImpl).apply {
            // The acceptance disclaimer flag is set to true on every open of this screen.
            showAcceptanceDisclaimer = true
        }
        session.authToken?.let {
            val baseApiUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(baseApiUrl, applicationContext, it, true)
        }
        binding.headerInclude.layout.visibility = View.GONE
        binding.chipsBinding.contentLayout.visibility = View.GONE

        binding.footerInclude.container.setOnClickListener {

            choosePatientBottomSheet =
                PatientSelectDialog.newInstance(
                    patientList,
                    reimbursable = false
                )
            choosePatientBottomSheet.show(supportFragmentManager, PatientSelectDialog.getTag())
        }

        // Both presenters take apiService in their constructors, so they are created after it is
        // assigned from the session's auth token above.
        presenter = CartDetailsPresenter(apiService)
        presenter2 = OrderPresenter(apiService)
        presenter.attachView(this)
        presenter2.attachView(this)
        presenter.loadCart()
    }

    override fun showErrorMessage(message: String) {
        ScreenUtils.showToast(this,message)
    }

    private var selectedPatient: Patient? = null

    override fun onPatientsConfirmed(confirmed: Boolean) {
        // Requires a patient chosen through onPatientChosen, with a non-null patientId. Otherwise
        // the !! throws.
        presenter2.selectPartner(selectedPatient!!.patientId!!, cartId)

    }

    // A patient removed: the model fetches the patients left and hands them to showPatient next.
    override fun showSuccess() {
        hideLoading()
    }

    override fun onAddPatientRequested() {
        // The picker exists only once the help view was tapped or a patient refresh rebuilt it,
        // hence the initialization check.
        if (::choosePatientBottomSheet.isInitialized) {
            if (choosePatientBottomSheet.isAdded || choosePatientBottomSheet.isVisible) {
                choosePatientBottomSheet.dismiss()
            }
        }
        addNewPatientBottomSheet = AddPatientSheet()
        addNewPatientBottomSheet.show2(this, null)
    }

    override fun onPatientAdded(patient: Patient) {
        presenter2.addPatient(patient, cartId)
    }

    override fun onPatientUpdate(patient: Patient) {
        presenter2.savePatient(patient, cartId)
    }

    override fun onPatientEditRequested(patient: Patient) {
        if (choosePatientBottomSheet.isAdded || choosePatientBottomSheet.isVisible) {
            choosePatientBottomSheet.dismiss()
        }
        addNewPatientBottomSheet = AddPatientSheet()
        addNewPatientBottomSheet.show2(this, patient)
    }

    override fun onPatientDeleteRequested(patient: Patient) {
        presenter2.removePatient(patient, cartId)
    }

    private  val tag = CartDetailsActivity::class.java.simpleName
    lateinit var apiService: ApiService

    companion object {
        private var instance: CartDetailsActivity? = null
        fun getInstance() = instance
    }
}
