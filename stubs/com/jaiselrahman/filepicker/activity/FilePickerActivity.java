// Stand-in for FilePicker's picker screen (com.jaiselrahman.filepicker, not served): asks the system
// document picker for files with the configured suffixes and returns them as "MEDIA_FILES", with a
// persistable read grant so the caller can keep reading them.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.util.ArrayList;

public class FilePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Configurations configs = getIntent().getParcelableExtra("CONFIGS");
        ArrayList<String> mimeTypes = new ArrayList<>();
        if (configs != null) {
            for (String suffix : configs.getSuffixes()) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                if (type != null) mimeTypes.add(type);
            }
        }
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs != null && configs.getMaxSelection() != 1);
        if (mimeTypes.size() > 1) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<MediaFile> picked = new ArrayList<>();
        Intent result = new Intent();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                picked.add(new MediaFile(uri));
                if (result.getClipData() == null) result.setClipData(ClipData.newRawUri("", uri));
                else result.getClipData().addItem(new ClipData.Item(uri));
            }
            result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, result.putParcelableArrayListExtra("MEDIA_FILES", picked));
        finish();
    }
}
