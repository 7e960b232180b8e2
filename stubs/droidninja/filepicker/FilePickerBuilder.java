// Stand-in for FilePicker (droidninja.filepicker, not served): the builder the chat's document card
// calls. pickFile opens FilePickerActivity, which returns the files chosen in the system document
// picker under request code 234 as the "SELECTED_PHOTOS" list of Uris.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class FilePickerBuilder {
    public static final int REQUEST_CODE_DOC = 234;
    private final Intent options = new Intent();
    private final ArrayList<String> extensions = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putExtra("maxCount", maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selected) {
        options.putParcelableArrayListExtra("selected", selected);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putExtra("theme", theme);
        return this;
    }

    public FilePickerBuilder addFileSupport(String title, String[] fileExtensions) {
        options.putExtra("title", title);
        for (String extension : fileExtensions) {
            extensions.add(extension.startsWith(".") ? extension.substring(1) : extension);
        }
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean enabled) {
        options.putExtra("docSupport", enabled);
        return this;
    }

    public void pickFile(Activity activity) {
        Intent intent = new Intent(options).setClass(activity, FilePickerActivity.class);
        intent.putStringArrayListExtra("extensions", extensions);
        activity.startActivityForResult(intent, REQUEST_CODE_DOC);
    }
}
