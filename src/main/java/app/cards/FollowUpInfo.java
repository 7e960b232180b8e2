package app.cards;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follow-up details parsed from JSON. resources stays null when its key is absent. daysRemaining
 * stays 0 and reminderText stays null when daysRemaining is absent.
 */
public class FollowUpInfo implements Serializable {
    private List<ResourceFile> resources;
    private String infoText;
    private int daysRemaining;
    private String reminderText;

    public FollowUpInfo(JSONObject json) {
        try {
            if (json.has("resources")) {
                JSONArray resourceArray = json.getJSONArray("resources");
                resources = new ArrayList<>();
                for (int i=0; i<resourceArray.length(); i++) {
                    // A malformed resource entry is logged and skipped, so the rest of the list
                    // still loads.
                    try {
                        JSONObject fileJson = resourceArray.getJSONObject(i);
                        resources.add(new ResourceFile(fileJson.getString("fileName"),
                                fileJson.getString("fileUrl"),
                                fileJson.getLong("createdAt")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // infoText is required. If it is missing, the outer catch ends parsing and
            // daysRemaining is never read.
            infoText = json.getString("infoText");
            if (json.has("daysRemaining")) {
                daysRemaining = json.getInt("daysRemaining");
                // For example, daysRemaining 3 gives "Your free follow-up chat ends in 3 days".
                reminderText = "Your free follow-up chat ends in "+daysRemaining+" days";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
