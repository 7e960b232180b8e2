package app.feedback2

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import api.endpoints.ApiUrls
import app.dashboard.AccountMenuController
import app.databinding2.NewUserAccountFragmentBinding
import app.dialogs2.PhoneNumberDialog
import app.ui.listeners.GoalCallback
import app.ui.listeners.StringCallback
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.ChangeBaseUrlActivity
import com.ixbelio.android.activity.EditProfileActivity
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.activity.HealthDataActivity
import com.ixbelio.android.activity.ManageDependentsActivity
import com.ixbelio.android.activity.PurchaseHistory
import com.ixbelio.android.activity.ReferAndEarnActivity
import com.ixbelio.android.activity.StartActivity
import com.ixbelio.android.activity.SyncStepActivity
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.pojo.ActivitySummaryGoal
import com.ixbelio.android.presenter.FitbitRevokePresenter
import com.ixbelio.android.presenter.GoogleSignInHelper
import com.ixbelio.android.presenter.UserAccountPresenter
import com.melsania.helper.model.UserInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Account screen. It fills the menu through AccountMenuController, gets menu taps in
 * onStringResult and gets logout progress through the GoalCallback methods.
 */
class AccountFragment : Fragment(), GoalCallback, StringCallback {
    lateinit var userAccountPresenter: UserAccountPresenter
    lateinit var newUserAccountPresenter: FitbitRevokePresenter
    private var progressDialog: ProgressDialog? = null
    lateinit var binding: NewUserAccountFragmentBinding
    private var userInfo: UserInfo? = null
    private val editProfileRequestCode = 49
    private var adapter = AccountMenuController()

