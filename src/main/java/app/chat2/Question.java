package app.chat2;

import android.util.Log;

import app.cards.CardSection;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Either a wrapper whose subQuestions map holds parsed choices keyed by position, or a single
 * choice, product or auto-complete entry.
 */
public class Question implements Serializable {

    private Map<Integer, Question> subQuestions;
    private String entryPoint;
    private String source;
    private String phrase;
    private String flowType;
    private String searchApi;
    private long id;
    private String title;

    private String evidenceId;
    private JSONObject rawJson;

    private int siblingCount;
    private int fieldCount;

    private int protein;
    private int carbohydrates;
    private int fat;
    private int calories;
    private double fatsRatio;
    private double proteinsRatio;
    private double carbohydratesRatio;
    private String measureUnit;
    private long baseAmount;

    /**
     * Stays 1 unless set from source, the arguments or a product parse.
     */
    private int iconRes = 1;

    private CardSection answer;
    private List<QuestionButton> buttons = new ArrayList<>();
    private String hint;
    private double fiber;
    private String choiceId;
    private boolean enabled = true;
    private boolean selected = false;
    private boolean autoAdvance;
    private boolean requestLocation;
    public int index;

    private String action;
    private String uploadUrl;
    private String callToActionId;
    private String channelName;

    /**
     * Builds one Question per choice under its array index. With null choices, a single entry at
     * key 0 is built from the arguments. The try encloses the whole loop, so one choice missing
     * "name" or "evidenceId" stops parsing. That choice and all later ones are lost, while earlier
     * ones are kept.
     */
    public static Question fromJson(String flow, String title, String entryPoint, String selectionType, JSONArray choices, boolean complete, JSONObject source, boolean autoAdvance){
        Map<Integer, Question> map = new HashMap<>();
        try {
            if (choices != null){
                for (int position = 0; position < choices.length(); position++) {
                    Question q = new Question();
                    JSONObject choice = choices.getJSONObject(position);
                    // Every choice records the total number of choices and its own key count.
                    q.siblingCount = choices.length();
                    q.fieldCount = choice.length();
                    // A choice is enabled only when the caller passes complete.
                    q.enabled = complete;
                    // Per-choice entryPoint and flowType override the arguments. The buttons below
                    // copy the resolved values.
                    if (choice.has("entryPoint")){
                        q.entryPoint = choice.getString("entryPoint");
                    }else {
                        q.entryPoint = entryPoint;
                    }
                    q.source = selectionType;
                    q.autoAdvance = autoAdvance;
                    if (choice.has("flowType")){
                        q.flowType = choice.getString("flowType");
                    }else {
                        q.flowType = flow;
                    }
                    if (choice.has("choiceId")) {
                        q.choiceId = choice.getString("choiceId");
                    }
                    // Both keys are required. Missing either throws and ends the loop.
                    q.phrase = choice.getString("name");
                    q.evidenceId = choice.getString("evidenceId");

                    if (choice.has("callToAction")){
                        JSONObject cta = choice.getJSONObject("callToAction");
                        // "action" is required once callToAction exists; id, uploadUrl and
                        // channelName are optional.
                        q.action = cta.getString("action");
                        if (cta.has("id")){
                            q.callToActionId = choice.getJSONObject("callToAction").getString("id");
                        }
                        if (cta.has("uploadUrl")){
                            q.uploadUrl = choice.getJSONObject("callToAction").getString("uploadUrl");
                        }

                        if (cta.has("channelName")){
                            q.channelName = cta.getString("channelName");
                        }


                    }
                    if (choice.has("buttons")) {
                        JSONArray buttons = choice.getJSONArray("buttons");
                        for (int x = 0; x < buttons.length(); x++) {
                            // A malformed button is skipped alone; the other buttons are still
                            // added.
                            try {
                            JSONObject current = buttons.getJSONObject(x);
                            QuestionButton qButton = new QuestionButton();
                            qButton.label = current.getString("label");
                            qButton.type = current.getString("type");
                            qButton.choiceId = current.getString("choiceId");
                            qButton.evidenceId = current.getString("evidenceId");
                            qButton.entryPoint = q.entryPoint;
                            qButton.phrase = q.phrase;
                            // Prefixing the choice position keeps keys distinct across choices.
                            // For example, position 2 with evidenceId "e7" gives "2_e7".
                            qButton.key = String.valueOf(position) + "_" + qButton.evidenceId;
                            qButton.flowType = q.flowType;
                            q.buttons.add(qButton);

                            }catch (JSONException je){
                                je.printStackTrace();
                            }

                        }
                    }
                    map.put(position, q);

                }
            }else {

                Log.d("questionHandler", "createQuestions: 2 : " + entryPoint + " : " + flow + " : " + selectionType);
                Question q = new Question();
                q.entryPoint = entryPoint;
                q.source = selectionType;
                q.title = title;
                q.flowType = flow;
                // searchApi and icon are read only when there are no choices.
                if (source != null && source.has("searchApi")){
                    Log.d("questionHandler", "createQuestions: " + source.getString("searchApi"));
                    q.searchApi = source.getString("searchApi");
                }
                if (source != null && source.has("icon")){
                    q.iconRes = source.getInt("icon");
                }
                map.put(0, q);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapper sets only subQuestions. Its other fields keep their defaults, such as
        // enabled true and iconRes 1.
        Question q = new Question();
        q.subQuestions = map;

        return q;
    }

    /**
     * Returns a single entry at key 0 tagged with source "autoComplete".
     */
    public static Map<Integer, Question> createAutoComplete(String phrase, int iconRes){
        Map<Integer, Question> questionMap = new HashMap<>();
        Question q = new Question();
        q.phrase = phrase;
        q.iconRes = iconRes;
        q.source = "autoComplete";
        questionMap.put(0, q);
        return questionMap;
    }

    /**
     * Every product key is optional, and "phrase" is preferred over "name". A product that fails
     * to parse is skipped and leaves a gap in the keys. For example, a failure at index 1 of 3
     * leaves keys 0 and 2. A null array throws.
     */
    public static Map<Integer, Question> parseProducts(JSONArray products, String entryPoint,
                                                       String flow, String source, int iconRes){
        Map<Integer, Question> questionMap = new HashMap<>();
        for(int current = 0; current < products.length(); current++){
            Question q = new Question();
            try{
                JSONObject product = products.getJSONObject(current);
                if (product.has("evidenceId")){
                    q.evidenceId = product.getString("evidenceId");
                }
                if (product.has("phrase")){
                    q.phrase = product.getString("phrase");
                }else if (product.has("name")){
                    q.phrase = product.getString("name");
                }
                if (product.has("id")){
                    q.id = product.getLong("id");
                }
                if (product.has("baseAmount")){
                    q.baseAmount = product.getLong("baseAmount");
                }
                if (product.has("calories")){
                    q.calories = product.getInt("calories");
                }
                if (product.has("fat")){
                    q.fat = product.getInt("fat");
                }
                if (product.has("protein")){
                    q.protein = product.getInt("protein");
                }
                if (product.has("carbohydrates")){
                    q.carbohydrates = product.getInt("carbohydrates");
                }
                if (product.has("measureUnit")){
                    q.measureUnit = product.getString("measureUnit");
                }
                if (product.has("fatsRatio")){
                    q.fatsRatio = product.getDouble("fatsRatio");
                }
                if (product.has("proteinsRatio")){
                    q.proteinsRatio = product.getDouble("proteinsRatio");
                }
                if (product.has("carbohydratesRatio")){
                    q.carbohydratesRatio = product.getDouble("carbohydratesRatio");
                }
                q.entryPoint = entryPoint;
                q.flowType = flow;
                q.source = source;
                q.iconRes = iconRes;
                questionMap.put(current, q);

            }catch (JSONException je){
                je.printStackTrace();
            }

        }
        return questionMap;
    }

    public double getProteinsRatio() {
        return proteinsRatio;
    }

    public double getFiber() {
        return fiber;
    }

    public Map<Integer, Question> getSubQuestions() {
        return subQuestions;
    }

    public String getSearchApi() {
        return searchApi;
    }


    public JSONObject getRawJson() {
        return rawJson;
    }

    public String getPhrase() {
        return phrase;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswer(CardSection answer) {
        this.answer = answer;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setEvidenceId(String evidenceId) {
        this.evidenceId = evidenceId;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public void setRawJson(JSONObject rawJson) {
        this.rawJson = rawJson;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getAction() {
        return action;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCallToActionId() {
        return callToActionId;
    }

    public String getUploadUrl(){
        return this.uploadUrl;
    }

    public int getCalories() {
        return calories;
    }

    public double getCarbohydratesRatio() {
        return carbohydratesRatio;
    }

    public int getCarbohydrates() {
        return carbohydrates;
    }

    public CardSection getAnswer() {
        return answer;
    }

    public String getChoiceId() {
        return choiceId;
    }

    public boolean isAutoAdvance() {
        return autoAdvance;
    }

    public void setRequestLocation(boolean requestLocation) {
        this.requestLocation = requestLocation;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public int getFat() {
        return fat;
    }

    public double getFatsRatio() {
        return fatsRatio;
    }

    public String getFlowType() {
        return flowType;
    }

    public long getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public int getSiblingCount() {
        return siblingCount;
    }

    public String getTitle() {
        return title;
    }

    public List<QuestionButton> getButtons() {
        return buttons;
    }

    public String getHint() {
        return hint;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public int getProtein() {
        return protein;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        Question test = (Question)obj;
            // Equal when evidenceId and phrase both match. The other object's evidenceId, and its
            // phrase when the ids match, must be non-null.
            return (!test.getEvidenceId().equals(this.getEvidenceId())) ? false : test.getPhrase().equals(this.getPhrase());
    }

    @Override
    public int hashCode(){
        if (getEvidenceId() == null){
            return super.hashCode();
        }
        // Expects evidenceId shaped "<text>_<integer>". For example, "abc_12" gives
        // "abc".hashCode() + 12 + the phrase hash. Without "_" or with a non-numeric second part
        // this throws.
        String[] parts = getEvidenceId().split("_");
        return (parts[0].hashCode() + Integer.parseInt(parts[1]) +  getPhrase().hashCode());
    }

    /**
     * A button parsed from a choice's "buttons" array. It inherits that choice's entryPoint,
     * phrase and flowType.
     */
    public static class QuestionButton implements Serializable{

        private String type;
        private String label;
        private String evidenceId;
        private String choiceId;
        private String entryPoint;
        private String phrase;
        public String flowType;
        public String key;

        public QuestionButton() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this){
                return true;
            }
            if (obj == null || (obj.getClass() != this.getClass())){
                return false;
            }
            QuestionButton test = (QuestionButton)obj;
            // Only evidenceId and label count; choiceId, key and type are ignored.
            return (!test.getEvidenceId().equals(this.getEvidenceId())) ? false : test.getLabel().equals(this.getLabel());
        }

        public String getChoiceId() {
            return choiceId;
        }

        @Override
        public int hashCode(){
            // Same "<text>_<integer>" requirement as Question, with the label hash in place of the
            // phrase.
            String[] parts = getEvidenceId().split("_");
            return (parts[0].hashCode() + Integer.parseInt(parts[1]) +  getLabel().hashCode());
        }

        public String getEntryPoint() {
            return entryPoint;
        }

        public String getEvidenceId() {
            return evidenceId;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getPhrase() {
            return phrase;
        }
    }
}
