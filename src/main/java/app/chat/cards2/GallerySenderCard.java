package app.chat.cards2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import com.tbruyelle.rxpermissions.RxPermissions;
import droidninja.filepicker.FilePickerBuilder;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import app.chat2.StyleIds;
import app.util2.AppUtils;
import app.util2.AtlasLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Action cell that gets storage permission, opens a document picker and sends the first picked
 * file as a "documentCard" message.
 */
public class GallerySenderCard extends ActionCell {
    private static final String READ_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    private ArrayList<Uri> selectedUris;
    private String[] allowedExtensions = {"pdf", "doc", "docx"};
    private boolean pdfOnly;
    /**
     * Held weakly so the card does not keep the activity alive. get() can return null once the
     * activity is gone, and every use checks for that.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    public GallerySenderCard(String label, Integer icon, Activity context) {
        super(label, icon);
        activityRef = new WeakReference<>(context);
    }

    public GallerySenderCard(int textResource, Integer icon, Activity activity, boolean pdfOnly) {
        this(activity.getString(textResource), icon, activity);
        this.pdfOnly = pdfOnly;
    }

    private Observable<ChatSession> buildSendObservable(File imageFile, Activity activity) {
        File uploadFile = imageFile;

        // Each step starts only after the previous one emits: insert the file message, load it by
        // the returned id, then resolve its session. The file name "documentCard" is what
        // DocumentCard.isDocumentCard() matches, so DocumentCard renders the sent message.
        return ChatManager.getCache().insertFile("documentCard", uploadFile, 0L, 0, AppUtils.randomToken(), session.getDeviceId())
                .flatMap(new Func1<Long, Observable<ChatMessage>>() {
                    @Override
                    public Observable<ChatMessage> call(Long id) {
                        return ChatManager.getCache().getPart(id);
                    }
                })
                .flatMap(new Func1<ChatMessage, Observable<ChatSession>>() {
                    @Override
                    public Observable<ChatSession> call(ChatMessage message) {
                        return ChatManager.getStore().sendMessage(message);
                    }
                });
    }




    private void openGalleryPicker(Activity activity) {
        String[] pdfExtension = {".pdf"};
        final RxPermissions permissions = new RxPermissions(activity);
        String writeStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The picker opens at once on this check. Otherwise the permission is requested first, and
        // the picker opens only when the result is true.
        if(permissions.isGranted(writeStorage)){
            if (!pdfOnly) {
                // Both branches build the same picker. Only the full variant passes the earlier
                // selection and the three allowed extensions.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(selectedUris)
                        .setActivityTheme(StyleIds.filePickerTheme)
                        .addFileSupport("PDF, Doc and Docx Only", allowedExtensions)
                        .enableDocSupport(false)
                        .pickFile(activity);
            } else {
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setActivityTheme(StyleIds.filePickerTheme)
                        .addFileSupport("PDF",pdfExtension)
                        .enableDocSupport(false)
                        .pickFile(activity);
            }
        } else {
            permissions.request(writeStorage).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // A false result opens nothing and shows nothing.
                    if (aBoolean) {
                        if (!pdfOnly) {
                            FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setSelectedFiles(selectedUris)
                                    .setActivityTheme(StyleIds.filePickerTheme)
                                    .addFileSupport("PDF, Doc and Docx Only", allowedExtensions)
                                    .enableDocSupport(false)
                                    .pickFile(activity);
                        } else {
                            FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setActivityTheme(StyleIds.filePickerTheme)
                                    .addFileSupport("PDF",pdfExtension)
                                    .enableDocSupport(false)
                                    .pickFile(activity);
                        }
                    }
                }
            });
        }

    }




    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // request code of the file picker
        if(requestCode != 234) {
            // Results for other request codes are reported as not handled here.
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (AtlasLog.isLoggable(Log.ERROR)) {
                AtlasLog.logError("Result: " + requestCode + ", data: " + data);
            }
            // A cancelled or failed pick is logged but still counts as handled.
            return true;
        }
        if (data == null) {
            return false;
        }

        // Each result replaces the earlier selection. The non-PDF picker preselects this list the
        // next time it opens.
        selectedUris = new ArrayList<>();
        selectedUris.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
        if(AtlasLog.isPerfLoggable()){AtlasLog.logDebug("fileSender is attempting to send a message");}
        // The menu is dismissed before the empty check, so it closes even when nothing was picked.
        getActionMenu().dismiss();

        if (selectedUris.size() == 0) {
            return true;
        }

        // Only the first URI is sent, turned into a path through its string form.
        Observable<ChatSession> observable = buildSendObservable(new File(String.valueOf(selectedUris.get(0))), activity);
        runSingleStep(observable).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                onCompleted();
            }
        });
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        switch (requestCode) {
            // storage permission request
            case 11:
                // An empty grant array is treated the same as a denial.
                if (grantResult.length == 0 || grantResult[0] != PackageManager.PERMISSION_GRANTED) {
                    if (AtlasLog.isLoggable(Log.VERBOSE)){
                        AtlasLog.logVerbose("Gallery permission denied");
                    }
                    break;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                openGalleryPicker(activity);
                break;
        }

    }

    @Override
    public boolean handleEvent() {

        Activity activity = activityRef.get();
        if (activity == null) {
            return false;
        }
        String[] permissions;
        permissions = new String[]{READ_STORAGE_PERMISSION};

        // Only read access is checked here. openGalleryPicker performs its own write storage
        // check.
        if (!hasPermissions(activity, permissions)) {
            if (AtlasLog.isLoggable(Log.VERBOSE)){
                AtlasLog.logVerbose("Requesting permissions");
            }
            requestPermissions(activity, 11, permissions);
        } else {
            if (AtlasLog.isLoggable(Log.VERBOSE)) {
                AtlasLog.logVerbose("Sending gallery image");
            }
            openGalleryPicker(activity);
        }
        // Returns true whether permission was requested or the picker was opened, and false only
        // when the activity is gone.
        return true;
    }
}
