/* Stand-in for com.zoho.livechat.android.r_2 (Zoho SalesIQ Mobilisten, the visitor's location, obfuscated name). */
package com.zoho.livechat.android;

public class r_2 {
    public final String countryCode;
    public final double latitude;
    public final double longitude;
    public final String country;
    public final String city;
    public final String state;
    public final String zipCode;

    public r_2(String countryCode, double latitude, double longitude, String country, String city, String state, String zipCode) {
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    public r_2() {
        this(null, 0, 0, null, null, null, null);
    }
}
