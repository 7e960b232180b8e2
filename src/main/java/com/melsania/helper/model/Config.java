package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Config {
    public String sponsorLogo;
    public boolean insured;
    public boolean showLabs;
    public boolean showMeds;
    public boolean showOPD;
    public boolean showFeed;
    public boolean showOffline;
    public boolean showFitCoins;
    public boolean transFitCoins;
    public boolean askLocation;
    public String insurePortal;
    public int id;
    public boolean showSubscription;
    public boolean subscribed;
    public String ticketingUrl;
    public boolean ticketingEnabled;
    public boolean oneHealth;
    public String insureTabText;
    public boolean gmcUser;
    public long videoCalendar;
    /**
     * Explicit false is the same as the default for a boolean field.
     */
    public boolean showAdditionalFaq = false;
    public String faqsLink;
    public AdditionalFaqConfig additionalFaqConfig;
    public boolean isTataAIA;
    public boolean showCareTab;
    public boolean showManageDependent;
    public boolean showIntimation;
    public boolean showReimbursment;
    public boolean showAmbulance;

    public boolean showFitnessProgram;
    public boolean showFitnessVideo;
    public boolean healthLocker;

    public boolean healthWalletSponsor;
    public List<String> blackListedStepsSyncingApps;

    /**
     * Covers only some of the fields. Flags added later, the FAQ settings and the lists are not
     * printed.
     */
    @Override
    public String toString() {
        return "Config{" +
                "id=" + id +
                ", showOPD=" + showOPD +
                ", showMeds=" + showMeds +
                ", showLabs=" + showLabs +
                ", showFeed=" + showFeed +
                ", showFitCoins=" + showFitCoins +
                ", showOffline=" + showOffline +
                ", insured=" + insured +
                ", transFitCoins=" + transFitCoins +
                ", insurePortal='" + insurePortal + '\'' +
                ", askLocation=" + askLocation +
                ", sponsorLogo='" + sponsorLogo + '\'' +
                ", showSubscription=" + showSubscription +
                ", subscribed=" + subscribed +
                ", ticketingUrl='" + ticketingUrl + '\'' +
                ", ticketingEnabled=" + ticketingEnabled +
                ", oneHealth=" + oneHealth +
                ", gmcUser=" + gmcUser +
                ", videoCalendar=" + videoCalendar +
                '}';
    }
}
