package app.prefs

import com.melsania.helper.model.Config
import com.melsania.helper.model.UserInfo

/**
 * Copies a fetched Config and optional UserInfo onto the sessionManager properties in one pass.
 */
class SessionConfigApplier(private val sessionManager: SharedPrefs) {

    fun applyConfig(config: Config, info: UserInfo?, appVersionCode: Int) {
        // User fields keep their earlier values when info is null; the config fields below are
        // written either way.
        info?.let {
            sessionManager.newpubNubUuid = it.userUUID
            sessionManager.patientId = it.userId
            sessionManager.patientGender = it.userGender
            sessionManager.patientFirstName = it.userName
        }
        sessionManager.apply {
            subscribe = config.subscribed
            isGmcUser = config.gmcUser
            showSubscribe = config.showSubscription
            showFeed = config.showFeed
            showOpd = config.showOPD
            showOneHealth = config.oneHealth
            insuranceUrl = config.insurePortal
            showFitcoin = config.showFitCoins
            insure = config.insured
            transFitCoins = config.transFitCoins
            showOffline = config.showOffline
            locationPermission = config.askLocation
            sponsorLogo = config.sponsorLogo
            videoCalendar = config.videoCalendar
            ticketingEnabled = config.ticketingEnabled
            helpUrl = config.ticketingUrl
            showReimbursement = config.showReimbursment
            showAdditionnalFaq = config.showAdditionalFaq
            // When the FAQ flag is off, additionalFaqConfig keeps whatever was stored before
            // rather than being cleared.
            if (config.showAdditionalFaq) {
                additionalFaqConfig = config.additionalFaqConfig
            }
            showFitnessProgram = config.showFitnessProgram
            manageDependent = config.showManageDependent
            healthWalletSponsor = config.healthWalletSponsor
            blackListedStepsSyncingApps = config.blackListedStepsSyncingApps
            // Comes from the caller, not from config, so it records the running app's version
            // code.
            this.appVersionCode = appVersionCode
            healthLockerFlag = config.healthLocker
            insureTabText = config.insureTabText
            faqsLink = config.faqsLink
            showCareTab = config.showCareTab
            showIntimation = config.showIntimation
            showFitnessVideo = config.showFitnessVideo
            isTataAIA = config.isTataAIA
        }
    }

}
