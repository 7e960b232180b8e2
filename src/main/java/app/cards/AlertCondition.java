package app.cards;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertCondition implements Serializable {
   private String title;
    private String severity;
    private String subTitle;
    private String verticalId;
    private String readMoreUrl;
    private String severityColor;

    /**
     * An entry missing any required key is logged and skipped while the rest are kept, so the list
     * may be shorter than the array.
     */
    static List<AlertCondition> fromJsonArray(JSONArray jsonArray) {
        // Presized to the array length, which is also the maximum number of kept entries.
        List<AlertCondition> conditions = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            AlertCondition alertCondition = new AlertCondition();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                alertCondition.title = jsonObject.getString("title");
                alertCondition.severity = jsonObject.getString("severity");
                alertCondition.subTitle =  jsonObject.getString("subTitle");
                alertCondition.verticalId = jsonObject.getString("verticalId");
                alertCondition.readMoreUrl = jsonObject.getString("readMoreUrl");
                if(jsonObject.has("severityColor")) {
                    alertCondition.severityColor = jsonObject.getString("severityColor");
                } else {
                    // Used only when the key is absent. A present value is taken as given.
                    alertCondition.severityColor = "#FF63F220"; //default color
                }
                conditions.add(alertCondition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return conditions;
    }

    public String getSeverityColor() {
        return severityColor;
    }

    public String getTitle() {
        return title;
    }

    public String getSeverity() {
        return severity;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getVerticalId() {
        return verticalId;
    }
}
