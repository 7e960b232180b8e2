package com.ixbelio.android.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import android.app.ProgressDialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.chat3.ChatManager
import app.databinding2.EditProfileFormBinding
import app.prefs.SessionConfigApplier
import app.prefs.SharedPrefs
import app.ui.listeners.ConfigCallback
import app.ui.listeners.UserInfoCallback
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.AxisUserInfo
import com.ixbelio.android.model.ResponseDiscount
import com.ixbelio.android.model.ResponsePolicy
import com.ixbelio.android.model.UserData
import com.ixbelio.android.model.loginModel.LoginModel
import com.ixbelio.android.presenter.ConfigPresenter
import com.ixbelio.android.presenter.LoginPresenter
import com.ixbelio.android.presenter.OtpPresenter2
import com.ixbelio.android.viewmodels.OneLastStepActivityNewViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.model.Config
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ScreenUtils
import java.time.LocalDate
import org.json.JSONException
import org.json.JSONObject

class OneLastStepActivityNew : AppCompatActivity(), UserInfoCallback, ConfigCallback {

    private val tag = OneLastStepActivityNew::class.java.simpleName
    lateinit var binding: EditProfileFormBinding
    private var prefillName: String? = null
    private var prefillDob: String? = null
    lateinit var gender: String

    enum class Gender {
        MALE, FEMALE, OTHERS
    }

    private fun setUpKeyListeners() {
        // Backspace on an empty day field moves focus back to the name field. Returning false lets
        // the field still handle the key itself.
        binding.nameInput.setOnKeyListener { v, keyCode, event ->
            if (!isNotActionUp(event)) {
                if (keyCode == KeyEvent.KEYCODE_DEL && binding.nameInput.text.toString().isEmpty()) {
                    binding.addressInput.requestFocus()
                }
            }
            false
        }

        binding.phoneInput.setOnKeyListener { v, keyCode, event ->
            if (!isNotActionUp(event)) {
                if (keyCode == KeyEvent.KEYCODE_DEL && binding.phoneInput.text.toString()
                        .isEmpty()
                ) {
                    binding.nameInput.requestFocus()
                }
            }
            false
        }


        binding.pinInput.setOnKeyListener { v, keyCode, event ->
            if (!isNotActionUp(event)) {
                if (keyCode == KeyEvent.KEYCODE_DEL && binding.pinInput.text.toString()
                        .isEmpty()
                ) {
                    binding.phoneInput.requestFocus()
                }
            }
            false
        }
    }

    private fun isNotActionUp(event: KeyEvent?): Boolean {
        // Returns true for every action except ACTION_UP, so the key listeners act once per key
        // release, not on press and release both. The event must be non-null, or the !! throws.
        return event!!.action != KeyEvent.ACTION_UP
    }

    private fun onMaleClick(v: View) {
        selectGender(Gender.MALE)
    }

    private fun onFemaleClick(v: View) {
        selectGender(Gender.FEMALE)
    }

    private fun onOthersClick(v: View) {
        selectGender(Gender.OTHERS)
    }

    private fun onConfirmClick(view: View?) {
        submitDetails()
    }

    private fun onApplyMagicCodeClick(view: View?) {
        // The code is trimmed before it is sent. A blank code shows an inline message and makes no
        // request.
        if (binding.emailInput.text.toString().trim().isNotEmpty()) {
            viewModel.applyCode(binding.emailInput.text.toString().trim())
        } else {
            binding.buttonRow.visibility = View.VISIBLE
            binding.clearIcon.setImageResource(R.drawable.ic_info_blank_orange_16)
            binding.labelText.setTextColor(Color.parseColor("#FF754C"))
            binding.labelText.text = "Enter a valid code."
        }
    }

    private fun onResetInviteCodeClick(view: View?) {
        resetInviteCodeState()
    }

    /**
     * Clearing the text also fires the invite-code watcher, which repeats these same resets.
     */
    private fun resetInviteCodeState() {
        binding.buttonRow.visibility = View.GONE
        binding.emailInput.setBackgroundResource(R.drawable.edittext_background)
        binding.avatarIcon.visibility = View.GONE
        binding.saveProgress.visibility = View.GONE
        binding.formGroup.visibility = View.VISIBLE
        binding.emailInput.setText("")
    }

