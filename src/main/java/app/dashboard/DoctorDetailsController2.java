package app.dashboard;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.epoxy.models.AvailableTimingEpoxyModel;
import app.epoxy.models.AvailableTimingTitleEpoxyModel;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.ConsultationFeesModel;
import com.ixbelio.android.epoxy.OpdDoctorProfileDetailModel;
import com.ixbelio.android.epoxy.OpdDoctorProfileModel;
import com.ixbelio.android.epoxy.TeleConsultationDoctorProfileEpoxyModelBuilder;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.DoctorRosterTimingItemNew;

import java.util.List;

public class DoctorDetailsController2 extends EpoxyAdapter {

    FragmentManager fragmentManager;
    public DoctorDetailsController2(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Rows are added in this order: profile, fees, timings, about and specialization.
     */
    public void addDoctorDetails(DoctorList doctorList, double lat, double lng, String type , List<DoctorRosterTimingItemNew> timings) {

        // With no qualifications the degree is a single space, not an empty string.
        String degree = " ";
        if (doctorList.qualification!=null && doctorList.qualification.size()>0){
            StringBuilder builder = new StringBuilder();
            for (String qual : doctorList.qualification) {
                builder.append(qual).append(", ");
            }
            // For example, ["MBBS", "MD"] builds "MBBS, MD, ". Removing the character at length -
            // 2 drops the last comma and leaves "MBBS, MD " with a trailing space.
            degree  = builder.deleteCharAt(builder.length() - 2).toString();
        }

        if (type.equalsIgnoreCase("online"))
            addModel(new TeleConsultationDoctorProfileEpoxyModelBuilder().setDoctorList(doctorList).setDegree(degree));
        else {
            addModel(new OpdDoctorProfileModel().setDoctorList(doctorList).setFragmentManager(fragmentManager).setLat(lat).setLng(lng).setDegree(degree));
        }

        // Fees always show for types other than online. For online they show unless
        // hideTelehealthPricing is true, and null counts as show.
        if (!type.equalsIgnoreCase("online") || doctorList.hideTelehealthPricing==null || !doctorList.hideTelehealthPricing){
            addModel(new ConsultationFeesModel().setDoctorList(doctorList));
        }

        // The title and the timings are added together, and only when there is at least one
        // timing.
        if (timings != null && !timings.isEmpty()) {
            AvailableTimingTitleEpoxyModel teleAvailableTitle = new AvailableTimingTitleEpoxyModel();
            addModel(teleAvailableTitle);

            AvailableTimingEpoxyModel teleAvailableTimingEpoxyModel = new AvailableTimingEpoxyModel().setDoctorRosterTimeItems(timings);
            addModels(teleAvailableTimingEpoxyModel);
        }


        if (doctorList.summary != null && !doctorList.summary.isEmpty() ) {
            OpdDoctorProfileDetailModel teleDoctorProfileDetailsModel = new OpdDoctorProfileDetailModel().setAsset(R.drawable.ic_person_24_blue).setTitle("About").setSubTitle(doctorList.summary);
            addModel(teleDoctorProfileDetailsModel);
        }
        if (doctorList.specializations!=null && !doctorList.specializations.isEmpty()){
            OpdDoctorProfileDetailModel teleDoctorProfileDetailsModel = new OpdDoctorProfileDetailModel().setAsset(R.drawable.ic_caduceus).setTitle("Specialization").setSubTitle(doctorList.specializations);

            addModel(teleDoctorProfileDetailsModel);
        }


    }
}
