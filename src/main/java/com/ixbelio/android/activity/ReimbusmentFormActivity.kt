package com.ixbelio.android.activity

import com.androidnetworking.AndroidNetworking
import pl.aprilapps.easyimage.ChooserType
import pl.aprilapps.easyimage.EasyImage
import com.androidnetworking.common.Priority
import com.androidnetworking.interfaces.JSONObjectRequestListener

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.epoxy.UserPhotoMessageEpoxyModel
import com.ixbelio.android.model.Procedure
import com.ixbelio.android.model.ResponseReimbursment
import com.ixbelio.android.presenter.ReimbursmentPresenter

import api.endpoints.ApiUrls
import app.databinding2.PatientDetailsFormBinding
import app.feedback2.DocumentUploadBottomSheet
import app.ui.listeners.ReimbursementCallback

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Form for one reimbursement claim. It collects a claim date, an amount, name and phone fields and
 * document files, then sends them in one request to ApiUrls.reimbursementsUrl.
 */
class ReimbusmentFormActivity : AppCompatActivity(), ReimbursementCallback,
    AdapterView.OnItemSelectedListener {
    lateinit var screenTitle: String

    // Which document list the next picked file is added to
    private var prescriptionSelected: Boolean = false
    /**
     * At most one of these four flags is true after any upload control is clicked. When all are
     * false, a picked file goes to invoiceFiles.
     */
    private var medicineInvoiceSelected: Boolean = false
    private var labInvoiceSelected: Boolean = false
    private var merSelected: Boolean = false
    /**
     * Set from the loaded response. When prescriptionSelected is false, this picks the submit
     * branch that also requires merFiles.
     */
    private var merRequired: Boolean = false
    /**
     * Read from the intent. It shows section1 and, if neither earlier submit branch applies,
     * selects submitAllFilesClaim.
     */
    private var emergency: Boolean = false
    lateinit var chooseReimbursmentPresenter: ReimbursmentPresenter
    /**
     * Defaults to 0 when the "id" extra is absent. It is passed unchanged to fetchReimbursment.
     */
    private var claimId: Int = 0
    lateinit var binding: PatientDetailsFormBinding
    /**
     * Starts as result[0]'s procedure and is replaced by the spinner choice. It is sent as a
     * string in every submit.
     */
    private var procedureId: Int = 0

    /**
     * Kept in the same order as procedures, so a spinner position indexes this list. Both lists
     * are filled only when the response has more than one result.
     */
    private var procedureTitles = ArrayList<String>()
    private var procedures = ArrayList<Procedure>()

    /**
     * Stays empty until a date is picked. Every submit branch rejects an empty value, and the
     * value sent uses the pattern yyyy-MM-dd.
     */
    private var claimDate = ""

    /**
     * Filled when no flag is set. Every submit sends this list under "invoiceFile".
     */
    private var invoiceFiles = ArrayList<File>()
    private var prescriptionFiles = ArrayList<File>()
    /**
     * Lab and medicine files are sent only by submitAllFilesClaim.
     */
    private var labInvoiceFiles = ArrayList<File>()
    private var medicineInvoiceFiles = ArrayList<File>()
    private val merFiles = ArrayList<File>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PatientDetailsFormBinding>(
            this,
            R.layout.activity_reimbursment_form
        )
        claimId = intent.getIntExtra("id", 0)
        // The "title" extra is required. The !! throws if the caller did not supply it.
        screenTitle = intent.getStringExtra("title")!!
        emergency = intent.getBooleanExtra("emergency", false)
        if (emergency) {
            binding.section1.visibility = View.VISIBLE
        }

        chooseReimbursmentPresenter = ReimbursmentPresenter()
        // Results arrive in onReimbursementLoaded, which reveals the form and hides the progress
        // bar.
        chooseReimbursmentPresenter.fetchReimbursment(this, claimId)

        var proximaNovaRegular =
            Typeface.createFromAsset(assets, "fonts/ProximaNova-Regular.otf")
        var proximaNovaSBold = Typeface.createFromAsset(
            assets, "fonts/ProximaNova-Semibold.otf"
        )
        var proximaNovaXBold = Typeface.createFromAsset(assets, "fonts/ProximaNova-Semibold.otf")
        binding.header.fourthText.text = screenTitle
        binding.header.fourthText.typeface = proximaNovaXBold

        binding.header.firstText.typeface = proximaNovaSBold
        binding.header.secondText.typeface = proximaNovaXBold
        binding.header.thirdText.typeface = proximaNovaSBold

        binding.valueText3.typeface = proximaNovaSBold

        binding.phoneInput.typeface = proximaNovaRegular
        binding.valueText1.typeface = proximaNovaSBold

        binding.nameInput.typeface = proximaNovaRegular
        binding.valueText2.typeface = proximaNovaSBold

        binding.titleText.typeface = proximaNovaRegular
        binding.valueText5.typeface = proximaNovaSBold

        binding.toolbar.label.typeface = proximaNovaSBold

        binding.valueText6.typeface = proximaNovaSBold


        binding.ageText.typeface = proximaNovaXBold

        binding.valueText7.typeface = proximaNovaSBold

        binding.ageValue.typeface = proximaNovaXBold

        binding.valueText8.typeface = proximaNovaSBold


        // dateFormat is for display and dob is the value sent. The same day shows as dd/MM/yyyy
        // and is sent as yyyy-MM-dd.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val dob = SimpleDateFormat("yyyy-MM-dd")
        // The picker opens on tomorrow at midnight. Because this calendar is shared with the
        // listener, reopening the picker starts from the last picked day.
        val myCalendar: Calendar = Calendar.getInstance();
        myCalendar.time = Date()
        myCalendar.set(Calendar.HOUR_OF_DAY, 0);
        myCalendar.set(Calendar.MINUTE, 0);
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);
        myCalendar.add(Calendar.DAY_OF_MONTH, 1);

        // Only year, month and day change here, so the time stays at midnight and the formatted
        // strings carry no time part.
        val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)


            claimDate = dob.format(myCalendar.getTime())
            Log.d("date", claimDate)
            binding.titleText.text = dateFormat.format(myCalendar.getTime())
        }

        binding.shadowView.setOnClickListener {

            DatePickerDialog(
                this,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Each upload control sets its own flag and clears the rest before opening the sheet. The
        // returned file is routed by whichever flag is set at that point.
        binding.labelDate.setOnClickListener {
            labInvoiceSelected = false
            prescriptionSelected = false
            merSelected = false
            medicineInvoiceSelected = true
            showPhotoPickerSheet()
        }

        binding.valueText8.setOnClickListener {
            merSelected = false
            prescriptionSelected = false
            labInvoiceSelected = false
            medicineInvoiceSelected = true
            showPhotoPickerSheet()
        }

        binding.valueText7.setOnClickListener {
            merSelected = false
            prescriptionSelected = false
            labInvoiceSelected = true
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        binding.labelName.setOnClickListener {
            merSelected = false
            prescriptionSelected = false
            labInvoiceSelected = true
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        binding.labelPhone.setOnClickListener {
            merSelected = false
            prescriptionSelected = true
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        binding.labelAge.setOnClickListener {
            merSelected = true
            prescriptionSelected = false
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }



        // All flags are false here, so the next file goes to invoiceFiles.
        binding.labelGender.setOnClickListener {
            merSelected = false
            prescriptionSelected = false
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        binding.valueText6.setOnClickListener {
            merSelected = false
            prescriptionSelected = true
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        binding.valueText4.setOnClickListener {
            prescriptionSelected = false
            merSelected = true
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }
        // All flags are false here, so the next file goes to invoiceFiles.
        binding.valueText5.setOnClickListener {
            prescriptionSelected = false
            merSelected = false
            labInvoiceSelected = false
            medicineInvoiceSelected = false
            showPhotoPickerSheet()
        }

        // Branches are checked in order and the first true one wins. prescriptionSelected reflects
        // the last control used, and it is checked before merRequired and emergency. Every branch
        // needs invoice files, a date, a phone and a name.
        binding.toolbar.label.setOnClickListener {
            if (prescriptionSelected) {
                if (prescriptionFiles.size > 0 && invoiceFiles.size > 0 && claimDate != "" && binding.phoneInput.text.length > 0
                    && binding.nameInput.text.length > 0
                ) {
                    submitPrescriptionClaim()
                } else {
                    showErrorToast("Please fill all the fields")
                }
            } else if (merRequired) {
                if (prescriptionFiles.size > 0 && invoiceFiles.size > 0 && merFiles.size > 0 && claimDate != "" && binding.phoneInput.text.length > 0
                    && binding.nameInput.text.length > 0
                ) {
                    submitMerClaim()
                } else {
                    showErrorToast("Please fill all the fields")
                }
            } else if (emergency) {
                if (prescriptionFiles.size > 0 && invoiceFiles.size > 0 && claimDate != "" && binding.phoneInput.text.length > 0
                    && binding.nameInput.text.length > 0
                ) {
                    submitAllFilesClaim()
                } else {
                    showErrorToast("Please fill all the fields")
                }
            } else {
                if (invoiceFiles.size > 0 && claimDate != "" && binding.phoneInput.text.length > 0
                    && binding.nameInput.text.length > 0
                ) {
                    submitInvoiceClaim()
                } else {
                    showErrorToast("Please fill all the fields")
                }
            }
        }
    }

    /**
     * Throws if response is null or result is empty. result[0] sets the initial procedure, cap,
     * note and which upload controls are shown.
     */
    override fun onReimbursementLoaded(response: ResponseReimbursment?) {
        binding.toolbar.root.visibility = View.VISIBLE
        binding.formLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE


        procedureId = response!!.result[0].procedureId

        binding.header.secondText.text = response.result[0].maxCapDisplay
        binding.header.thirdText.text = response.result[0].note

        // These flags are integers, and any value above 0 means the document is required.
        if (response.result[0].prescriptionRequired > 0) {
            binding.valueText6.visibility = View.VISIBLE
        } else {
            binding.valueText6.visibility = View.GONE
        }

        // The spinner appears only for several procedures. With a single result, procedureId stays
        // at result[0].
        if (response.result.size > 1) {
            binding.genderSpinner.visibility = View.VISIBLE

            // Titles are appended in the same order as procedures, so spinner positions line up
            // with procedureTitles.
            procedures.addAll(response.result)
            for (i in 0..response.result.size - 1) {
                var p = response.result[i].title
                procedureTitles.add(p)
            }

            var adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, procedureTitles)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.genderSpinner.adapter = adapter
            binding.genderSpinner.setOnItemSelectedListener(this)

        } else {
            binding.genderSpinner.visibility = View.GONE
        }


        if (response.result[0].labInvoiceMandatory > 0) {
            binding.ageText.visibility = View.VISIBLE
            binding.valueText7.visibility = View.VISIBLE

        } else {
            binding.ageText.visibility = View.GONE
            binding.valueText7.visibility = View.GONE
        }

        if (response.result[0].medicineInvoiceMandatory > 0) {
            binding.ageValue.visibility = View.VISIBLE
            binding.valueText8.visibility = View.VISIBLE
        } else {
            binding.ageValue.visibility = View.GONE
            binding.valueText8.visibility = View.GONE
        }

        if (response.result[0].merRequired > 0) {
            merRequired = true
            binding.valueText4.visibility = View.VISIBLE
        } else {
            merRequired = false
            binding.valueText4.visibility = View.GONE
        }

        // The procedure list is only filled when there is more than one procedure
        if (procedures.isNotEmpty()) {
            binding.header.thirdText.text = procedures[0].note
        }
    }

    override fun onCategoryLoaded(pojo: ResponseReimbursmentCategory?) {
    }

    /**
     * Matches by title rather than index. The loop does not stop at the first match, so with
     * duplicate titles the last matching procedure wins.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        for (i in 0..procedures.size - 1) {

            if (procedures[i].title == procedureTitles[position]) {
                procedureId = procedures[i].procedureId

                if (procedures[i].prescriptionRequired > 0) {
                    binding.valueText6.visibility = View.VISIBLE
                } else {
                    binding.valueText6.visibility = View.GONE
                }

                binding.header.secondText.text = procedures[i].maxCapDisplay
                binding.header.thirdText.text = procedures[i].note
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The flags must already be set when this is called. onImageSelected and onPdfSelected read
     * them to choose the target list.
     */
    fun showPhotoPickerSheet() {
        var bottomSheet = DocumentUploadBottomSheet.FACTORY.newInstance()
        bottomSheet.setScreen("reimbForm")
        bottomSheet.setEasyImage(
            EasyImage.Builder(this)
                .setChooserTitle("Pick Photo")
                .allowMultiple(true)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .build()
        )
        bottomSheet.show(
            supportFragmentManager,
            DocumentUploadBottomSheet::class.java.simpleName
        )
    }

    /**
     * Routing priority is prescription, medicine, lab, MER, then invoice. Files are appended
     * without checking for duplicates.
     */
    fun onImageSelected(imagePath: String) {
        if (prescriptionSelected) {
            prescriptionFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText6.visibility = View.GONE
            addPrescriptionThumbnail(imagePath, false)

        } else if (medicineInvoiceSelected) {

            medicineInvoiceFiles.add(File(imagePath))
            binding.valueText7.visibility = View.GONE
            addMedicineThumbnail(imagePath, false)
        } else if (labInvoiceSelected) {


            labInvoiceFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText7.visibility = View.GONE
            addLabThumbnail(imagePath, false)
        } else if (merSelected) {

            merFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText4.visibility = View.GONE
            addMerThumbnail(imagePath, false)
        } else {


            invoiceFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText5.visibility = View.GONE

            addInvoiceThumbnail(imagePath, false)
        }
    }

    /**
     * Same routing as onImageSelected. The thumbnail shows the PDF icon instead of the file
     * contents.
     */
    fun onPdfSelected(imagePath: String) {
        if (prescriptionSelected) {
            prescriptionFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText6.visibility = View.GONE

            addPrescriptionThumbnail(imagePath, true)

        } else if (medicineInvoiceSelected) {

            medicineInvoiceFiles.add(File(imagePath))
            binding.valueText7.visibility = View.GONE
            addMedicineThumbnail(imagePath, true)
        } else if (labInvoiceSelected) {


            labInvoiceFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText7.visibility = View.GONE
            addLabThumbnail(imagePath, true)
        } else if (merSelected) {

            merFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText4.visibility = View.GONE
            addMerThumbnail(imagePath, true)
        } else {


            invoiceFiles.add(
                File(
                    imagePath
                )
            )
            binding.valueText5.visibility = View.GONE

            addInvoiceThumbnail(imagePath, true)
        }
    }

    fun addMerThumbnail(imagePath: String, pdf: Boolean) {
        binding.valueText4.visibility = View.GONE
        binding.section4.visibility = View.VISIBLE
        val inflater = this.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated with no parent. Layout params are supplied when the view is added to the
        // section.
        val v: View = inflater.inflate(R.layout.layout_uploaded_photo, null)
        val imageView: ImageView =
            v.findViewById<View>(R.id.image) as ImageView
        val myBitmap = BitmapFactory.decodeFile(imagePath)

        if (pdf) {
            imageView.setImageResource(R.drawable.ic_pdf)

        } else {
            imageView.setImageBitmap(
                UserPhotoMessageEpoxyModel.roundCorners(
                    myBitmap,
                    50
                )
            )
        }
        // Index 0 puts the newest thumbnail first in the row.
        binding.section4.addView(
            v, 0,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun addInvoiceThumbnail(imagePath: String, pdf: Boolean) {
        binding.valueText5.visibility = View.GONE
        binding.section5.visibility = View.VISIBLE
        val inflater = this.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val v: View = inflater.inflate(R.layout.layout_uploaded_photo, null)
        val imageView: ImageView =
            v.findViewById<View>(R.id.image) as ImageView
        val myBitmap = BitmapFactory.decodeFile(imagePath)

        if (pdf) {
            imageView.setImageResource(R.drawable.ic_pdf)

        } else {
            imageView.setImageBitmap(
                UserPhotoMessageEpoxyModel.roundCorners(
                    myBitmap,
                    50
                )
            )
        }
        binding.section5.addView(
            v, 0,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun addLabThumbnail(imagePath: String, pdf: Boolean) {
        binding.section2.visibility = View.VISIBLE
        val inflater = this.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val v: View = inflater.inflate(R.layout.layout_uploaded_photo, null)
        val imageView: ImageView =
            v.findViewById<View>(R.id.image) as ImageView
        val myBitmap = BitmapFactory.decodeFile(imagePath)

        if (pdf) {
            imageView.setImageResource(R.drawable.ic_pdf)

        } else {
            imageView.setImageBitmap(
                UserPhotoMessageEpoxyModel.roundCorners(
                    myBitmap,
                    50
                )
            )
        }
        binding.section2.addView(
            v, 0,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }


    fun addMedicineThumbnail(imagePath: String, pdf: Boolean) {
        binding.section3.visibility = View.VISIBLE
        val inflater = this.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val v: View = inflater.inflate(R.layout.layout_uploaded_photo, null)
        val imageView: ImageView =
            v.findViewById<View>(R.id.image) as ImageView


        if (pdf) {
            imageView.setImageResource(R.drawable.ic_pdf)

        } else {
            imageView.setImageBitmap(
                UserPhotoMessageEpoxyModel.roundCorners(
                    BitmapFactory.decodeFile(imagePath),
                    50
                )
            )
        }
        binding.section3.addView(
            v, 0,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun addPrescriptionThumbnail(imagePath: String, pdf: Boolean) {
        binding.valueText6.visibility = View.GONE
        binding.section6.visibility = View.VISIBLE
        val inflater = this.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val v: View = inflater.inflate(R.layout.layout_uploaded_photo, null)
        val imageView: ImageView =
            v.findViewById<View>(R.id.image) as ImageView
        val myBitmap = BitmapFactory.decodeFile(imagePath)

        if (pdf) {
            imageView.setImageResource(R.drawable.ic_pdf)

        } else {
            imageView.setImageBitmap(
                UserPhotoMessageEpoxyModel.roundCorners(
                    myBitmap,
                    50
                )
            )
        }
        binding.section6.addView(
            v, 0,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * The dialog cannot be cancelled by the user. Only InvoiceUploadListener dismisses it, on a
     * response or on an error.
     */
    fun submitInvoiceClaim() {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Processing..")
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false)
        dialog.show()
        AndroidNetworking.upload(ApiUrls.reimbursementsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFileList("invoiceFile", invoiceFiles)
            .addMultipartParameter("procedureId", procedureId.toString())
            .addMultipartParameter("amount", binding.valueText1.text.toString())
            .addMultipartParameter("date", claimDate)
            .addHeaders("Authorization", Visit.getInstance().userPrefs.getAuthToken()).doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { _, _, _, _ ->
            }
            .setUploadProgressListener { _, _ ->
            }.getAsJSONObject(InvoiceUploadListener(dialog, this))
    }


    /**
     * Sends all four document lists. Empty lists are still passed when no file of that kind was
     * picked.
     */
    fun submitAllFilesClaim() {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Processing..")
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false)
        dialog.show()
        AndroidNetworking.upload(ApiUrls.reimbursementsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFileList("invoiceFile", invoiceFiles)
            .addMultipartFileList("prescriptionFile", prescriptionFiles)
            .addMultipartFileList("medicineInvoice", medicineInvoiceFiles)
            .addMultipartFileList("labInvoice", labInvoiceFiles)
            .addMultipartParameter("procedureId", procedureId.toString())
            .addMultipartParameter("amount", binding.valueText1.text.toString())
            .addMultipartParameter("date", claimDate)
            .addHeaders("Authorization", Visit.getInstance().userPrefs.getAuthToken()).doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { _, _, _, _ ->
            }
            .setUploadProgressListener { _, _ ->
            }.getAsJSONObject(AllFilesUploadListener(dialog, this))
    }


    /**
     * Sends invoice and prescription files only. MER, lab and medicine files are left out.
     */
    fun submitPrescriptionClaim() {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Processing..")
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false)
        dialog.show()
        AndroidNetworking.upload(ApiUrls.reimbursementsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFileList("invoiceFile", invoiceFiles)
            .addMultipartFileList("prescriptionFile", prescriptionFiles)
            .addMultipartParameter("procedureId", procedureId.toString())
            .addMultipartParameter("amount", binding.valueText1.text.toString())
            .addMultipartParameter("date", claimDate)
            .addHeaders("Authorization", Visit.getInstance().userPrefs.getAuthToken()).doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { _, _, _, _ ->
            }
            .setUploadProgressListener { bytesUploaded, totalBytes ->
                Log.d("prog", "${((bytesUploaded * 100) / totalBytes).toInt()}")
            }.getAsJSONObject(PrescriptionUploadListener(dialog,this))
    }

    /**
     * Sends invoice, prescription and MER files. Lab and medicine files are left out.
     */
    fun submitMerClaim() {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Processing..")
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false)
        dialog.show()
        AndroidNetworking.upload(ApiUrls.reimbursementsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFileList("invoiceFile", invoiceFiles)
            .addMultipartFileList("prescriptionFile", prescriptionFiles)
            .addMultipartFileList("merFile", merFiles)
            .addMultipartParameter("procedureId", procedureId.toString())
            .addMultipartParameter("amount", binding.valueText1.text.toString())
            .addMultipartParameter("date", claimDate)
            .addHeaders("Authorization", Visit.getInstance().userPrefs.getAuthToken()).doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { _, _, _, _ ->
            }
            .setUploadProgressListener { _, _ ->
            }.getAsJSONObject(MerUploadListener(dialog,this))
    }

    /**
     * From API 30, getView() returns null for text toasts. The tint is applied only below 30,
     * where the !! can rely on a view.
     */
    fun showSuccessToast(msg: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        } else {
            val toast = Toast.makeText(this, msg, Toast.LENGTH_LONG)
            val toastLayout = toast.view!!
            // SRC_IN recolours the toast background while keeping its shape.
            toastLayout.background.setColorFilter(
                Color.parseColor("#00FF00"), PorterDuff.Mode.SRC_IN
            )
            val toastTV = toastLayout.findViewById<View>(android.R.id.message) as TextView
            toastTV.setTextColor(this.resources.getColor(R.color.white))
            toast.show()
        }
    }


    /**
     * Same API 30 split as showSuccessToast, with a red tint.
     */
    fun showErrorToast(msg: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        } else {
            val toast = Toast.makeText(this, msg, Toast.LENGTH_LONG)
            val toastLayout = toast.view!!
            toastLayout.background.setColorFilter(
                Color.parseColor("#FF0000"), PorterDuff.Mode.SRC_IN
            )
            val toastTV = toastLayout.findViewById<View>(android.R.id.message) as TextView
            toastTV.setTextColor(this.resources.getColor(R.color.white))
            toast.show()
        }
    }

}
