package app.ui.listeners;

import com.ixbelio.android.model.MajorAchievementsItem;
import com.ixbelio.android.model.MinorAchievementsItem;

import java.util.List;

// Callback for achievements response
public interface AchievementsCallback {

    void onMajorAchievementsLoaded(List<MajorAchievementsItem> list); // called when major achievements are loaded

    void onMinorAchievementsLoaded(List<MinorAchievementsItem> list); // called when minor achievements are loaded
}
