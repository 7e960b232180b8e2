/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, served only from Google's
 * repository). There is no Firebase project behind the app here: the values set on the service are the ones a file
 * of its own holds (the "remote.config" setting names it; by default remote-config.json beside this file, which
 * sets none). A fetch activates what the file holds; a key that it does not set reads as its in-app default. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Completes at once with the values the file sets now; true when it set any. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remote.config", "stubs/com/google/firebase/remoteconfig/remote-config.json");
        try {
            JSONObject values = new JSONObject(Files.readString(Path.of(file)));
            activated.clear();
            for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                activated.put(key, values.get(key));
            }
            return Tasks.forResult(!activated.isEmpty());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private Object value(String key) {
        return activated.containsKey(key) ? activated.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    public long getLong(String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
