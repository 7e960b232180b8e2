package app.dashboard;

import app.ui.listeners.IndexCallback;

import com.ixbelio.android.epoxy.AppointmentDateSelectedModel;
import com.ixbelio.android.epoxy.ChooseAppoinmentDateEpoxyModelBuilder;

import java.util.Calendar;

/**
 * The date strip of the session calendar: one day per item, counted from today.
 */
public class UpcominSessionAdapter extends com.airbnb.epoxy.EpoxyAdapter {

    /**
     * Adds the day index days from today. The day at selectedIndex is shown selected; the others
     * report a tap to indexCallback.
     */
    public void addDateItem(int index, IndexCallback indexCallback, int selectedIndex) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, index);
        if (index == selectedIndex) {
            addModel(new AppointmentDateSelectedModel().setCalendar(cal).setPosition(index));
        } else {
            addModel(new ChooseAppoinmentDateEpoxyModelBuilder()
                    .setCalendar(cal)
                    .setPosition(index)
                    .setDateSelectedListener(indexCallback));
        }
    }

    public void clearItems() {
        removeAllModels();
    }
}
