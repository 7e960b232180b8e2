package app.ui3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.pm.PackageInfoCompat;

import com.ixbelio.android.Visit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melsania.helper.model.ForceUpdate;
import com.melsania.helper.room.RoomInstance;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigFetcher {

    String tag = "RemoteConfigSettings";

    /**
     * Returns 0 when the package lookup fails, so callers cannot tell that case from a real
     * version code of 0.
     */
    public long getVersionCode(Context context){
        long longVersionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            longVersionCode = PackageInfoCompat.getLongVersionCode(pInfo);
            Log.d(tag, "$longVersionCode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return longVersionCode;
    }

    public void fetchForceUpdate(Context context, RoomInstance roomInstance){
        // When roomInstance is null, nothing is fetched or stored.
        if (roomInstance != null) {

            final FirebaseRemoteConfig remoteConfig;
            remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build();

            remoteConfig.setConfigSettingsAsync(configSettings);

            Map<String, Object> defaultMap = new HashMap<>();

            // The default latest version is the installed one, so without a fetched value the
            // stored info never points past the running build.
            defaultMap.put("latest_app_version_code", getVersionCode(context));
            defaultMap.put("immediateUpdateRequired", false);
            defaultMap.put("update_title", "Update");
            defaultMap.put("update_description", "You need to update the app to continue using it.");
            defaultMap.put("force_update_reason", "New feature added.");
            defaultMap.put("sponsor_ids", new ArrayList<>());

            remoteConfig.setDefaultsAsync(defaultMap);

            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                long latestVersionCode = remoteConfig.getLong("latest_app_version_code");
                                boolean isImmediateUpdateRequired = remoteConfig.getBoolean("immediateUpdateRequired");
                                String updateTitle = remoteConfig.getString("update_title");
                                String updateDescription = remoteConfig.getString("update_description");
                                String forceUpdateReason = remoteConfig.getString("force_update_reason");
                                String sponsorIds = remoteConfig.getString("sponsor_ids");
                                // hospital_number has no default above. It is saved only when
                                // non-empty, so a previously stored number is otherwise kept.
                                String hospitalNumber = remoteConfig.getString("hospital_number");

                                if (hospitalNumber != null && !hospitalNumber.isEmpty()) {
                                    Visit.getInstance().getUserPrefs().setHospitalNumber(hospitalNumber);
                                }

                                // Insert failures are recorded to Crashlytics and not rethrown,
                                // since the completion callback has no caller that could handle
                                // them.
                                try {
                                    ForceUpdate forceUpdate = new ForceUpdate(latestVersionCode, isImmediateUpdateRequired, updateTitle, updateDescription, sponsorIds,
                                            forceUpdateReason);

                                    roomInstance.insertForceUpdateInfo(forceUpdate);
                                }catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            } else {
                                // Only a non-null value from task.o() is recorded; otherwise this
                                // branch does nothing.
                                if (task.getException() != null) {
                                    FirebaseCrashlytics.getInstance().recordException(task.getException());
                                }
                            }
                        }
                    });

        }
    }
}
