package app.doctor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cards.DoctorProfile;

public class DoctorList2 {

    private List<DoctorProfile> doctors;

    public DoctorList2(JSONArray doctorArray, boolean appendDetails) {
        doctors = parseDoctors(doctorArray, appendDetails);
    }

    public static List<DoctorProfile> parseDoctors(JSONArray doctorsJSONArray, boolean appendDetails){

        List<DoctorProfile> doctors=new ArrayList<>();

        for(int i=0;i<doctorsJSONArray.length();i++) {
            try {
                JSONObject doctorJSONObject = (JSONObject) doctorsJSONArray.get(i);
                DoctorProfile doctor = new DoctorProfile();
                doctor.setAvailable(appendDetails);

                doctor.setDoctorId(doctorJSONObject.getString("doctorId"));
                doctor.setFirstName(doctorJSONObject.getString("firstName"));
                doctor.setLastName(doctorJSONObject.getString("lastName"));
                doctor.setGender(doctorJSONObject.getString("gender"));
                doctor.setSpeciality(doctorJSONObject.getString("speciality"));
                doctor.setCity(doctorJSONObject.getString("city"));
                doctor.setDegrees(doctorJSONObject.getString("degrees"));

                doctor.setExpYears(doctorJSONObject.getString("expYears"));
                doctor.setBaseCharge(doctorJSONObject.getString("baseCharge"));

                doctor.setFinalCharge(doctorJSONObject.getString("finalCharge"));
                doctor.setFreeChatDuration(doctorJSONObject.getString("freeChatDuration"));
                doctor.setVisitDuration(doctorJSONObject.getString("visitDuration"));

                doctor.setWriteup(doctorJSONObject.getString("writeup"));

                doctor.setEducation(DoctorProfile.parseStringList(doctorJSONObject.getJSONArray("education")));
                doctor.setOrganizations(DoctorProfile.parseStringList(doctorJSONObject.getJSONArray("organizations")));

                doctor.setConsultationServices(DoctorProfile.parseStringList(doctorJSONObject.getJSONArray("consultationServices")));

                if (doctorJSONObject.has("offerType")) {
                    doctor.setOfferType(doctorJSONObject.getString("offerType"));
                    if (doctorJSONObject.getString("offerType").equals("sponsor")) {
                        doctor.setSponsorId(doctorJSONObject.getJSONObject("sponsorInfo").getString("sponsorId"));
                        if (doctorJSONObject.getJSONObject("sponsorInfo").has("sponsorName"))
                            doctor.setSponsorName(doctorJSONObject.getJSONObject("sponsorInfo").getString("sponsorName"));

                        doctor.setOfferText(doctorJSONObject.getJSONObject("sponsorInfo").getString("sponsorText"));
                    }

                    if (doctorJSONObject.getString("offerType").equals("discount")) {
                        doctor.setDiscountCodeId(doctorJSONObject.getJSONObject("discountInfo").getString("discountCodeId"));
                        doctor.setDiscountCode(doctorJSONObject.getJSONObject("discountInfo").getString("discountCode"));
                        doctor.setOfferText(doctorJSONObject.getJSONObject("discountInfo").getString("discountName"));
                    }
                } else {
                    doctor.setOfferType(null);
                }

                doctors.add(doctor);
            }
            catch (JSONException e){
                e.printStackTrace();
            }

        }

        return doctors;
    }


    public List<DoctorProfile> getDoctors(){
        return doctors;
    }
}
