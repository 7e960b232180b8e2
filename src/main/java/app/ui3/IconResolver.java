package app.ui3;

import com.ixbelio.android.R;

public class IconResolver {

    // Category icons (services like meds, labs, consult, etc.)
    public static int getCategoryIcon(String category) {

        // Matching ignores case. A null category throws NullPointerException. search and book
        // share the same drawable.
        if (category.equalsIgnoreCase("meds"))
            return R.drawable.ic_medicine_delivery_background;
        else if (category.equalsIgnoreCase("labs") || category.equalsIgnoreCase("lab"))
            return R.drawable.ic_lab_test_background;
        else if (category.equalsIgnoreCase("stetho"))
            return R.drawable.ic_stetho_background;
        else if (category.equalsIgnoreCase("consult"))
            return R.drawable.ic_instant_treatment;
        else if (category.equalsIgnoreCase("search"))
            return R.drawable.ic_search_specialist;
        else if (category.equalsIgnoreCase("nutrition"))
            return R.drawable.ic_meal_circle;
        else if (category.equalsIgnoreCase("heartMonitor"))
            return R.drawable.ic_hra_circle;
        else if (category.equalsIgnoreCase("hra"))
            return R.drawable.ic_health_data_circle;
        else if (category.equalsIgnoreCase("tasks"))
            return R.drawable.ic_health_task;
        else if (category.equalsIgnoreCase("calendar"))
            return R.drawable.ic_upcoming_circle_calender;
        else if (category.equalsIgnoreCase("info"))
            return R.drawable.ic_other_info_circle;
        else if (category.equalsIgnoreCase("earnMore"))
            return R.drawable.ic_circle_earn_more_fitcoin;
        else if (category.equalsIgnoreCase("book"))
            return R.drawable.ic_search_specialist;
        else if (category.equalsIgnoreCase("refer"))
            return R.drawable.ic_paytm;
        else if (category.equalsIgnoreCase("reimburse"))
            return R.drawable.payment;
        else if (category.equalsIgnoreCase("legal"))
            return R.drawable.ic_legal_icon;

        // Unknown categories get the instant-treatment icon, never 0.
        return R.drawable.ic_instant_treatment; // default
    }

    // Quick action icons
    public static int getQuickActionIcon(String action) {

        // pharmacy and diagnostics are aliases accepted only here. stetho, consult and book all
        // map to quickaction_7.
        if (action.equalsIgnoreCase("meds") || action.equalsIgnoreCase("pharmacy"))
            return R.drawable.ic_quickaction_5_new;
        else if (action.equalsIgnoreCase("labs") || action.equalsIgnoreCase("lab") || action.equalsIgnoreCase("diagnostics"))
            return R.drawable.ic_quickaction_6_new;
        else if (action.equalsIgnoreCase("stetho"))
            return R.drawable.ic_quickaction_7_new;
        else if (action.equalsIgnoreCase("consult"))
            return R.drawable.ic_quickaction_7_new;
        else if (action.equalsIgnoreCase("search"))
            return R.drawable.ic_quickaction_16_new;
        else if (action.equalsIgnoreCase("nutrition"))
            return R.drawable.ic_quickaction_10_new;
        else if (action.equalsIgnoreCase("heartMonitor"))
            return R.drawable.ic_quickaction_2_new;
        else if (action.equalsIgnoreCase("hra"))
            return R.drawable.ic_quickaction_8_new;
        else if (action.equalsIgnoreCase("tasks"))
            return R.drawable.ic_health_task_new;
        else if (action.equalsIgnoreCase("calendar"))
            return R.drawable.ic_quickaction_1_new;
        else if (action.equalsIgnoreCase("info"))
            return R.drawable.ic_updates_new;
        else if (action.equalsIgnoreCase("earnMore"))
            return R.drawable.ic_quickaction_11_new;
        else if (action.equalsIgnoreCase("book"))
            return R.drawable.ic_quickaction_7_new;
        else if (action.equalsIgnoreCase("refer"))
            return R.drawable.ic_quickaction_15_new;
        else if (action.equalsIgnoreCase("symCheck"))
            return R.drawable.ic_quickaction_4_new;

        // Unknown actions fall back to the same default as getCategoryIcon.
        return R.drawable.ic_instant_treatment; // default
    }

    // Profile menu icons by item title, 0 if there is none
    public static int getProfileMenuIcon(String title) {
        // Titles must match in full, ignoring case, so a renamed menu item falls through to 0.
        if (title.equalsIgnoreCase("Invite your colleagues"))
            return R.drawable.ic_mail_add_ou_lc;
        else if (title.equalsIgnoreCase("Insurance Related FAQ"))
            return R.drawable.ic_question_mark_cr_fr;
        else if (title.equalsIgnoreCase("Health Data"))
            return R.drawable.ic_heart_rate;
        else if (title.equalsIgnoreCase("Sync Steps"))
            return R.drawable.ic_step_account;
        else if (title.equalsIgnoreCase("FIT Coin Purchase History"))
            return R.drawable.ic_shopping_cart;
        else if (title.equalsIgnoreCase("Contact Support"))
            return R.drawable.ic_chat_dots;
        else if (title.equalsIgnoreCase("Terms & Condition"))
            return R.drawable.ic_file_text_01;
        else if (title.equalsIgnoreCase("FAQ"))
            return R.drawable.ic_question_mark_cr_fr;
        else if (title.equalsIgnoreCase("About Visit"))
            return R.drawable.ic_info_cr_fr;
        else if (title.equalsIgnoreCase("Sign Out"))
            return R.drawable.ic_logout;
        else if (title.equalsIgnoreCase("HRA"))
            return R.drawable.ic_quickaction_2;
        else if (title.equalsIgnoreCase("Program Calendar"))
            return R.drawable.ic_quickaction_1;
        else if (title.equalsIgnoreCase("Other Wellness Benefits"))
            return R.drawable.ic_other_wellness_benefits;
        else if (title.equalsIgnoreCase("Manage Dependents"))
            return R.drawable.ic_dependents_new;
        else if(title.equalsIgnoreCase("Call Ambulance"))
            return R.drawable.ic_ambulance;


        // 0 means no icon; callers must check for it before using the value as a resource id.
        return 0;
    }

    /**
     * Accepts tick, warn, processing or cross, ignoring case; anything else returns 0. A null
     * status throws.
     */
    public static int getStatusIcon(String status){
        if(status.equalsIgnoreCase("tick")){
            return R.drawable.ic_green_status;
        }else if(status.equalsIgnoreCase("warn")){
            return R.drawable.ic_alert_triangle;
        }else if(status.equalsIgnoreCase("processing")){
            return R.drawable.ic_blue_status;
        }else if(status.equalsIgnoreCase("cross")){
            return R.drawable.ic_rejected;
        }
        return 0;
    }

}
