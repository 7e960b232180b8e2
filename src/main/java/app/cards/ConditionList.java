package app.cards;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConditionList implements Serializable {


    private List<AlertCondition> conditions;
    private String header;

    /**
     * Never returns null. A missing "header" leaves both fields null. A missing "conditions" keeps
     * the header and leaves the list null.
     */
    public static ConditionList fromJson(JSONObject jsonObject) {
        ConditionList conditionList = new ConditionList();
        try {
            conditionList.header = jsonObject.getString("header");
            conditionList.conditions = AlertCondition.fromJsonArray(jsonObject.getJSONArray("conditions"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return conditionList;
    }

    public String getHeader() {
        return header;
    }

    public List<AlertCondition> getConditions() {
        return conditions;
    }
}