    private fun submitDetails() {
        if (isDateOfBirthValid()) {
            // date of birth is sent as year-month-day
            val dateOfBirth =
                "${binding.pinInput.text}-${binding.phoneInput.text}-${binding.nameInput.text}"
            // gender is lateinit, so this relies on the Confirm button being enabled only once
            // checkDetails has seen a gender chosen.
            viewModel.registerDetails(binding.addressInput.text.toString().trim(), dateOfBirth, gender)
        } else {
            Toast.makeText(this, "Please enter valid Date Of Birth", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * This is looser than checkDetails: the day must be non-empty and the year at least four
     * characters, but month is only checked for null. The exact 2/2/4 lengths come only from
     * checkDetails gating the button.
     */
    private fun isDateOfBirthValid(): Boolean {
        if (binding.nameInput.text != null && binding.nameInput.text.toString().isNotEmpty()) {

            if (binding.phoneInput.text != null) {

                if (binding.pinInput.text != null && binding.pinInput.text.toString().isNotEmpty()) {

                    if (binding.pinInput.text.toString().length < 4) {
                        return false
                    }

                    return true
                }
            }
        }
        return false
    }

    override fun onAxisUserLoaded(response: AxisUserInfo?, UserId: String?) {

    }

    override fun onUserCodeReceived(provindId: Int) {

    }

    /**
     * Incoming gender is matched without case against "male", "female" and "other". Any other
     * value leaves the current selection as it was.
     */
    override fun onUserLoaded(response: UserData?, isNewUser: Boolean) {
        if (response != null) {
            binding.addressInput.setText(response.userInfo.userName)
            if (response.userInfo.userGender.equals("male", ignoreCase = true)) {
                gender = "Male"
                selectGender(Gender.MALE)
            } else if (response.userInfo.userGender.equals("female", ignoreCase = true)) {
                gender = "Female"
                selectGender(Gender.FEMALE)
            } else if (response.userInfo.userGender.equals("other", ignoreCase = true)) {
                gender = "Other"
                selectGender(Gender.OTHERS)
            }
        }
        // For a returning user, response must be non-null here; the !! below throws otherwise.
        if (!isNewUser) {
            Visit.getInstance().setUserProperties(response)

            FirebaseCrashlytics.getInstance().setUserId(response!!.userInfo.userId)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("name", response.userInfo.userName)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("userId", response.userInfo.userId)
            ChatManager.initialize(this)

            // The config presenter was built with this activity as its callback, so its result
            // arrives in onConfigLoaded.
            userConfigPresenter.fetchConfig(response)
        }
    }

    fun setConfirmEnabled(flag: Boolean) {
        binding.includedFields.label.isEnabled = flag
    }

    fun resetGenderSelection() {
        binding.fieldTwo.rightIcon.visibility = View.INVISIBLE
        binding.fieldOne.rightIcon.visibility = View.INVISIBLE
        binding.fieldThree.rightIcon.visibility = View.INVISIBLE

        binding.fieldTwo.rootLayout.setBackgroundResource(R.drawable.edittext_background)
        binding.fieldOne.rootLayout.setBackgroundResource(R.drawable.edittext_background)
        binding.fieldThree.rootLayout.setBackgroundResource(R.drawable.edittext_background)
    }

    /**
     * Each branch clears all three cards first, so only one is ever highlighted. fieldTwo is Male,
     * fieldOne is Female and fieldThree is Other, matching the labels set in setUpFormViews. The
     * stored string is what submitDetails sends.
     */
    fun selectGender(gender: Gender) {
        when (gender) {
            Gender.MALE -> {
                resetGenderSelection()
                binding.fieldTwo.rightIcon.visibility = View.VISIBLE
                this.gender = "Male"
                binding.fieldTwo.rootLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_12)
                checkDetails()
            }

            Gender.FEMALE -> {
                resetGenderSelection()
                binding.fieldOne.rightIcon.visibility = View.VISIBLE
                this.gender = "Female"
                binding.fieldOne.rootLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_12)
                checkDetails()
            }

            Gender.OTHERS -> {
                resetGenderSelection()
                binding.fieldThree.rightIcon.visibility = View.VISIBLE
                this.gender = "Other"
                binding.fieldThree.rootLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_12)
                checkDetails()
            }
        }
    }

    lateinit var typefaceBold: Typeface;
    lateinit var typefaceMedium: Typeface;
    lateinit var typefaceNormal: Typeface;