    companion object {
        private const val USER_INFO_KEY = "userInfo"
        private const val USER_ACCOUNT_TYPE = "USERACCOUNT"

        fun getUserInfoKey(): String {
            return USER_INFO_KEY
        }

        // userInfo travels in the fragment arguments, so it survives recreation. onViewCreated
        // reads it back under the same key.
        fun newInstance(userInfo: UserInfo): AccountFragment {
            val bundle = Bundle().apply {
                putSerializable(USER_INFO_KEY, userInfo)
            }
            return AccountFragment().also { it.arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewUserAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This depends on onViewCreated having already set userInfo and newUserAccountPresenter.
        // The menu items are added again on every resume.
        adapter.addMenuItems(userInfo, this, newUserAccountPresenter)
        // A failure while opening chat is only logged, so the screen still resumes.
        try {
            Visit.getInstance().openChat(
                resources.getString(R.string.accountScreen),
                activity
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userAccountPresenter = UserAccountPresenter(this, requireActivity())
        userInfo = requireArguments().getSerializable(USER_INFO_KEY) as UserInfo
        // With no item animator, re-adding the menu items on each resume runs no item animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        newUserAccountPresenter = FitbitRevokePresenter(context, userInfo)
        // The LiveData is created only when it is missing, so one that is already set is kept
        // along with its observers. A new one starts from isFitbitUser.
        if (userInfo != null) {
            if (userInfo!!.fitbitUserLiveData == null) {
                userInfo!!.fitbitUserLiveData = MutableLiveData(userInfo!!.isFitbitUser)
            }
        }
    }

    override fun getGoalJson(): JSONObject {
        TODO("not implemented")
    }

    override fun onGoalStarted() {
        TODO("not implemented")
    }

    /**
     * The dialog is created and shown at most once per fragment instance. It cannot be cancelled,
     * so it stays up while logout runs.
     */
    override fun onGoalFinished() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage("Logging out,please wait .....")
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Logout failed. The dialog is hidden and the user stays on this screen with a toast.
     */
    override fun onGoalRefresh() {
        progressDialog?.cancel()
        Toast.makeText(
            activity,
            "Unable to logout. Please check your network connection.",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onGoalCleared() {
        val eventData = JSONObject().apply {
            try {
                put("screenName", R.string.accountScreen)
                put("category", R.string.gaCategoryUserAccount)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Visit.getInstance().trackEvent("Onboarding User Logged Out", eventData)
        progressDialog?.cancel()

        // A Google sign-out failure is only logged, so the user still moves on to StartActivity.
        try {
            GoogleSignInHelper(
                activity,
                getString(R.string.default_web_client_id)
            ).signOut()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return to
        // signed-in screens.
        Intent(activity, StartActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.let {
            requireActivity().startActivity(it)
            requireActivity().finish()
        }
    }

    override fun onGoalMessage(message: String) {
        TODO("not implemented")
    }

    override fun onGoalSaved() {
        TODO("not implemented")
    }

    override fun onGoalLoaded(goal: ActivitySummaryGoal) {
        TODO("not implemented")
    }

    override fun onGoalStatusChanged(isChanged: Boolean, message: String?) {
        TODO("not implemented")
    }

    /**
     * Menu labels are matched ignoring case. A label with no branch here does nothing.
     */
    override fun onStringResult(result: String) {
        when {
            result.equals("edit", ignoreCase = true) -> {
                Intent(activity, EditProfileActivity::class.java).apply {
                    putExtra("USER_INFO", userInfo)
                }.also {
                    startActivityForResult(it, editProfileRequestCode)
                }
            }

            result.equals("Invite your colleagues", ignoreCase = true) -> {
                Intent(activity, ReferAndEarnActivity::class.java).apply {
                }.also {
                    requireActivity().startActivity(it)
                }
            }

            result.equals("Health Data", ignoreCase = true) -> {
                Intent(activity, HealthDataActivity::class.java).apply {
                }.also {
                    requireActivity().startActivity(it)
                }
            }

            // userInfo must be non-null here, because the !! throws otherwise.
            result.equals("Sync Steps", ignoreCase = true) -> {
                Intent(context, SyncStepActivity::class.java).apply {
                    putExtra("lastSync", userInfo!!.googleFitLastSync)
                }.also {
                    startActivity(it)
                }
            }

            result.equals("FIT Coin Purchase History", ignoreCase = true) -> {
                Intent(activity, PurchaseHistory::class.java).apply {
                }.also {
                    requireActivity().startActivity(it)
                }
            }

            result.equals("Contact Support", ignoreCase = true) -> {
                Intent(activity, FullWebviewActivity::class.java).apply {
                    val supportUrl = Visit.getInstance().userPrefs.helpUrl
                    val tk = Visit.getInstance().userPrefs.authToken
                    // Drop the token's three-character prefix
                    val token = tk.substring(3)
                    putExtra("WEB_VIEW", "$supportUrl?token=$token")
                    putExtra("HIDE_SHARE", "true")
                    putExtra("NAV_COLOR", R.color.primary)
                    // The intent is started inside apply, after its extras are set.
                    startActivity(this)
                }
                Visit.getInstance().openChat(
                    "Customer Support Button Clicked",
                    context as Activity?
                )
            }

            result.equals("Terms & Condition", ignoreCase = true) -> {
                openWebView("https://wellness-app.example/terms.html")
            }

            result.equals("FAQ", ignoreCase = true) -> {
                val faqUrl = Visit.getInstance().userPrefs.faqsLink

                // When no FAQ URL is stored, the tap does nothing.
                if (faqUrl != null) {
                    openWebView(faqUrl)
                }
            }

            result.equals("Insurance Related FAQ", ignoreCase = true) -> {
                val faqUrl = Visit.getInstance().userPrefs.additionalFaqConfig.url

                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(faqUrl)
                }.also {
                    startActivity(it)
                }
            }

            result.equals("About Visit", ignoreCase = true) -> {
                openWebView("https://wellness-app.example")
            }

            result.equals("Sign Out", ignoreCase = true) -> {
                userAccountPresenter.logout()
            }

            result.equals("HRA", ignoreCase = true) -> {
                openWebView(ApiUrls.healthRiskAssessmentUrl + userInfo?.userId)
            }

            result.equals("Program Calendar", ignoreCase = true) -> {
                openWebView(ApiUrls.upcomingEventDetailsUrl + userInfo?.userId)
            }

            result.equals("Other Wellness Benefits", ignoreCase = true) -> {
                openWebView(ApiUrls.informationCenterUrl)
            }

            result.equals("Change Base URL", ignoreCase = true) -> {
                Intent(activity, ChangeBaseUrlActivity::class.java).apply {
                }.also {
                    requireActivity().startActivity(it)
                }
            }

            result.equals("Manage Dependents", ignoreCase = true) -> {
                startActivity(Intent(activity, ManageDependentsActivity::class.java))
            }

            result.equals("Call Ambulance", ignoreCase = true) -> {
                val phoneNumber = Visit.getInstance().userPrefs.hospitalNumber
                PhoneNumberDialog.newInstance(phoneNumber)
                    .show(childFragmentManager, "AmbulanceDisclaimerDialog")
            }
        }
    }

    /**
     * Opens url in WebViewActivity with sharing hidden. The primary colour is passed as a resolved
     * colour value, not a resource id.
     */
    private fun openWebView(url: String) {
        val webView = Intent(requireActivity().applicationContext, WebViewActivity::class.java)
        webView.putExtra("WEB_VIEW", url)
        webView.putExtra("HIDE_SHARE", true)
        webView.putExtra("NAV_COLOR", requireActivity().resources.getColor(R.color.primary))
        startActivity(webView)
    }

    override fun onLoadFailed(throwable: Throwable?) {
        TODO("not implemented")
    }

}
