package app.cards;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorInfo2 implements Serializable {
   private String doctorId;
    private String doctorName;
    private String doctorDegrees;
    private String doctorFees;

    private String doctorCity;

    private String visitDuration;

    private String imageUrl;

    private String sponsorText;

    /**
     * Always returns an object. The first missing required key stops parsing, so that field and
     * every later one stay null. For example, a missing "doctorFees" also leaves doctorId,
     * doctorName and visitDuration null.
     */
    public static DoctorInfo2 fromJson(JSONObject jsonObject) {
        DoctorInfo2 doctorInfo2 = new DoctorInfo2();
        try {
            doctorInfo2.doctorCity = jsonObject.getString("doctorCity");
            doctorInfo2.doctorDegrees = jsonObject.getString("doctorDegrees");
            doctorInfo2.doctorFees = jsonObject.getString("doctorFees");
            // imageUrl and sponsorText are optional and stay null when absent.
            if(jsonObject.has("imageUrl"))
                doctorInfo2.imageUrl = jsonObject.getString("imageUrl");
            doctorInfo2.doctorId = jsonObject.getString("doctorId");
            doctorInfo2.doctorName = jsonObject.getString("doctorName");
            doctorInfo2.visitDuration = jsonObject.getString("visitDuration");
            if(jsonObject.has("sponsorText")) {
                doctorInfo2.sponsorText = jsonObject.getString("sponsorText");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return doctorInfo2;
    }
}
