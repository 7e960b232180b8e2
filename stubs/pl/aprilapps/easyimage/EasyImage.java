// Stand-in for EasyImage 3.x (pl.aprilapps.easyimage, not served): the document sheets' camera and
// gallery picker. openGallery asks the system for images, openCameraForImage has the camera write
// into a cache file; handleActivityResult copies what came back into files and hands them over.
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    static final int REQUEST_GALLERY = 0x3401;
    static final int REQUEST_CAMERA_IMAGE = 0x3402;

    private final Context context;
    private final String chooserTitle;
    private final boolean allowMultiple;
    private final ChooserType chooserType;
    private final boolean copyImagesToPublicGalleryFolder;
    private File cameraFile;

    private EasyImage(Builder builder) {
        context = builder.context;
        chooserTitle = builder.chooserTitle;
        allowMultiple = builder.allowMultiple;
        chooserType = builder.chooserType;
        copyImagesToPublicGalleryFolder = builder.copyImagesToPublicGalleryFolder;
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQUEST_GALLERY);
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQUEST_GALLERY);
    }

    public void openCameraForImage(Fragment fragment) {
        try {
            cameraFile = newFile(context, ".jpg");
        } catch (IOException e) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
    }

    /** Offers the gallery with the camera beside it; the result tells which one was used. */
    public void openChooser(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        Intent camera = cameraIntent();
        if (camera != null) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQUEST_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        Intent camera = cameraIntent();
        if (camera != null) activity.startActivityForResult(camera, REQUEST_CAMERA_IMAGE);
    }

    private Intent cameraIntent() {
        try {
            cameraFile = newFile(context, ".jpg");
        } catch (IOException e) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Returns false for a request code that is not one of this picker's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            Callbacks callbacks) {
        MediaSource source;
        if (requestCode == REQUEST_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return true;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            if (source == MediaSource.GALLERY && uris(data).isEmpty() && cameraFile != null && cameraFile.length() > 0) {
                source = MediaSource.CAMERA_IMAGE;
            }
            if (source == MediaSource.CAMERA_IMAGE) {
                files.add(new MediaFile(Uri.fromFile(cameraFile), cameraFile));
            } else {
                for (Uri uri : uris(data)) {
                    files.add(new MediaFile(uri, copy(activity, uri, ".jpg")));
                }
            }
            if (copyImagesToPublicGalleryFolder) {
                File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                for (MediaFile file : files) {
                    copy(file.getFile(), new File(folder, file.getFile().getName()));
                }
            }
            callbacks.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, source);
        }
        return true;
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static File newFile(Context context, String suffix) throws IOException {
        File folder = new File(context.getCacheDir(), "EasyImage");
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        return File.createTempFile("picked", suffix, folder);
    }

    /** Copies the content behind uri into a new file in the picker's cache folder. */
    static File copy(Context context, Uri uri, String suffix) throws IOException {
        File file = newFile(context, suffix);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new java.io.FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle = "";
        private boolean allowMultiple;
        private ChooserType chooserType = ChooserType.CAMERA_AND_DOCUMENTS;
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            this.chooserType = chooserType;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
