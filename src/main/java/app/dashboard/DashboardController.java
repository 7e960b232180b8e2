package app.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.ActivityTemplateEpoxyModelBuilder;
import com.ixbelio.android.epoxy.BadgeModelBuilder;
import com.ixbelio.android.epoxy.EditActivityTemplateEpoxyModelBuilder;
import com.ixbelio.android.epoxy.EditBadgeModelBuilder;
import com.ixbelio.android.epoxy.EditMealLogTemplateModelBuilder;
import com.ixbelio.android.epoxy.EditStepGoalAchieved1ModelBuilder;
import com.ixbelio.android.epoxy.EditStepGoalAchieved2EpoxyModelBuilder;
import com.ixbelio.android.epoxy.EditStepGoalAchieved3EpoxyModelBuilder;
import com.ixbelio.android.epoxy.FoodStickerModelBuilder;
import com.ixbelio.android.epoxy.MealLogTemplateScreenEpoxyModelBuilder;
import com.ixbelio.android.epoxy.PhotoActivityFilterEpoxyModelBuilder;
import com.ixbelio.android.epoxy.PhotoFilterBadgeEpoxyModelBuilder;
import com.ixbelio.android.epoxy.StepGoalAchievedDetailModel;
import com.ixbelio.android.epoxy.Template1EpoxyModelBuilder;
import com.ixbelio.android.model.Background;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;
import com.ixbelio.android.model.WeeklyStepsData;
import com.ixbelio.android.pojo.ActivitySummaryGoal;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Card data arrives as four parallel lists: steps at 0, calories at 1, distance in meters at 2 and
 * active seconds at 3. Each list is read from its end backwards while the date steps back from
 * today.
 */
public class DashboardController extends com.airbnb.epoxy.EpoxyAdapter {

    Context context;

    public DashboardController(Context context) {
        this.context = context;
    }

    /**
     * In the history branch the lists are read from the last entry to the first while the calendar
     * steps back one day per entry, so the last entry is labelled with today's date. All four
     * lists must be at least as long as the steps list. On first login each date comes from the
     * entry's own timestamp instead.
     */
    private void addWeeklySteps(List<List> values, boolean isFirstTimeLogin, List<WeeklyStepsData> data) {
        int index;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
        String dateBefore7Days;
        Calendar c = Calendar.getInstance();

        DecimalFormat df = new DecimalFormat("#.##");
        // CEILING rounds up at the second decimal. For example, 1234 m becomes 1.234 km and prints
        // as "1.24", while 1000 m prints as "1".
        df.setRoundingMode(RoundingMode.CEILING);

        if (isFirstTimeLogin) {
            index = 0;
        } else {
            index = values.get(0).size() - 1;
        }
        if (!isFirstTimeLogin) {
            for (int i = 0; i <= values.get(0).size() - 1; i++) {

                String steps = String.valueOf(values.get(0).get(index));
                String calories = String.valueOf(values.get(1).get(index));
                String distance = String.valueOf(values.get(2).get(index));
                // The value at list 3 must be a Long or the cast throws. toMinutes truncates, so
                // 150 s gives 2.
                String activeMins = String.valueOf(TimeUnit.SECONDS.toMinutes((Long) values.get(3).get(index)));
                index = index - 1;

                String strDistance = df.format((Double.parseDouble(distance)) * 0.001);
                dateBefore7Days = simpleDateFormat.format(c.getTime());
                addModel(new PhotoActivityFilterEpoxyModelBuilder().setContext(context).setTotalSteps(steps).setCalories(calories).setDate(dateBefore7Days).setDistance(strDistance));
                // The step back comes after the card is added, so the first card gets today's
                // date.
                c.add(Calendar.DATE, -1);
            }
        } else {

            for (int i = 0; i < data.size(); i++) {
                String steps = String.valueOf(data.get(i).steps);
                String calories = String.valueOf(data.get(i).calories);

                String strDistance = df.format(data.get(i).distance * 0.001);
                dateBefore7Days = simpleDateFormat.format((data.get(i).timestamp));
                addModel(new PhotoActivityFilterEpoxyModelBuilder().setContext(context).setTotalSteps(steps).setCalories(calories).setDate(dateBefore7Days).setDistance(strDistance));
            }

        }

    }

