package app.prefs

import com.melsania.helper.model.Config
import com.melsania.helper.model.UserInfo

/**
 * Copies a fetched Config and optional UserInfo onto the sessionManager properties in one pass.
 */
class SessionConfigApplier(private val sessionManager: SharedPrefs) {

    fun apply(config: Config, info: UserInfo?, appVersionCode: Int) {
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
            setGmcUser(config.gmcUser)
            showSubscribe = config.showSubscription
            setFeedFlag(config.showFeed)
            setShowOPD(config.showOPD)
            setOneHealthFlag(config.oneHealth)
            setInsuraanceURLFlag(config.insurePortal)
            setFitcoinFlag(config.showFitCoins)
            setInsuranceFlag(config.insured)
            transFitCoins = config.transFitCoins
            setShowOffline(config.showOffline)
            locationPermission = config.askLocation
            sponsorLogo = config.sponsorLogo
            videoCalendar = config.videoCalendar
            setTicketingEnabled(config.ticketingEnabled)
            helpUrl = config.ticketingUrl
            showReimbursement = config.showReimbursment
            setAdditionnalFaqFlag(config.showAdditionalFaq)
            // When the FAQ flag is off, additionalFaqConfig keeps whatever was stored before
            // rather than being cleared.
            if (config.showAdditionalFaq) {
                additionalFaqConfig = config.additionalFaqConfig
            }
            setAmbulanceEnabled(config.showAmbulance)
            setFitnessProgramFlag(config.showFitnessProgram)
            manageDependent = config.showManageDependent
            healthWalletSponsor = config.healthWalletSponsor
            blackListedStepsSyncingApps = config.blackListedStepsSyncingApps
            // Comes from the caller, not from config, so it records the running app's version
            // code.
            this.appVersionCode = appVersionCode
            healthLockerFlag = config.healthLocker
            setInsuranceTabText(config.insureTabText)
            faqsLink = config.faqsLink
            setShowCareTabFlag(config.showCareTab)
            setIntimationFlag(config.showIntimation)
            setFitnessVideoFlag(config.showFitnessVideo)
            setIsInsurancePartnerUser(config.isTataAIA)
        }
    }

}
