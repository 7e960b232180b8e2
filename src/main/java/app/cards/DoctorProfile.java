package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doctor details built from either the full profile JSON or a search result, and passed between
 * Android components as a Parcelable. The lists stay null until they are set, so the text helpers
 * need them filled first.
 */
public class DoctorProfile implements Parcelable{
    private String doctorId;
    private boolean fromSearch = false;
    private boolean isAvailable = false;
    private String extraCode;
    private String firstName;
    private String lastName;
    private String gender;
    private String extraNote;
    private String extraName;
    private String expYears;
    /**
     * Defaults that stay in place when a source leaves these fields out. fromSearchJson never sets
     * speciality, and fromJson keeps the default writeup if it throws before reaching that key.
     */
    private String writeup = "some writeup";
    private List<String> organizations;
    private List<String> education;
    private String speciality = "Some specialization";
    private String degrees;
    private String city;
    private String extraText;
    private boolean isVerified;
    private String finalCharge;
    private String baseCharge;
    private String offerType;
    private String sponsorId;
    private String sponsorName;
    private String discountCodeId;
    private String discountCode;
    private String offerText;
    private String visitDuration;
    private String freeChatDuration;
    private List<String> consultationServices;

    public DoctorProfile() {
    }

    /**
     * Reads the full profile shape. Every key read with getString or getJSONArray is required. The
     * first missing one throws, the catch logs it, and the profile comes back holding only the
     * fields read before that point. Only finalCharge and offerType may be absent. When offerType
     * is present, its matching info object is required too.
     */
    public static DoctorProfile fromJson(JSONObject json){
        DoctorProfile profile = new DoctorProfile();
        try {
            profile.setDoctorId(json.getString("doctorId"));
            profile.setFirstName(json.getString("firstName"));
            profile.setLastName(json.getString("lastName"));
            profile.setGender(json.getString("gender"));
            profile.setCity(json.getString("city"));
            profile.setSpeciality(json.getString("speciality"));
            profile.setDegrees(json.getString("degrees"));
            profile.setExpYears(json.getString("expYears"));
            profile.setBaseCharge(json.getString("baseCharge"));
            if (json.has("finalCharge")) {
                profile.setFinalCharge(json.getString("finalCharge"));
            }
            profile.setFreeChatDuration(json.getString("freeChatDuration"));
            profile.setVisitDuration(json.getString("visitDuration"));
            profile.setWriteup(json.getString("writeup"));
            profile.setEducation(parseStringList(json.getJSONArray("education")));
            profile.setOrganizations(parseStringList(json.getJSONArray("organizations")));
            profile.setConsultationServices(parseStringList(json.getJSONArray("consultationServices")));
            // offerText is shared: a sponsor offer fills it from sponsorText, and a discount offer
            // fills it from discountName. Any other offerType value is kept but fills none of the
            // offer fields.
            if (json.has("offerType")) {
                profile.setOfferType(json.getString("offerType"));
                if (json.getString("offerType").equals("sponsor")) {
                    profile.setSponsorId(json.getJSONObject("sponsorInfo").getString("sponsorId"));
                    profile.setSponsorName(json.getJSONObject("sponsorInfo").getString("sponsorName"));
                    profile.setOfferText(json.getJSONObject("sponsorInfo").getString("sponsorText"));
                }
                if (json.getString("offerType").equals("discount")) {
                    profile.setDiscountCodeId(json.getJSONObject("discountInfo").getString("discountCodeId"));
                    profile.setDiscountCode(json.getJSONObject("discountInfo").getString("discountCode"));
                    profile.setOfferText(json.getJSONObject("discountInfo").getString("discountName"));
                }
            } else {
                profile.setOfferType(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return profile;
    }

    /**
     * Reads the smaller search-result shape and marks the profile with fromSearch. The keys differ
     * from fromJson: doctorName goes into firstName and lastName stays null. discountCodeId and
     * discountName are required here. The same partial-result rule applies when a key is missing.
     */
    public static DoctorProfile fromSearchJson(JSONObject json) {
        DoctorProfile profile = new DoctorProfile();
        try {
            profile.fromSearch = true;
            profile.doctorId = json.getString("doctorId");
            profile.firstName = json.getString("doctorName");
            profile.degrees = json.getString("doctorDegrees");
            profile.city = json.getString("doctorCity");
            profile.writeup = json.getString("doctorWriteup");
            profile.expYears = json.getString("doctorExpYears");
            profile.discountCodeId = json.getString("discountCodeId");
            profile.offerText = json.getString("discountName");
            profile.consultationServices = parseStringList(json.getJSONArray("consultationServices"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return profile;
    }

    /**
     * Copies a JSON array into a new list, keeping its order. The array must be non-null and each
     * element must be a string. The catch covers only a JSONException from get, so an element
     * failing there is skipped without stopping the loop.
     */
    public static List<String> parseStringList(JSONArray array) {
        List<String> stringList = new ArrayList<>();
        for (int i=0; i<array.length(); i++) {
            try {
                stringList.add((String) array.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return stringList;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountCodeId(String discountCodeId) {
        this.discountCodeId = discountCodeId;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public void setExpYears(String expYears) {
        this.expYears = expYears;
    }

    public void setFinalCharge(String finalCharge) {
        this.finalCharge = finalCharge;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFreeChatDuration(String freeChatDuration) {
        this.freeChatDuration = freeChatDuration;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOrganizations(List<String> organizations) {
        this.organizations = organizations;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public void setVisitDuration(String visitDuration) {
        this.visitDuration = visitDuration;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

    public String getCity() {
        return city;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDegrees() {
        return degrees;
    }

    /**
     * Joins education entries one per line. For example, ["MBBS", "MD"] gives "MBBS\nMD", and an
     * empty list gives "". education must be non-null.
     */
    public String getEducationText() {
        StringBuilder eduBuilder = new StringBuilder();
        for (String s : education) {
            eduBuilder.append(s);
            eduBuilder.append("\n");
        }
        String edu = eduBuilder.toString();
        // drop the trailing newline, if any
        return edu.isEmpty() ? edu : edu.substring(0, edu.length()-1);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getExtraNote() {
        return extraNote;
    }

    /**
     * Same joining as getEducationText, over organizations, which must be non-null.
     */
    public String getOrganizationsText() {
        StringBuilder orgBuilder = new StringBuilder();
        for (String s : organizations) {
            orgBuilder.append(s);
            orgBuilder.append("\n");
        }
        String org = orgBuilder.toString();
        // drop the trailing newline, if any
        return org.isEmpty() ? org : org.substring(0, org.length()-1);
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setBaseCharge(String baseCharge) {
        this.baseCharge = baseCharge;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The field order here is the wire format. The Parcel constructor must read the same fields,
     * with the same types, in the same order. Adding, removing or reordering a field on one side
     * only shifts every later value. Booleans go as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctorId);
        dest.writeByte(this.fromSearch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.extraCode);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.gender);
        dest.writeString(this.extraNote);
        dest.writeString(this.extraName);
        dest.writeString(this.expYears);
        dest.writeString(this.writeup);
        dest.writeStringList(this.organizations);
        dest.writeStringList(this.education);
        dest.writeString(this.speciality);
        dest.writeString(this.degrees);
        dest.writeString(this.city);
        dest.writeString(this.extraText);
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
        dest.writeString(this.finalCharge);
        dest.writeString(this.baseCharge);
        dest.writeString(this.offerType);
        dest.writeString(this.sponsorId);
        dest.writeString(this.sponsorName);
        dest.writeString(this.discountCodeId);
        dest.writeString(this.discountCode);
        dest.writeString(this.offerText);
        dest.writeString(this.visitDuration);
        dest.writeString(this.freeChatDuration);
        dest.writeStringList(this.consultationServices);
    }

    public void setConsultationServices(List<String> consultationServices) {
        this.consultationServices = consultationServices;
    }

    /**
     * Mirror of writeToParcel; the same ordering rule applies. Any nonzero byte reads as true.
     * createStringArrayList gives null for a list that was written as null.
     */
    protected DoctorProfile(Parcel in) {
        this.doctorId = in.readString();
        this.fromSearch = in.readByte() != 0;
        this.isAvailable = in.readByte() != 0;
        this.extraCode = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.gender = in.readString();
        this.extraNote = in.readString();
        this.extraName = in.readString();
        this.expYears = in.readString();
        this.writeup = in.readString();
        this.organizations = in.createStringArrayList();
        this.education = in.createStringArrayList();
        this.speciality = in.readString();
        this.degrees = in.readString();
        this.city = in.readString();
        this.extraText = in.readString();
        this.isVerified = in.readByte() != 0;
        this.finalCharge = in.readString();
        this.baseCharge = in.readString();
        this.offerType = in.readString();
        this.sponsorId = in.readString();
        this.sponsorName = in.readString();
        this.discountCodeId = in.readString();
        this.discountCode = in.readString();
        this.offerText = in.readString();
        this.visitDuration = in.readString();
        this.freeChatDuration = in.readString();
        this.consultationServices = in.createStringArrayList();
    }

    /**
     * Required by Parcelable for unmarshalling; Android looks up this public static field by name.
     */
    public static final Creator<DoctorProfile> CREATOR = new Creator<DoctorProfile>() {
        @Override
        public DoctorProfile createFromParcel(Parcel source) {
            return new DoctorProfile(source);
        }

        @Override
        public DoctorProfile[] newArray(int size) {
            return new DoctorProfile[size];
        }
    };
}