    /**
     * Confirm is enabled only when the name is not blank, day and month are exactly two
     * characters, year is exactly four, and a gender has been picked. A day of "7" keeps it
     * disabled.
     */
    fun checkDetails() {
        val date = binding.nameInput.text.toString()
        val month = binding.phoneInput.text.toString()
        val year = binding.pinInput.text.toString()

        if (binding.addressInput.text.isNullOrBlank()) {
            Log.d(tag, "checkDetails: 1")
            setConfirmEnabled(false)
        } else if (date.length != 2 || month.length != 2 || year.length != 4) {
            Log.d(tag, "checkDetails: 2")
            setConfirmEnabled(false)
        } else if (!::gender.isInitialized) {
            Log.d(tag, "checkDetails: 3")
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
        }
    }

    fun setUpFormViews() {

        binding.includedFields.label.setPadding(
            0,
            ScreenUtils.dpToPx(this, 16),
            0,
            ScreenUtils.dpToPx(this, 16)
        )
        binding.includedFields.label.text = "Confirm";
        binding.includedFields.label.typeface = typefaceBold;
        binding.fieldTwo.centralTxt.text = "Male";
        binding.fieldOne.centralTxt.text = "Female";
        binding.fieldThree.centralTxt.text = "Non Binary";
        binding.fieldOne.leftIcon.setImageResource(R.drawable.ic_female_new)
        binding.fieldThree.leftIcon.setImageResource(R.drawable.ic_other_gender)
        resetGenderSelection()
        setConfirmEnabled(false)

        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 0) {
                    binding.addressInput.typeface = typefaceNormal;

                } else {
                    binding.addressInput.typeface = typefaceMedium;
                }

