/* Stand-in for com.zoho.salesiqembed.ZohoSalesIQ (Zoho SalesIQ Mobilisten, served only from Zoho's repository):
 * the visitor's details and the launcher's visibility, kept in memory. */
package com.zoho.salesiqembed;

import com.zoho.livechat.android.r_2;
import java.util.HashMap;
import java.util.Map;

public final class ZohoSalesIQ {
    static boolean launcherVisible;

    private ZohoSalesIQ() {
    }

    public static void showLauncher(boolean show) {
        launcherVisible = show;
    }

    /** What the app tells the chat service about its user. */
    public static final class Visitor {
        static final Map<String, String> info = new HashMap<>();
        static String contactNumber;
        static String email;
        static String name;
        static r_2 location;

        /** Adds one piece of visitor information. */
        public static void a(String key, String value) {
            info.put(key, value);
        }

        public static void b(String phone) {
            contactNumber = phone;
        }

        public static void c(String mail) {
            email = mail;
        }

        public static void d(r_2 visitorLocation) {
            location = visitorLocation;
        }

        public static void e(String visitorName) {
            name = visitorName;
        }
    }
}
