package app.ui3;

import com.ixbelio.android.R;

import java.util.HashMap;

public class IconMapper {
    HashMap<String,Integer> icons;
    private static IconMapper instance;
    /**
     * Created on first call. Later calls return the same mapper with the same table.
     */
    public static IconMapper getInstance() {
        if (instance == null) {
            instance =new IconMapper();
        }
        return instance;
    }
    private IconMapper(){
        icons =new HashMap<>();
        icons. put("bp", R.drawable.ic_bloodpressure);
        icons.put("bs", R.drawable.ic_bloodsugar);
        icons.put("weight", R.drawable.ic_weight);
        icons.put("gift", R.drawable.ic_gift);
        icons.put("hb", R.drawable.ic_h1bac);
        icons.put("steps", R.drawable.ic_foot_steps);
        icons.put("distance", R.drawable.ic_distance_walked);
        icons.put("calories", R.drawable.ic_calories);
        // "activity" shares the calories icon, and "default" maps to the same gift drawable as the
        // fallback below.
        icons.put("activity", R.drawable.ic_calories);
        icons.put("meal", R.drawable.ic_meal_logging);
        icons.put("hra", R.drawable.ic_hra);
        icons.put("event", R.drawable.ic_programme_calender);
        icons.put("goals", R.drawable.ic_target_icon);
        icons.put("default", R.drawable.ic_gift);
        icons.put("fit",R.drawable.tokenicon);
    }

    /**
     * A null or unknown key returns ic_gift instead of throwing.
     */
    public int getIconRes(String key){
        if (icons!=null && icons.containsKey(key)){
            return icons.get(key);
        }
        return R.drawable.ic_gift;
    }
}
