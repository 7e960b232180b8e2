package app.cards;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardSection implements Serializable {
    private List<String> elements;
    private List<String> cardFactories;
    private Map<Integer, List> cardElements;
    private List<String> cardLinks;


    /**
     * Any JSONException returns null and discards the partial parse. A key that is absent leaves
     * its list null.
     */
    public static CardSection fromJson(JSONObject jsonObject) {
        try {
            CardSection cardSection = new CardSection();
            if (jsonObject.has("elements")) {
                cardSection.elements = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("elements");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // toString turns numbers and nested JSON into their text form.
                    cardSection.elements.add(jsonArray.get(i).toString());
                }
            }

            if (jsonObject.has("cardFactory")) {
                JSONArray jsonArray = jsonObject.getJSONArray("cardFactory");
                cardSection.cardLinks = new ArrayList<String>();
                cardSection.cardFactories = new ArrayList<String>();
                // The map key is the entry's position in the cardFactory array. Each entry must
                // have both "link" and "elements".
                cardSection.cardElements = new HashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    cardSection.cardLinks.add(jsonArray.getJSONObject(i).getString("link"));
                    JSONArray jsonElements = jsonArray.getJSONObject(i).getJSONArray("elements");
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < jsonElements.length(); j++) {
                        list.add(jsonElements.get(j).toString());
                    }
                    cardSection.cardElements.put(i, list);
                }
            }
            return cardSection;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getElements() {
        return elements;
    }

    public List<String> getCardFactories() {
        return cardFactories;
    }

    /**
     * Throws NullPointerException when the JSON had no "cardFactory". Returns null for an index
     * with no entry.
     */
    public List<String> getCardElements(int i) {
        return cardElements.get(i);
    }

    public List<String> getCardLinks() {
        return cardLinks;
    }
}