    /**
     * Badge ids "bd-1" to "bd-8" map to fixed images, compared case-insensitively; any other id
     * adds nothing. bId must not be null.
     */
    private void addBadges(List<Badge> badges) {
        for (int i = 0; i < badges.size(); i++) {
            if (badges.get(i).bId.equalsIgnoreCase("bd-1")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.sneaker_badge));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-2")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.roller_boot));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-3")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.birdy_boot));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-4")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.boots_on_fire));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-5")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.wing_boot));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-6")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.thunder_bolt_boot));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-7")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.flying_boot));
            } else if (badges.get(i).bId.equalsIgnoreCase("bd-8")) {
                addModel(new PhotoFilterBadgeEpoxyModelBuilder().setResId(R.drawable.golden_boot));
            }

        }
    }

    /**
     * The whole day scan runs once per image. Each day at or above stepGoal therefore gives three
     * cards, and they are grouped by image rather than by day.
     */
    private void addStepGoalAchieved(List<List> values, int stepGoal, boolean isFirstTimeLogin, List<WeeklyStepsData> data) {
        List<Integer> stepgoalimages = new ArrayList<>();
        stepgoalimages.add(R.drawable.stepgoalachieved_1);
        stepgoalimages.add(R.drawable.stepgoalachieved_3);
        stepgoalimages.add(R.drawable.stepgoalachieved_5);
        for (int j = 0; j < stepgoalimages.size(); j++) {
            int index;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
            String dateBefore7Days;
            // The calendar is created inside the image loop so every pass restarts at today. If it
            // were created once outside the loop, the second and third passes would carry dates
            // that keep stepping back from where the previous pass stopped.
            Calendar c = Calendar.getInstance();

            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.CEILING);

            if (isFirstTimeLogin) {
                index = 0;
            } else {
                index = values.get(0).size() - 1;
            }

            if (!isFirstTimeLogin) {
                for (int i = 0; i <= values.get(0).size() - 1; i++) {

                    String steps = String.valueOf(values.get(0).get(index));
                    String calories = String.valueOf(values.get(1).get(index));
                    String distance = String.valueOf(values.get(2).get(index));
                    String activeMins = String.valueOf(TimeUnit.SECONDS.toMinutes((Long) values.get(3).get(index)));
                    index = index - 1;
                    String strDistance = df.format((Double.parseDouble(distance)) * 0.001);
                    dateBefore7Days = simpleDateFormat.format(c.getTime());
                    // steps must hold a plain integer string; a decimal value would make parseInt
                    // throw.
                    int intstep = Integer.parseInt(steps);
                    if (intstep >= stepGoal) {
                        addModel(new StepGoalAchievedDetailModel().setContext(context).setTotalSteps(steps).setCalories(calories).setDate(dateBefore7Days).setResId(stepgoalimages.get(j)).setDistance(strDistance));
                    }
                    c.add(Calendar.DATE, -1);
                }
            } else {

                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).steps >= stepGoal) {
                        String steps = String.valueOf(data.get(i).steps);
                        String calories = String.valueOf(data.get(i).calories);
                        String strDistance = df.format(data.get(i).distance * 0.001);
                        dateBefore7Days = simpleDateFormat.format((data.get(i).timestamp));
                        addModel(new StepGoalAchievedDetailModel().setContext(context).setTotalSteps(steps).setCalories(calories).setDate(dateBefore7Days).setResId(stepgoalimages.get(j)).setDistance(strDistance));
                    }
                }

            }

        }
    }

    /**
     * The history branch reads exactly indices 2, 1 and 0, with index 2 labelled today, so every
     * list needs at least three entries. Ids "au-1" and "au-2" use the default layout and "au-3"
     * and "au-4" the alternate one, compared case-insensitively; any other id adds no card.
     */
    public void addActivityUpdates(String url, List<List> values, String activityid, boolean isFirstTimeLogin, FitnessData data) {
        removeAllModels();
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
        String dateBefore7Days;
        Calendar c = Calendar.getInstance();

        if (!isFirstTimeLogin) {

            int count = 0;
            int index = 2;
            while (count <= 2) {

                String steps = String.valueOf(values.get(0).get(index));
                String calories = String.valueOf(values.get(1).get(index));
                String distance = String.valueOf(values.get(2).get(index));
                String activeMins = String.valueOf(TimeUnit.SECONDS.toMinutes((Long) values.get(3).get(index)));
                index = index - 1;

                String strDistance = df.format((Double.parseDouble(distance)) * 0.001);
                dateBefore7Days = simpleDateFormat.format(c.getTime());

                if (activityid.equalsIgnoreCase("au-1") || activityid.equalsIgnoreCase("au-2")) {
                    addModel(new EditActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(url).steps(steps).calories(calories).activeMinutes(activeMins).date(dateBefore7Days).distance(String.valueOf(strDistance)));
                    c.add(Calendar.DATE, -1);
                } else if (activityid.equalsIgnoreCase("au-3") || activityid.equalsIgnoreCase("au-4")) {
                    addModel(new EditActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(url).steps(steps).calories(calories).activeMinutes(activeMins).date(dateBefore7Days).alternateLayout(true).distance(String.valueOf(strDistance)));
                    c.add(Calendar.DATE, -1);
                }
                count++;
            }
        } else {
            for (int i = 0; i < data.data.size(); i++) {
                // In this branch the activity value is passed as is, without the
                // seconds-to-minutes conversion used on the history path.
                dateBefore7Days = simpleDateFormat.format((data.data.get(i).timestamp));
                if (activityid.equalsIgnoreCase("au-3") || activityid.equalsIgnoreCase("au-4")) {

                    addModel(new EditActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(url).steps(String.valueOf(data.data.get(i).steps)).calories(String.valueOf(data.data.get(i).calories)).activeMinutes(String.valueOf(data.data.get(i).activity)).date(dateBefore7Days).alternateLayout(true).distance(String.valueOf(df.format((data.data.get(i).distance) * 0.001))));
                } else if (activityid.equalsIgnoreCase("au-1") || activityid.equalsIgnoreCase("au-2")) {

                    addModel(new EditActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(url).steps(String.valueOf(data.data.get(i).steps)).calories(String.valueOf(data.data.get(i).calories)).activeMinutes(String.valueOf(data.data.get(i).activity)).date(dateBefore7Days).distance(String.valueOf(df.format((data.data.get(i).distance) * 0.001))));

                }

            }

        }


    }

    /**
     * Every badge's gradientId must match a bId in temp.background. There is no fallback: a miss
     * gives a null Background, and the parseColor lines then throw. If bIds repeat, the later
     * entry replaces the earlier one in the map.
     */
    public void addBadgeItems(List<Badge> badge, Template temp) {
        removeAllModels();

        HashMap<String, Background> map = new HashMap<>();

        for (int k = 0; k < temp.background.size(); k++) {
            map.put(temp.background.get(k).bId, temp.background.get(k));
        }

        for (int j = 0; j < badge.size(); j++) {

            int[] colrs = new int[2];
            Background obj = map.get(badge.get(j).gradientId);

            // parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on unknown formats.
            colrs[0] = Color.parseColor(obj.tValue);
            colrs[1] = Color.parseColor(obj.bValue);

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colrs);

            addModel(new EditBadgeModelBuilder().badge(badge.get(j)).gradient(gd).context(context));
        }
    }

    public void addUriItem(Uri uri) {
        removeAllModels();
    }

    /**
     * One card is appended per meal, in template order; an empty meal list adds nothing.
     */
    public void addMeals(Template template) {
        for (int i = 0; i < template.meals.size(); i++) {
            addModel(new EditMealLogTemplateModelBuilder().context(context).meal(template.meals.get(i)));
        }
    }

    /**
     * History is read as in addActivityUpdates (indices 2, 1, 0, so at least three entries), but
     * only days with steps at or above goalsteps get a card. "sgd-1", "sgd-2" and "sgd-4" share
     * the first layout, "sgd-3" uses the second and "sgd-5" the third; other ids add nothing.
     */
    public void addStepGoalDays(String url, List<List> values, String activityid, int goalsteps, boolean isFirstTimeLogin, FitnessData data) {
        removeAllModels();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
        String dateBefore7Days;
        Calendar c = Calendar.getInstance();

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        if (!isFirstTimeLogin) {
            int count = 0;
            int index = 2;
            while (count <= 2) {

                String steps = String.valueOf(values.get(0).get(index));
                String calories = String.valueOf(values.get(1).get(index));
                String distance = String.valueOf(values.get(2).get(index));
                String activeMins = String.valueOf(TimeUnit.SECONDS.toMinutes((Long) values.get(3).get(index)));
                index = index - 1;

                String strDistance = df.format((Double.parseDouble(distance)) * 0.001);
                dateBefore7Days = simpleDateFormat.format(c.getTime());

                int intstep = Integer.parseInt(steps);
                if (intstep >= goalsteps) {
                    if (activityid.equalsIgnoreCase("sgd-1") || activityid.equalsIgnoreCase("sgd-2") || activityid.equalsIgnoreCase("sgd-4")) {
                        addModel(new EditStepGoalAchieved1ModelBuilder().context(context).backgroundUrl(url).steps(steps).calories(calories).activeMinutes(activeMins).date(dateBefore7Days).distance(String.valueOf(strDistance)));
                        c.add(Calendar.DATE, -1);
                    } else if (activityid.equalsIgnoreCase("sgd-3")) {

                        addModel(new EditStepGoalAchieved2EpoxyModelBuilder().context(context).backgroundUrl(url).steps(steps).calories(calories).activeMinutes(activeMins).date(dateBefore7Days).distance(String.valueOf(strDistance)));
                        c.add(Calendar.DATE, -1);
                    } else if (activityid.equalsIgnoreCase("sgd-5")) {

                        addModel(new EditStepGoalAchieved3EpoxyModelBuilder().context(context).backgroundUrl(url).steps(steps).calories(calories).activeMinutes(activeMins).date(dateBefore7Days).distance(String.valueOf(strDistance)));
                        c.add(Calendar.DATE, -1);
                    }

                } else {
                    c.add(Calendar.DATE, -1);
                }
                count++;
            }
        } else {
            for (int i = 0; i < data.data.size(); i++) {
                // The goal is inclusive: a day with exactly goalsteps counts as achieved.
                if (data.data.get(i).steps >= goalsteps) {

                    dateBefore7Days = simpleDateFormat.format((data.data.get(i).timestamp));

                    if (activityid.equalsIgnoreCase("sgd-1") || activityid.equalsIgnoreCase("sgd-2") || activityid.equalsIgnoreCase("sgd-4")) {
                        addModel(new EditStepGoalAchieved1ModelBuilder().context(context).backgroundUrl(url).steps(String.valueOf(data.data.get(i).steps)).calories(String.valueOf(data.data.get(i).calories)).activeMinutes(String.valueOf(data.data.get(i).activity)).date(dateBefore7Days).distance(String.valueOf(df.format((data.data.get(i).distance) * 0.001))));

                    } else if (activityid.equalsIgnoreCase("sgd-3")) {

                        addModel(new EditStepGoalAchieved2EpoxyModelBuilder().context(context).backgroundUrl(url).steps(String.valueOf(data.data.get(i).steps)).calories(String.valueOf(data.data.get(i).calories)).activeMinutes(String.valueOf(data.data.get(i).activity)).date(dateBefore7Days).distance(String.valueOf(df.format((data.data.get(i).distance) * 0.001))));
                    } else if (activityid.equalsIgnoreCase("sgd-5")) {

                        addModel(new EditStepGoalAchieved3EpoxyModelBuilder().context(context).context(context).backgroundUrl(url).steps(String.valueOf(data.data.get(i).steps)).calories(String.valueOf(data.data.get(i).calories)).activeMinutes(String.valueOf(data.data.get(i).activity)).date(dateBefore7Days).distance(String.valueOf(df.format((data.data.get(i).distance) * 0.001))));
                    }

                }
            }
        }
    }

    public void addSummary(List<Badge> badges, List<List> values, int goalSteps, final boolean isFirstTimeLogin, final List<WeeklyStepsData> data) {
        removeAllModels();

        // 0 is never a valid Android resource id, so this first sticker carries no image.
        addModel(new FoodStickerModelBuilder().imageRes(0));

        List<Integer> lunchIcons = new ArrayList<>();
        lunchIcons.add(R.drawable.lunch1);
        lunchIcons.add(R.drawable.lunch2);

        List<Integer> breakfastIcons = new ArrayList<>();
        breakfastIcons.add(R.drawable.breakfast1);
        breakfastIcons.add(R.drawable.breakfast2);
        breakfastIcons.add(R.drawable.breakfast3);

        List<Integer> snackIcons = new ArrayList<>();
        breakfastIcons.add(R.drawable.snacks1);
        breakfastIcons.add(R.drawable.snack2);

        List<Integer> dinnerIcons = new ArrayList<>();
        breakfastIcons.add(R.drawable.dinner1);

        addModel(new FoodStickerModelBuilder().imageRes(R.drawable.lunch1));
        addModel(new FoodStickerModelBuilder().imageRes(R.drawable.snacks1));
        addModel(new FoodStickerModelBuilder().imageRes(R.drawable.breakfast1));
        addModel(new FoodStickerModelBuilder().imageRes(R.drawable.dinner1));

        // The call order here fixes the card order: stickers, then badges, weekly days, and
        // finally goal days grouped by image.
        addBadges(badges);
        addWeeklySteps(values, isFirstTimeLogin, data);
        addStepGoalAchieved(values, goalSteps, isFirstTimeLogin, data);

    }

    /**
     * On the history path, d holds steps, calories, distance and userData in that order, the same
     * layout the other methods read as values, and is handed to cards as weeklyData. Index 2 is
     * taken as today, so the goal lists and userData need at least three entries. On first login d
     * stays empty.
     */
    public void addTemplates(List<Template> templates, com.ixbelio.android.pojo.ActivitySummaryGoal goals, List<Long> userData, int goal_step, String screenTitle, FitnessData loginData, boolean isFirstTimeLogin) {
        removeAllModels();

        List<List> d = new ArrayList<>();
        String dateBefore7Days;
        boolean variable = false;

        String distance_km = "", activeMins = "";

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
        if (!isFirstTimeLogin) {
            ArrayList<Integer> calories = new ArrayList<>(goals.calorie.getValues());
            ArrayList<Integer> disy = new ArrayList<>(goals.distance.getValues());
            ArrayList<Integer> stepsCount = new ArrayList<>(goals.steps.getValues());
            d.add(stepsCount);
            d.add(calories);
            d.add(disy);
            d.add(userData);
            // For example, 2500 m at index 2 prints as "2.5".
            distance_km = df.format((goals.distance.getValues().get(2)) * 0.001);
            activeMins = String.valueOf(TimeUnit.SECONDS.toMinutes(userData.get(2)));
            // only one step-goal card is shown, and only when history is available
            variable = true;
        }

        String strDistance = distance_km;
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).type.equalsIgnoreCase("steps_goal_day")) {
                if (!isFirstTimeLogin) {
                    // Days are scanned newest to oldest, so the single card goes to the most
                    // recent day that met the goal.
                    int index = d.get(0).size() - 1;
                    for (int j = 0; j <= d.get(0).size() - 1; j++) {

                        String steps = String.valueOf(d.get(0).get(index));
                        String calories = String.valueOf(d.get(1).get(index));
                        String distance = String.valueOf(d.get(2).get(index));
                        String activeMins1 = String.valueOf(TimeUnit.SECONDS.toMinutes((Long) d.get((3)).get(index)));
                        index = index - 1;
                        String strDistance1 = df.format(Double.valueOf(distance) * 0.001);
                        dateBefore7Days = simpleDateFormat.format(c.getTime());
                        int intstep = Integer.parseInt(steps);
                        if (intstep >= goal_step) {

                            if (variable) {
                                // background.get(1) requires at least two backgrounds in a
                                // steps_goal_day template.
                                addModel(new Template1EpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(1).value).distance(String.valueOf(strDistance1)).steps(steps).calories(calories).activeMinutes(activeMins1).template(templates.get(i)).date(dateBefore7Days).screenTitle(screenTitle).weeklyData(d).goalSteps(goal_step));
                                variable = false;
                            }

                        }

                        c.add(Calendar.DATE, -1);
                    }
                } else {
                    for (int j = 0; j < loginData.data.size(); j++) {

                        if (loginData.data.get(j).steps >= goal_step) {

                            if (variable) {

                                String strDistance1 = df.format(loginData.data.get(j).distance * 0.001);
                                dateBefore7Days = simpleDateFormat.format((loginData.data.get(j).timestamp));

                                addModel(new Template1EpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(1).value).distance(String.valueOf(strDistance1)).steps(String.valueOf(loginData.data.get(j).steps)).calories(String.valueOf(loginData.data.get(j).calories)).activeMinutes(String.valueOf(loginData.data.get(j).activity)).template(templates.get(i)).date(dateBefore7Days).screenTitle(screenTitle).weeklyData(d).goalSteps(goal_step).firstTimeLogin(isFirstTimeLogin).fitnessData(loginData));

                                variable = false;
                            }
                        }
                    }

                }

            } else if (templates.get(i).type.equalsIgnoreCase("badge")) {
                HashMap<String, Background> map = new HashMap<>();

                Template template = new Template();
                template = templates.get(i);
                if (template.badges.size() > 0) {

                    for (int k = 0; k < template.background.size(); k++) {
                        map.put(template.background.get(k).bId, template.background.get(k));
                    }

                    // With exactly one badge, index 0 is used. With more, the pick is uniform over
                    // 1 to size-1, so the first badge is never shown then; 4 badges give 1, 2 or
                    // 3.
                    int randomNum = 0;
                    if (templates.get(i).badges.size() > 1) {

                        int minValue = 1;
                        int maxValue = templates.get(i).badges.size() - 1;

                        randomNum = minValue + new Random().nextInt((maxValue - minValue) + 1);
                    }

                    int[] colrs = new int[2];
                    Background obj = map.get(templates.get(i).badges.get(randomNum).gradientId);

                    colrs[0] = Color.parseColor(obj.tValue);
                    colrs[1] = Color.parseColor(obj.bValue);

                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colrs);

                    // The corner radius is given in pixels.
                    gd.setCornerRadius(15f);
                    addModel(new BadgeModelBuilder().context(context).screenTitle(screenTitle).template(templates.get(i)).gradient(gd).badge(templates.get(i).badges.get(randomNum)));
                }
            } else if (templates.get(i).type.equalsIgnoreCase("meal_log")) {
                if (templates.get(i).meals.size() > 0) {
                    addModel(new MealLogTemplateScreenEpoxyModelBuilder().context(context).template(templates.get(i)).screenTitle(screenTitle));
                }

            } else if (templates.get(i).type.equalsIgnoreCase("activity_update_day")) {

                // The index is drawn uniformly from 1 to size-1, so background 0 is never chosen;
                // with 5 backgrounds the pick is 1, 2, 3 or 4. With fewer than two backgrounds the
                // bound passed to nextInt is zero or negative, and nextInt throws
                // IllegalArgumentException.
                int minValue = 1;
                int maxValue = templates.get(i).background.size() - 1;
                int randomNumber = minValue + new Random().nextInt((maxValue - minValue) + 1);

                Template template = new Template();
                template = templates.get(i);
                // The first-login path reads loginData.data.get(0), so that list must not be
                // empty. The other path uses today's figures from index 2, prepared before the
                // loop.
                if (isFirstTimeLogin) {

                    if (template.background.get(randomNumber).bId.equalsIgnoreCase("au-1") || template.background.get(randomNumber).bId.equalsIgnoreCase("au-2")) {
                        addModel(new ActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(randomNumber).value).distance(String.valueOf(df.format(loginData.data.get(0).distance * 0.001))).steps(String.valueOf(loginData.data.get(0).steps)).calories(String.valueOf(loginData.data.get(0).calories)).activeMinutes(String.valueOf(loginData.data.get(0).activity)).template(templates.get(i)).firstTimeLogin(isFirstTimeLogin).fitnessData(loginData).screenTitle(screenTitle).weeklyData(d));
                    } else if (template.background.get(randomNumber).bId.equalsIgnoreCase("au-3") || template.background.get(randomNumber).bId.equalsIgnoreCase("au-4")) {
                        addModel(new ActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(randomNumber).value).distance(String.valueOf(df.format(loginData.data.get(0).distance * 0.001))).steps(String.valueOf(loginData.data.get(0).steps)).calories(String.valueOf(loginData.data.get(0).calories)).activeMinutes(String.valueOf(loginData.data.get(0).activity)).template(templates.get(i)).firstTimeLogin(isFirstTimeLogin).fitnessData(loginData).screenTitle(screenTitle).weeklyData(d).alternateLayout(true));
                    }
                } else {
                    if (template.background.get(randomNumber).bId.equalsIgnoreCase("au-1") || template.background.get(randomNumber).bId.equalsIgnoreCase("au-2")) {
                        addModel(new ActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(randomNumber).value).distance(String.valueOf(strDistance)).steps(goals.steps.getValues().get(2).toString()).calories(String.valueOf(goals.calorie.getValues().get(2))).activeMinutes(activeMins).template(templates.get(i)).screenTitle(screenTitle).weeklyData(d));
                    } else if (template.background.get(randomNumber).bId.equalsIgnoreCase("au-3") || template.background.get(randomNumber).bId.equalsIgnoreCase("au-4")) {
                        addModel(new ActivityTemplateEpoxyModelBuilder().context(context).backgroundUrl(templates.get(i).background.get(randomNumber).value).distance(String.valueOf(strDistance)).steps(goals.steps.getValues().get(2).toString()).calories(String.valueOf(goals.calorie.getValues().get(2))).activeMinutes(activeMins).template(templates.get(i)).alternateLayout(true).screenTitle(screenTitle).weeklyData(d));
                    }
                }
            }
        }

    }

    /**
     * The removal is notified before the insert at the same position, so each notification
     * describes exactly one change. position must be an existing index.
     */
    public void replaceBadge(Badge newbadge, GradientDrawable field, int position, RecyclerView rv) {
        models.remove(position);
        notifyItemRemoved(position);

        models.add(position, new EditBadgeModelBuilder().badge(newbadge).gradient(field).context(context));
        notifyItemInserted(position);
        rv.smoothScrollToPosition(position);
    }
}
