package analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One consultation vertical as the booking categories list it: title, label, description, the
 * tags image URL and a local image. VerticalInfoFragment shows one, handed over as a Parcelable.
 */
public class VerticalInfo implements Parcelable {
    private String title;
    private String label;
    private String description;
    private String tagsImage;
    private int imageResource;

    public VerticalInfo() {
    }

    protected VerticalInfo(Parcel in) {
        title = in.readString();
        label = in.readString();
        description = in.readString();
        tagsImage = in.readString();
        imageResource = in.readInt();
    }

    /** A missing label stays null (the screen hides it); other missing texts are empty. */
    public static VerticalInfo fromJson(JSONObject json) {
        VerticalInfo info = new VerticalInfo();
        info.title = json.optString("title");
        info.label = json.has("label") && !json.isNull("label") ? json.optString("label") : null;
        info.description = json.optString("description");
        info.tagsImage = json.optString("tagsImage");
        return info;
    }

    public static List<VerticalInfo> fromJsonArray(JSONArray array) throws JSONException {
        List<VerticalInfo> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getTagsImage() {
        return tagsImage;
    }

    public int getImageResource() {
        return imageResource;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(tagsImage);
        dest.writeInt(imageResource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerticalInfo> CREATOR = new Creator<VerticalInfo>() {
        @Override
        public VerticalInfo createFromParcel(Parcel in) {
            return new VerticalInfo(in);
        }

        @Override
        public VerticalInfo[] newArray(int size) {
            return new VerticalInfo[size];
        }
    };
}
