package app.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;

import app.chat.cards2.ActionCell;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import app.util2.AppUtils;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Action cell that takes a photo with the camera app (camera permission first) and sends it to the
 * room as a chat image ("chatImage" part). The photo is written to the app's cache through the
 * given FileProvider authority.
 */
public class CameraUploader extends ActionCell {
    static final int REQUEST_CAMERA = 301;
    static final int REQUEST_GALLERY = 302;
    private final WeakReference<Activity> activityRef;
    private final String providerAuthority;
    protected final RxPermissions permissions;
    private File photoFile;

    public CameraUploader(int labelRes, Integer icon, Activity activity, String providerAuthority, RxPermissions permissions) {
        super(activity.getString(labelRes), icon);
        this.activityRef = new WeakReference<>(activity);
        this.providerAuthority = providerAuthority;
        this.permissions = permissions;
    }

    protected Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public boolean handleEvent() {
        final Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                photoFile = new File(activity.getCacheDir(), "chat_" + AppUtils.randomToken() + ".jpg");
                Uri output = FileProvider.getUriForFile(activity, providerAuthority, photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        return true;
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && photoFile != null) {
            sendImage(photoFile);
        }
        return true;
    }

    /** Stores the image as the room's next message; the listener hears of the file and of the end. */
    protected void sendImage(File image) {
        if (listener != null) {
            listener.onFileSelected(Uri.fromFile(image));
        }
        ChatManager.getCache().insertFile("chatImage", image, 0L, 0, AppUtils.randomToken(), session.getDeviceId())
                .flatMap((Func1<Long, Observable<ChatMessage>>) id -> ChatManager.getCache().getPart(id))
                .flatMap((Func1<ChatMessage, Observable<ChatSession>>) part -> ChatManager.getStore().sendMessage(part))
                .subscribe(new Subscriber<ChatSession>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.canAttach();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ChatSession chatSession) {
                    }
                });
    }
}
