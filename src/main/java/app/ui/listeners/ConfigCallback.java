package app.ui.listeners;

import com.ixbelio.android.model.UserData;
import com.melsania.helper.model.Config;

import java.util.ArrayList;

// Callback for configuration updates and settings
public interface ConfigCallback {
    void onConfigUpdated(String key, String value, ArrayList<String> values);    //called when a configuration value is updated
    void onConfigLoaded(Config config, UserData userData);          //called when configuration is loaded
}
