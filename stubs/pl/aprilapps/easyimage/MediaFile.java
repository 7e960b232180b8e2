// Stand-in for EasyImage 3.x (pl.aprilapps.easyimage, not served): one picked file, copied into the
// app's cache, with the Uri it was picked from.
package pl.aprilapps.easyimage;

import android.net.Uri;

import java.io.File;

public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
