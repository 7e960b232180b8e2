package com.ixbelio.android.dorlevik.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ServiceCardBinding
import app.presenter.UpgradePresenter
import app.prefs.SessionManager
import analytics2.ActivityHelper
import network.RetrofitClientFactory as RetrofitClient
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.Upgrade
import com.melsania.helper.utils.showToast

class StatsComparisionActivity : AppCompatActivity(), UpgradePresenter.UpgradeCallback {
    lateinit var binding: ServiceCardBinding
    lateinit var presenter: UpgradePresenter
    private val tag = StatsComparisionActivity::class.java.simpleName
    lateinit var apiService: ApiService
    lateinit var upgrade: Upgrade

    override fun showProgramUpgrades(myProgramResponse: MyProgramResponse) {
        val upgrades = myProgramResponse.upgrades
        // With no upgrades the loading bar stays visible and the card stays hidden; only the first
        // upgrade is ever shown.
        if (upgrades == null || upgrades.isEmpty()) return
        upgrade = upgrades[0]
        // includedPrice holds the user's actual burns, and includedActions below holds the
        // recommended ones.
        with(binding.includedPrice) {
            valueOne.text = "${upgrade.actualStepsBurn} Kcal"
            valueTwo.text = "${upgrade.actualWorkoutBurn} Kcal"
        }
        with(binding.includedActions) {
            labelText.text = "${upgrade.recStepsBurn} Kcal"
            valueText.text = "${upgrade.recWorkoutBurn} Kcal"
        }
        binding.loadingBar.visibility = View.GONE
        binding.contentCard.visibility = View.VISIBLE
        binding.ratingText.text = "${upgrade.title}"
        binding.serviceSubtitle.text = "${upgrade.suggestionTitle}"
        binding.serviceTitle.text = "${upgrade.suggestionLabel}"
    }

    override fun showMessage(message: String) {
        this.showToast(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stats_comparision)

        // The card stays hidden until showProgramUpgrades has filled it.
        binding.contentCard.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        // The service is built with the stored auth token before the presenter that uses it is
        // created.
        val token = SessionManager.getInstance(this).authToken
        if (token != null) {
            val baseUrl: String = ApiUrls.apiRoot + "/"
            val apiClient: RetrofitClient = RetrofitClient
            apiService = apiClient.createRetrofit(baseUrl, this.applicationContext, token, true)
                .create(ApiService::class.java)
        }
        ActivityHelper.setUp(this)
        presenter = UpgradePresenter(apiService, this)
        presenter.load()

        // Both buttons send the id of the upgrade shown on the card, with a literal "yes" or "no".
        binding.includedRating.containerParent.setOnClickListener {
            presenter.submitChoice(upgrade.upgradeId, "yes")
        }
        binding.includedBadge.rootLayout.setOnClickListener {
            presenter.submitChoice(upgrade.upgradeId, "no")
        }

        binding.serviceIcon.setOnClickListener {
            finish()
            overridePendingTransition( R.anim.slide_from_top , R.anim.slide_in_top)
        }
    }

    /**
     * This uses the same exit animation as the close icon, so success and dismissal look alike.
     */
    override fun onUpgradeSuccess() {
        this.showToast("Plan successfully upgraded")
        finish()
        overridePendingTransition( R.anim.slide_from_top , R.anim.slide_in_top)
    }
}
