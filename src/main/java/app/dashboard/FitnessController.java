package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.PhotoActivityFilterEpoxyModelBuilder;
import com.ixbelio.android.epoxy.PhotoFilterBadgeEpoxyModelBuilder;
import com.ixbelio.android.epoxy.MealLogPhotoFilterModel;
import com.ixbelio.android.epoxy.StepGoalAchievedDetailModel;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FitnessController extends EpoxyAdapter {

    Context context;

    public FitnessController(Context context) {
        this.context = context;
    }

    /**
     * In list mode, badmintonData holds parallel rows: 0 is steps, 1 calories, 2 distance in
     * metres and 3 active time in seconds. Rows 1 to 3 must be at least as long as row 0. In
     * fit-data mode only stepData is read.
     */
    public void addActivityData(List<List> badmintonData, boolean isFitDatMode, FitnessData stepData) {
        removeAllModels();

        // The "dd-MMM" pattern gives the day and the short month name in the default locale, for
        // example "05-Mar".
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM");
        Calendar c = Calendar.getInstance();
        // Shows at most two decimals, rounded up, with no trailing zeros. For example, 1234 metres
        // becomes 1.234 km and is shown as "1.24".
        DecimalFormat dft = new DecimalFormat("#.##");
        dft.setRoundingMode(RoundingMode.CEILING);

        if (!isFitDatMode) {
            int a = 0;

            // Walks from the last entry down to index 0, so the last entry is dated today and each
            // earlier one a day before. With 7 entries, index 6 is today and index 0 is six days
            // ago. An empty row 0 adds nothing.
            for (int k = badmintonData.get(0).size() - 1; k >= a && k <= badmintonData.get(0).size() - 1; k--) {
                String totalSteps = String.valueOf(badmintonData.get(0).get(k));
                String totalCalories = String.valueOf(badmintonData.get(1).get(k));
                String totalDistance = String.valueOf(badmintonData.get(2).get(k));
                // The raw element must be a Long. A boxed Integer or Double in row 3 throws
                // ClassCastException on this cast.
                String totalActiveTime = String.valueOf(TimeUnit.SECONDS.toMinutes((long) badmintonData.get(3).get(k)));

                String convertedToKm = dft.format(Double.parseDouble(totalDistance) * .001);

                String date = dateFormat.format(c.getTime());

                PhotoActivityFilterEpoxyModelBuilder photoActivityFilterEpoxyModelBuilder = new PhotoActivityFilterEpoxyModelBuilder()
                        .setContext(context)
                        .setTotalSteps(totalSteps)
                        .setCalories(totalCalories)
                        .setDate(date)
                        .setDistance(String.valueOf(convertedToKm));
                addModel(photoActivityFilterEpoxyModelBuilder);

                // Moves the date back one day so it matches the next lower index.
                c.add(Calendar.DAY_OF_MONTH, -1);
            }

        } else {
            for (int i = 0; i < stepData.data.size(); i++) {
                String date = dateFormat.format(stepData.data.get(i).timestamp);

                PhotoActivityFilterEpoxyModelBuilder photoActivityFilterEpoxyModelBuilder = new PhotoActivityFilterEpoxyModelBuilder()
                        .setContext(context)
                        .setTotalSteps(String.valueOf(stepData.data.get(i).steps))
                        .setCalories(String.valueOf(stepData.data.get(i).calories))
                        .setDate(date)
                        .setDistance(String.valueOf(dft.format(stepData.data.get(i).distance * .001)));
                addModel(photoActivityFilterEpoxyModelBuilder);

            }

        }
    }

    /**
     * Maps badge ids "bd-1" to "bd-8" to images, ignoring case. Any other id adds no row, and a
     * null bId throws NullPointerException.
     */
    public void addBadges(List<Badge> body) {
        removeAllModels();

        for (int i = 0; i < body.size(); i++) {
            if (body.get(i).bId.equalsIgnoreCase("bd-1")) {
                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.sneaker_badge);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-2")) {
                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.roller_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);
            } else if (body.get(i).bId.equalsIgnoreCase("bd-3")) {
                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.birdy_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-4")) {

                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.boots_on_fire);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-5")) {

                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.wing_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-6")) {

                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.thunder_bolt_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-7")) {

                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.flying_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            } else if (body.get(i).bId.equalsIgnoreCase("bd-8")) {

                PhotoFilterBadgeEpoxyModelBuilder photoFilterBadgeEpoxyModelBuilder = new PhotoFilterBadgeEpoxyModelBuilder()
                        .setResId(R.drawable.golden_boot);
                addModel(photoFilterBadgeEpoxyModelBuilder);

            }
        }


    }

    /**
     * Adds one row per meal, in list order.
     */
    public void addMeals(Template data) {

        for (int i = 0; i < data.meals.size(); i++) {
            addModel(new MealLogPhotoFilterModel().setContext(context).setMeal(data.meals.get(i)));
        }

    }

    /**
     * Uses the same data layout as addActivityData but adds a row only for days that reach
     * goalSteps. The whole pass runs once for each entry in resIds, and each row carries that
     * entry's image.
     */
    public void addStepGoals(List<List> badmintonData, int goalSteps, boolean isFitDatMode, FitnessData stepData) {
        removeAllModels();

        List<Integer> resIds = new ArrayList<>();
        resIds.add(R.drawable.stepgoalachieved_1);
        resIds.add(R.drawable.stepgoalachieved_3);
        resIds.add(R.drawable.stepgoalachieved_5);

        DecimalFormat dft = new DecimalFormat("#.##");
        dft.setRoundingMode(RoundingMode.CEILING);

        DateFormat dateFormat = new SimpleDateFormat("dd-MMM");
        Calendar c = Calendar.getInstance();

        for (int j = 0; j < resIds.size(); j++) {
            // Each pass dates its rows from today again.
            c = Calendar.getInstance();

            if (!isFitDatMode) {
                int a = 0;

                for (int k = badmintonData.get(0).size() - 1; k >= a && k <= badmintonData.get(0).size() - 1; k--) {
                    String totalSteps = String.valueOf(badmintonData.get(0).get(k));
                    String totalCalories = String.valueOf(badmintonData.get(1).get(k));
                    String totalDistance = String.valueOf(badmintonData.get(2).get(k));
                    String totalActiveTime = String.valueOf(TimeUnit.SECONDS.toMinutes((long) badmintonData.get(3).get(k)));

                    String convertedToKm = dft.format(Double.parseDouble(totalDistance) * .001);

                    String date = dateFormat.format(c.getTime());

                    // Steps must be whole-number text; a value printed as "1234.0" throws
                    // NumberFormatException.
                    if (Integer.parseInt(totalSteps) >= goalSteps) {
                        StepGoalAchievedDetailModel model = new StepGoalAchievedDetailModel()
                                .setContext(context)
                                .setTotalSteps(totalSteps)
                                .setCalories(totalCalories)
                                .setDate(date)
                                .setResId((Integer) resIds.get(j))
                                .setDistance(String.valueOf(convertedToKm));
                        addModel(model);
                    }

                    c.add(Calendar.DAY_OF_MONTH, -1);
                }
            } else {
                for (int i = 0; i < stepData.data.size(); i++) {
                    // A day exactly at goalSteps counts as achieved.
                    if (stepData.data.get(i).steps >= goalSteps) {

                        String date = dateFormat.format(stepData.data.get(i).timestamp);

                        StepGoalAchievedDetailModel model = new StepGoalAchievedDetailModel()
                                .setContext(context)
                                .setTotalSteps(String.valueOf(stepData.data.get(i).steps))
                                .setCalories(String.valueOf(stepData.data.get(i).calories))
                                .setDate(date)
                                .setResId((Integer) resIds.get(j))
                                .setDistance(String.valueOf(dft.format(stepData.data.get(i).distance * .001)));
                        addModel(model);

                    }
                }
            }

        }


    }

}
