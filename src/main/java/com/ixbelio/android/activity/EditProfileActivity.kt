package com.ixbelio.android.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.ActivitySummaryGoal
import com.ixbelio.android.presenter.UserAccountPresenter
import com.squareup.picasso.Picasso
import com.melsania.helper.model.UserInfo
import com.melsania.helper.utils.PermissionUtil
import app.databinding2.ProfileEditBinding
import app.ui.listeners.GoalCallback
import org.json.JSONException
import org.json.JSONObject
import app.image3.ImageUtil
import app.image3.PdfCallback
import app.image3.PathUtils.requirePath
import app.upload.retry.DocTypeChooserDialog.DocType
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import analytics2.ActivityHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditProfileActivity : AppCompatActivity(), GoalCallback,PdfCallback {

    private lateinit var userInfo: UserInfo
    lateinit var userAccountPresenter: UserAccountPresenter
    lateinit var permissionUtil: PermissionUtil
    private val tag = "EditProfileActivity"

    private lateinit var imageUtil: ImageUtil
    private val progressHelper = ProgressDialogHelper(this)

    lateinit var gender: String
    private var snackBarView: View? = null
    lateinit var date: Date
    lateinit var binding: ProfileEditBinding

    private fun showImagePickerDialog() {
        val view: View = View.inflate(this, R.layout.test_dialog_fragment, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(view)
        val alertDialog: AlertDialog = builder.create()
        val galleryView = view.findViewById<View>(R.id.galleryView)
        val cameraView = view.findViewById<View>(R.id.cameraView)

        // Each option opens its source before dismissing, and both go through the permission check
        // in openImageSource.
        galleryView.setOnClickListener {
            openImageSource(DocType.GALLERY)
            alertDialog.dismiss()
        }
        cameraView.setOnClickListener {
            openImageSource(DocType.CAMERA)
            alertDialog.dismiss()
        }

        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        alertDialog.show()
    }

    /**
     * This sends only the gender field. The click handlers assign gender before calling
     * updateUserDetails, so the request carries the new choice.
     */
    override fun getGoalJson(): JSONObject {
        val body = JSONObject()
        try {
            body.put("gender", gender);
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        return body
    }

    /** The profile update was accepted: the new gender is kept, as onGoalSaved keeps it. */
    override fun onGoalStarted() {
        onGoalSaved()
    }

    override fun onGoalFinished() {
        TODO("not implemented")
    }

    override fun onGoalMessage(message: String?) {
        userInfo.setProfileImage(message);
        Picasso.get().load(userInfo.getProfileImage()).into(binding.avatarView);
    }

    /**
     * The local email is replaced only when animatebool is true. Otherwise nothing changes.
     */
    override fun onGoalStatusChanged(animatebool: Boolean, message: String?) {
        if (animatebool) {
            userInfo.setUserEmail(message);
            userAccountPresenter.showSnackbar(
                "Email updated. Please click on the verification link to verify your email.",
                "ok"
            );
        }
    }

    /**
     * Both the in-memory UserInfo and the prefs take the current gender. The check at 225 reads
     * the prefs the next time this screen opens.
     */
    override fun onGoalSaved() {
        userInfo.setUserGender(gender);
        Visit.getInstance().getUserPrefs().setPatientGender(gender);
    }

    override fun onGoalRefresh() {
        TODO("not implemented")
    }

    override fun onGoalCleared() {

    }

    override fun onGoalLoaded(goal: ActivitySummaryGoal?) {
        TODO("not implemented")
    }

    override fun onLoadFailed(throwable: Throwable?) {
        TODO("not implemented")
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The ready paths are passed to requirePath together with this activity.
     */
    override fun onFilesReady(paths: ArrayList<String>) {
        requirePath(this, paths);
    }

    /**
     * Uploads the processed image for the current user id, then closes the progress dialog opened
     * in onActivityResult.
     */
    override fun onError3(path: String) {
        userAccountPresenter.uploadProfilePicture(path, userInfo.getUserId());
        progressHelper.dismiss();
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        userAccountPresenter = UserAccountPresenter(this, this)

        imageUtil = ImageUtil(tag, this, this, "")

        ActivityHelper.setUp(this)

        userAccountPresenter.attachView(snackBarView)

        Visit.getInstance().openChat(
            "Accounts Tab Edit Profile", this
        )

        val bundle: Bundle? =
            intent.extras
        // The activity must be started with a serializable UserInfo under "USER_INFO". Without the
        // bundle or the extra, this cast throws.
        userInfo = bundle?.getSerializable("USER_INFO") as UserInfo

        binding.leftIcon.setOnClickListener { finish() }

        permissionUtil = PermissionUtil(this)

        val image: String? = userInfo.profileImage
        if (!image.isNullOrEmpty()) {
            // For the placeholder, any stored gender other than male or other falls back to the
            // female drawable.
            if (Visit.getInstance().getUserPrefs().getPatientGender().equals("male", true)) {
                Picasso.get()
                    .load(userInfo.profileImage)
                    .placeholder(R.drawable.ic_male)
                    .error(R.drawable.ic_male)
                    .into(binding.avatarView)
            } else if (Visit.getInstance().getUserPrefs().getPatientGender().equals("other", true)) {
                Picasso.get()
                    .load(userInfo.profileImage)
                    .placeholder(R.drawable.other_gender_placeholder)
                    .error(R.drawable.other_gender_placeholder)
                    .into(binding.avatarView)
            } else {
                Picasso.get()
                    .load(userInfo.profileImage)
                    .placeholder(R.drawable.ic_female)
                    .error(R.drawable.ic_female)
                    .into(binding.avatarView)
            }
        } else {
            if (Visit.getInstance().getUserPrefs().getPatientGender().equals("male", true)) {
                binding.avatarView.setImageResource(R.drawable.ic_male)
            } else if (Visit.getInstance().getUserPrefs().getPatientGender().equals("other", true)) {
                binding.avatarView.setImageResource(R.drawable.other_gender_placeholder)
            } else {
                binding.avatarView.setImageResource(R.drawable.ic_female)
            }
        }

        binding.rightIcon.setOnClickListener {
            showImagePickerDialog()
        }

        binding.firstNameInput.setText(userInfo.userName)

        // The male and female buttons get their left drawable here. This must run before the
        // styling at 225, because applySelectedStyle and applyUnselectedStyle tint
        // compoundDrawables[0].
        binding.genderLabel.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_male_symbol,
            0,
            0,
            0
        )
        binding.genderValue.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_female_symbol,
            0,
            0,
            0
        )

        // The stored gender is compared case-insensitively. Anything other than "male" or
        // "female", including an empty value, selects Other. The field keeps the capitalised form,
        // such as "Male".
        if (Visit.getInstance().getUserPrefs().getPatientGender().equals("male", true)) {
            applySelectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.genderValue)
            applyUnselectedStyle(binding.nameLabel)
            gender = "Male"

        } else if (Visit.getInstance().getUserPrefs().getPatientGender().equals("female", true)) {
            applySelectedStyle(binding.genderValue)
            applyUnselectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.nameLabel)
            gender = "Female"
        } else {
            applySelectedStyle(binding.nameLabel)
            applyUnselectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.genderValue)
            gender = "Other"
        }

        binding.genderLabel.setOnClickListener {
            applySelectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.genderValue)
            applyUnselectedStyle(binding.nameLabel)
            gender = "Male"
            userAccountPresenter.updateUserDetails()
        }

        binding.genderValue.setOnClickListener {
            applySelectedStyle(binding.genderValue)
            applyUnselectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.nameLabel)
            gender = "Female"
            userAccountPresenter.updateUserDetails()
        }

        binding.nameLabel.setOnClickListener {
            applySelectedStyle(binding.nameLabel)
            applyUnselectedStyle(binding.genderLabel)
            applyUnselectedStyle(binding.genderValue)
            gender = "Other"
            userAccountPresenter.updateUserDetails()
        }

        // "1990-03-07" parses to day 7, month 3 and year 1990. Calendar.MONTH is zero-based, hence
        // the +1 at 276. A null or unparseable date leaves all three fields unchanged and date
        // unassigned.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = format.parse(Visit.getInstance().getUserPrefs().getDob())
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            val m: Int = calendar.get(Calendar.MONTH)
            val y: Int = calendar.get(Calendar.YEAR)
            val d: Int = calendar.get(Calendar.DAY_OF_MONTH)
            binding.lastNameInput.setText(d.toString())
            binding.addressInput.setText((m + 1).toString())
            binding.notesInput.setText(y.toString())
        } catch (e: java.lang.Exception) {

        }

        binding.phoneInput.setText(userInfo.userPhone)

        val email: String? = userInfo.userEmail
        if (!email.isNullOrEmpty()) {
            // A stored email of the literal text "null", in any case, is treated like no email.
            // The field is left empty and enabled for entry.
            if (!userInfo.userEmail.equals("null", true)) {
                binding.emailInput.setText(userInfo.userEmail)
            } else {
                binding.emailInput.isEnabled = true
            }
        } else {
            binding.emailInput.isEnabled = true
        }


        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                _start: Int,
                _before: Int,
                _count: Int
            ) {
                // Any edit, including one that restores the original text, shows the save button.
                binding.saveButton.setVisibility(View.VISIBLE);
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.saveButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.emailInput != null) {
                // Only text matching Patterns.EMAIL_ADDRESS is sent. Anything else is dropped with
                // no message.
                if (isValidEmail(binding.emailInput.getText().toString())) {
                    userAccountPresenter.updateEmail(
                        binding.emailInput.getText()
                            .toString()
                    );
                }
            }
        })
    }

    fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionUtil.requestCode) {

            if (!grantResults.isEmpty()) {
                // Both camera and storage permission must be held before the gallery opens. An
                // empty grantResults, as on a cancelled request, does nothing.
                if (permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()) {
                    imageUtil.openGallery()
                } else if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                    // The storage dialog is shown only on API 30 and above.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        showStoragePermissionDialog()
                    }
                }
            }
        }
    }

    /**
     * The view must already have a left compound drawable, since index 0 is dereferenced without a
     * check.
     */
    fun applySelectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.background_purple_8)
        view.setTextColor(Color.parseColor("#FFFFFF"))
        view.compoundDrawables[0].setTint(Color.parseColor("#FFFFFF"))
        view.setPadding(dpToPx(9), dpToPx(9), dpToPx(15), dpToPx(9))
    }

    fun applyUnselectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.background_purple_stroke_8)
        view.setTextColor(Color.parseColor("#714FFF"))
        view.compoundDrawables[0].setTint(Color.parseColor("#714FFF"))
        view.setPadding(dpToPx(9), dpToPx(9), dpToPx(15), dpToPx(9))

    }

    /**
     * At density 2.0, 9dp gives 18.5, which rounds to 19px, and 15dp gives 30.5, which rounds to
     * 31px.
     */
    fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).roundToInt()
    }

    fun setSnackBarContent(view: View?) {
        snackBarView = view
    }

    fun openImageSource(doctype: DocType) {
        // Below API 23 neither the gallery nor the camera opens. When either permission is
        // missing, the request is made instead, and the chosen source is not remembered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                when (doctype) {
                    DocType.GALLERY ->
                        imageUtil.openGallery()
                    DocType.CAMERA ->
                        imageUtil.openCamera()
                    else -> {
                    }
                }
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 1001: camera capture, 1002: gallery pick
            when (requestCode) {
                1001 ->{
                    // This progress dialog stays up until onError3 dismisses it after handing the
                    // path to the upload.
                    progressHelper.show("Processing...")
                    imageUtil.processCameraFile()
                }
                1002 ->{
                    progressHelper.show("Processing...")
                    var imgUri: Uri? = null
                    // A null Intent or a missing data URI passes null to handleGalleryResult.
                    imgUri = data?.getData()
                    imageUtil.handleGalleryResult(imgUri)
                }
                else -> {
                    Log.d(tag, "Unknown request code.")
                }
            }
        }else{
            // Cancelled or failed picks are only logged, and no progress dialog has been shown for
            // them.
            val errMessage = String.format("Unexpected Result code %s",resultCode)
            Log.e(tag,errMessage)
        }
    }

}
