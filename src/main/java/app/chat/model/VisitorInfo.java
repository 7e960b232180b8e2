package app.chat.model;

public class VisitorInfo {
    private String name;
    private String email;
    private String region;
    private String city;
    private String country;
    private String ip;
    private String browser;
    private String os;
    String phone;
    String company;
    String department;

    public String getBrowser() {
        return browser;
    }

    public String getCity() {
        return city;
    }

    public String getIp() {
        return ip;
    }

    public String getOs() {
        return os;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDepartment() {
        return department;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Variant for technical visitor details. Phone, company and department stay null.
     */
    public VisitorInfo(String visitor_name,String visitor_email, String os, String browser,String region,String city,String country,String ip) {
        super();
        this.name = visitor_name;
        this.email = visitor_email;
        this.region = region;
        this.city = city;
        this.country = country;
        this.ip = ip;
        this.browser = browser;
        this.os = os;
    }
    /**
     * Variant for contact details. Region, city, country, ip, browser and os stay null, so their
     * getters return null.
     */
    public VisitorInfo(String visitor_name, String visitor_email,  String phone, String department,  String company) {
        super();
        this.name = visitor_name;
        this.email = visitor_email;
        this.phone = phone;
        this.department = department;
        this.company = company;
    }
}