                checkDetails();

            }
        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 0) {
                    binding.nameInput.typeface = typefaceNormal;
                } else {
                    binding.nameInput.typeface = typefaceMedium;
                }
                checkDetails();

                // Auto-advance: clearing the day moves focus back to name, and two digits move it
                // on to month.
                if (p0.toString().length == 0) {
                    binding.addressInput.requestFocus()
                } else if (p0.toString().length == 2) {
                    binding.phoneInput.requestFocus()
                }

            }
        })

        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 0) {
                    binding.pinInput.typeface = typefaceNormal;

                } else {
                    binding.pinInput.typeface = typefaceMedium;
                }

                checkDetails();

                // The year has no forward step; clearing it only moves focus back to month.
                if (p0.toString().isEmpty()) {
                    binding.phoneInput.requestFocus()
                }
            }
        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 0) {
                    binding.phoneInput.typeface = typefaceNormal;

                } else {
                    binding.phoneInput.typeface = typefaceMedium;
                }

                checkDetails();

                // Clearing the month moves focus back to day, and two digits move it on to year.
                if (p0.toString().isEmpty()) {
                    binding.nameInput.requestFocus()
                } else if (p0.toString().length == 2) {
                    binding.pinInput.requestFocus()
                }
            }
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit to the code drops the previous applied or rejected display and shows the
            // form again.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 0) {
                    binding.emailInput.typeface = typefaceNormal;
                } else {
                    binding.emailInput.typeface = typefaceMedium;
                }

                binding.buttonRow.visibility = View.GONE
                binding.avatarIcon.visibility = View.GONE
                binding.saveProgress.visibility = View.GONE
                binding.emailInput.setBackgroundResource(R.drawable.edittext_background)
                binding.formGroup.visibility = View.VISIBLE
            }
        })
    }

    lateinit var progressDialogSubmit: ProgressDialog
    lateinit var roomInstance: RoomInstance
    lateinit var sessionManager: SharedPrefs
    lateinit var sessionStorageHelper: SessionConfigApplier
    lateinit var signupPresenter: OtpPresenter2
    lateinit var loginPresenter: LoginPresenter
    lateinit var utilHelper: rx.subscriptions.CompositeSubscription
    lateinit var viewModel: OneLastStepActivityNewViewModel
    lateinit var userConfigPresenter: ConfigPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_last_step_new)

        ActivityHelper.setUp(this)

        Visit.getInstance().openChat(resources.getString(R.string.oneLastStepScreen), this)

        // The fonts must load before setUpFormViews, which sets typefaceBold on the button and
        // whose watchers read the other two. A missing font makes the !! throw.
        typefaceMedium = ResourcesCompat.getFont(this, R.font.inter_semibold)!!;
        typefaceNormal = ResourcesCompat.getFont(this, R.font.inter_regular)!!;
        typefaceBold = ResourcesCompat.getFont(this, R.font.inter_bold)!!;
        // Watchers are attached before the prefill below, so setText on the fields also updates
        // typefaces, focus and the Confirm state.
        setUpFormViews();

        viewModel = ViewModelProvider(this).get(OneLastStepActivityNewViewModel::class.java)
        progressDialogSubmit = ProgressDialog(this)
        userConfigPresenter = ConfigPresenter(this)
        roomInstance = (application as Visit).roomInstance
        sessionManager = (applicationContext as Visit).sessionManager
        sessionStorageHelper = SessionConfigApplier(sessionManager);
        signupPresenter = OtpPresenter2()
        utilHelper = rx.subscriptions.CompositeSubscription()
        loginPresenter = LoginPresenter(this, this).setMode(5, true)
            .setLoginModel(LoginModel())

        // The observers use viewModel, progressDialogSubmit and loginPresenter, so those are
        // assigned first.
        observeViewModel()

        binding.fieldTwo.rootLayout.setOnClickListener { onMaleClick(it) }
        binding.fieldOne.rootLayout.setOnClickListener { onFemaleClick(it) }
        binding.fieldThree.rootLayout.setOnClickListener { onOthersClick(it) }


        binding.formGroup.visibility = View.VISIBLE
        binding.buttonRow.visibility = View.GONE
        binding.saveProgress.visibility = View.GONE
        binding.avatarIcon.visibility = View.GONE

        binding.includedFields.label.setOnClickListener { onConfirmClick(it) }
        binding.titleText.setOnClickListener { onApplyMagicCodeClick(it) }
        binding.avatarIcon.setOnClickListener { onResetInviteCodeClick(it) }

        prefillName = intent.getStringExtra("name");
        prefillDob = intent.getStringExtra("dob");
        if (prefillName != null) {
            binding.addressInput.setText(prefillName);
        }

        if (prefillDob != null) {
            try {

                // Expects ISO year-month-day text. For example, "1990-03-07" fills "07", "03" and
                // "1990"; padStart gives day and month the two digits checkDetails requires. If
                // parsing fails, the error is recorded and the fields stay as they were.
                val localDate = LocalDate.parse(prefillDob);
                binding.nameInput.setText(localDate.dayOfMonth.toString().padStart(2, '0'))
                binding.phoneInput.setText(localDate.monthValue.toString().padStart(2, '0'))
                binding.pinInput.setText(localDate.year.toString())

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        setUpKeyListeners()

        viewModel.fetchPrefillDetails();
        // Any values delivered here overwrite the intent prefill above. Day and month are set as
        // given, without padding.
        viewModel.prefillDetails.observe(this) {
            if (it != null) {

                binding.addressInput.setText(it.name)

                binding.nameInput.setText(it.day)
                binding.phoneInput.setText(it.month)
                binding.pinInput.setText(it.year)

                if (it.gender != null) {

                    if (it.gender.equals("Male", true)) {
                        selectGender(Gender.MALE);
                    } else if (it.gender.equals("Female", true)) {
                        selectGender(Gender.FEMALE);
                    } else if (it.gender.equals("Others", true)) {
                        selectGender(Gender.OTHERS);
                    }
                }

            }

        }
    }

    fun observeViewModel() {
        viewModel.getPolicy().observe(this) { response: ResponsePolicy ->
            if (viewModel.isPolicyValid(response)) {
                // A "serverError" message shows the server's text. Any other valid reply replaces
                // the login presenter with one built using false as the second setMode argument,
                // then fetches user info, which arrives in onUserLoaded.
                if (response.message.equals("serverError", ignoreCase = true)) {
                    Toast.makeText(this, response.errorMessage, Toast.LENGTH_LONG).show()
                } else {
                    loginPresenter =
                        LoginPresenter(this, this).setMode(5, false).setLoginModel(LoginModel())
                    loginPresenter.fetchNewUserInfo()
                }
            } else {
                Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show()
            }
        }
        // submit state: 0 = in progress, 1 = done, -1 = failed
        viewModel.getRegisterStatus().observe(this) { state: Int? ->
            when (state) {
                0 -> {
                    progressDialogSubmit.setMessage("Setting up your profile ....")
                    progressDialogSubmit.show()
                }

                1 -> progressDialogSubmit.dismiss()
                -1 -> {
                    progressDialogSubmit.dismiss()
                    Toast.makeText(this, "Some Error occurred!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModel.getDiscount().observe(this) { response3: ResponseDiscount ->
            if (viewModel.isDiscountValid(response3)) {
                if (response3.message.equals("success", ignoreCase = true)) {
                    if (binding.emailInput.text.toString().trim().isNotEmpty()) {
                        val magicCodeApplied =
                            binding.labelText.text.toString().trim()

                        val properties = JSONObject()
                        try {
                            properties.put("screenName", getString(R.string.oneLastStepScreen))
                            properties.put("category", getString(R.string.gaCategoryUserAccount))
                            properties.put("magicCode", magicCodeApplied)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Visit.getInstance().trackEvent("Magic Code Applied", properties)
                    }
                    binding.labelText.text = response3.result.discountInfo.discountName
                    viewModel.applyStatus.setValue(0)
                } else if (response3.message.equals("serverError", ignoreCase = true)) {
                    viewModel.applyStatus.setValue(1)
                    binding.labelText.text = response3.errorMessage
                }
            } else {
                Toast.makeText(this, "Some Error Occurred!", Toast.LENGTH_SHORT).show()
            }
        }


        // invite code state: 0 = applied, 1 = rejected, 99 = checking, -1 = request failed
        viewModel.applyStatus.observe(this) { type: Int? ->
            when (type) {
                // Applied: the form group is hidden, and avatarIcon is shown so that a tap on it
                // resets the invite-code state.
                0 -> {
                    binding.buttonRow.visibility = View.VISIBLE
                    binding.labelText.setTextColor(Color.parseColor("#1EB865"))
                    binding.clearIcon.setImageResource(R.drawable.ic_green_checked_16)
                    binding.emailInput.setBackgroundResource(R.drawable.green_round_bg_hollow_12)

                    binding.avatarIcon.visibility = View.VISIBLE
                    binding.saveProgress.visibility = View.GONE
                    binding.formGroup.visibility = View.GONE
                }

                // Rejected: the label text has already been set to the server's error message
                // before this state is posted.
                1 -> {
                    binding.saveProgress.visibility = View.GONE
                    binding.formGroup.visibility = View.GONE
                    binding.buttonRow.visibility = View.VISIBLE
                    binding.clearIcon.setImageResource(R.drawable.ic_info_blank_orange_16)
                    binding.labelText.setTextColor(Color.parseColor("#FF754C"))
                    binding.emailInput.setBackgroundResource(R.drawable.orange_round_bg_hollow_12)
                }

                99 -> {
                    binding.buttonRow.visibility = View.GONE
                    binding.saveProgress.visibility = View.VISIBLE
                    binding.formGroup.visibility = View.GONE
                }

                -1 -> {
                    binding.saveProgress.visibility = View.GONE
                    binding.formGroup.visibility = View.VISIBLE
                    binding.buttonRow.visibility = View.VISIBLE
                    binding.clearIcon.setImageResource(R.drawable.ic_info_blank_orange_16)
                    binding.labelText.setTextColor(Color.parseColor("#FF754C"))
                    binding.labelText.text = "OOOPS! Looks like some error occurred!"
                }
            }
        }
    }

    override fun getUserJson(): JSONObject? {
        return null
    }

    override fun getGoogleUserJson(account: GoogleSignInAccount?): JSONObject? {
        return null
    }

    override fun onConfigLoaded(config: Config?, response: UserData?) {
        // response and config must both be non-null here; the !! on each throws otherwise. Both
        // are stored before the session is applied and the main screen opens.
        roomInstance.saveConfig(config)
        roomInstance.insertUserInfo(response!!.userInfo)

        val properties = JSONObject()
        try {
            properties.put("screenName", getString(R.string.oneLastStepScreen))
            properties.put("category", getString(R.string.gaCategoryUserAccount))

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionSignup), properties)

        sessionStorageHelper.apply(config!!, response.userInfo, 1800009462)

        val intent = Intent(this@OneLastStepActivityNew, PatientMainActivity::class.java)
        intent.putExtra("USER_DATA", response)
        // These flags clear the task, so Back from the main screen does not return to this form.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
    }

    override fun onConfigUpdated(jsonObject: String?, userId: String?, xpoList: ArrayList<String>?) {

    }
}
