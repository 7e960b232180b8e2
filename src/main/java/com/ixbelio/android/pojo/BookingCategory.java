package com.ixbelio.android.pojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics2.VerticalInfo;

/**
 * A named group of verticals, with the verticals also split into fixed-size pages.
 */
public class BookingCategory {
    private static final String TAG = "BookCategory";
    private String name;
    private List<VerticalInfo> verticalInfos;
    private List<List<VerticalInfo>> pages;
    private int partitionSize = 3;

    public BookingCategory() {
    }


    /**
     * Only JSONException is caught: a category with a missing or bad field is skipped and the rest
     * are kept. An element that is not an object fails the cast and throws out of the method.
     */
    public static List<BookingCategory> parseJSON(JSONArray jsonArray) {
        List<BookingCategory> categories = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject obj = (JSONObject) jsonArray.get(i);
                BookingCategory category = new BookingCategory();
                category.setName(obj.getString("category"));
                category.setVerticalInfos(VerticalInfo.fromJsonArray(obj.getJSONArray("verticals")));
                categories.add(category);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return categories;
    }

    public String getName() {
        return name;
    }

    public List<List<VerticalInfo>> getPages() {
        return pages;
    }

    public List<VerticalInfo> getVerticalInfos() {
        return verticalInfos;
    }

    // splits the verticals into pages of partitionSize items each
    public void partitionVerticalsIntoPages() {
        pages = new ArrayList<>();
        for (int i = 0; i < verticalInfos.size(); i = i + partitionSize) {
            pages.add(verticalInfos.subList(i, Math.min(i + partitionSize, verticalInfos.size())));
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the pages only until the next setVerticalInfos call, which rebuilds them.
     */
    public void setPages(List<List<VerticalInfo>> pages) {
        this.pages = pages;
    }

    public void setVerticalInfos(List<VerticalInfo> verticalInfos) {
        this.verticalInfos = verticalInfos;
        // Repartitions on every set so pages always follows the current list.
        partitionVerticalsIntoPages();
    }
}
