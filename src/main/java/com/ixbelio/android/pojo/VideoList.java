package com.ixbelio.android.pojo;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoList implements Serializable {

    String description, thumbnailUrl, url, shareText;

    /**
     * Accepts a bare JSON array or an object with a "videos" array. Anything else throws
     * JSONException. A missing key in any element aborts the whole list.
     */
    public static List<VideoList> fromArray(String data) throws JSONException {

        JSONArray array = null;
        try {
            array = new JSONArray(data);
        }catch (JSONException ex){
            JSONObject jsonObject = new JSONObject(data);
            array = jsonObject.getJSONArray("videos");
        }

        List<VideoList> videoList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            VideoList videoList1 = new VideoList();
            videoList1.description = jsonObject.getString("videoDescription");
            videoList1.url = jsonObject.getString("videoUrl");

            // thumbnailUrl holds the "v" query parameter; for example, a URL ending in "?v=abc"
            // gives "abc". It is null when there is no "v".
            Uri uri = Uri.parse(jsonObject.getString("videoUrl"));
            videoList1.thumbnailUrl = uri.getQueryParameter("v");

            videoList1.shareText = jsonObject.getString("shareText");

            videoList.add(videoList1);
        }

        return videoList;
    }

    public String getDescription() {
        return description;
    }

    public String getShareText() {
        return shareText;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }
}
