package app.dashboard;

import app.ui.listeners.IndexCallback;

import com.ixbelio.android.epoxy.AppointmentDateSelectedModel;
import com.ixbelio.android.epoxy.ChooseAppoinmentDateEpoxyModelBuilder;

import java.util.Calendar;
import java.util.Date;

public class WeekDayController extends com.airbnb.epoxy.EpoxyAdapter {

    /**
     * Lists seven days starting today. The day at selectedIndex gets the selected model, and the
     * others get a tappable model that carries indexCallback. An index outside 0–6 leaves every
     * day unselected.
     */
    public void buildWeek(final IndexCallback indexCallback, int selectedIndex) {
        removeAllModels();
        for (int i = 0; i < 7; i++) {
            // Each day gets a new Calendar, so models never share one instance. For example, i = 2
            // gives the day after tomorrow.
            Calendar cal = Calendar.getInstance();
            Date date = new Date();
            cal.setTime(date);
            cal.add(Calendar.DATE, i);
            if (i == selectedIndex) {
                AppointmentDateSelectedModel chooseAppoinmentDateModel = new AppointmentDateSelectedModel();
                chooseAppoinmentDateModel
                        .setCalendar(cal)
                        .setPosition(i);
                addModel(chooseAppoinmentDateModel);
            } else {
                addModel(
                        new ChooseAppoinmentDateEpoxyModelBuilder()
                                .setCalendar(cal)
                                .setPosition(i)
                                .setDateSelectedListener(indexCallback));
            }
        }
    }
}
