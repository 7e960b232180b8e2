package com.ixbelio.android.activity;

import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.Vertical;

import java.util.List;

/**
 * Taps in the consultation search lists (specialty icons, doctor cards) and the search data that
 * the screens receive; a screen overrides only what it handles.
 */
public interface ConsultationSearchClickListener {
    default void onVerticalSelected(Vertical vertical) {
    }

    default void onOnlineChosen(Online online, boolean isForPatient) {
    }

    default void onDoctorSelected(DoctorList doctorList) {
    }

    default void onWarning(String message) {
    }

    default void onRelativesLoaded(List<Relative> relatives, boolean onLaunchSearch) {
    }

    default void onDisclaimerShown(String disclaimer) {
    }

    default void onPrereqsReceived(ResponsePrereqs responsePrereqs) {
    }

    /** The consult button of a doctor card: the same as choosing the doctor. */
    default void onConsultClick(DoctorList doctor) {
        onDoctorSelected(doctor);
    }

    /** The disclaimer link of a doctor card. */
    default void onDisclaimerClick(String disclaimer) {
        onDisclaimerShown(disclaimer);
    }
}
