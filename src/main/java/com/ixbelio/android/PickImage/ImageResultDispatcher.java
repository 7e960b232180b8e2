package com.ixbelio.android.PickImage;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import rx.subjects.PublishSubject;

public class ImageResultDispatcher {
    private Context context;
    private PublishSubject<Uri> uriCallback;
    private PublishSubject<List<Uri>> uriListCallback;

    private static ImageResultDispatcher instance;

    private ImageResultDispatcher(Context context) {
        this.context = context;
    }

    public static synchronized ImageResultDispatcher getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton does not hold an Activity;
            // the context from the first call is used for every later caller.
            instance = new ImageResultDispatcher(context.getApplicationContext());
        }
        return instance;
    }


    void deliverUri(Uri imageUri) {
        if (uriCallback != null) {
            uriCallback.onNext(imageUri);
            uriCallback.onCompleted();
        }
    }

    void deliverUriList(List<Uri> imageUriList) {
        if (uriListCallback != null) {
            uriListCallback.onNext(imageUriList);
            uriListCallback.onCompleted();
        } else if (uriCallback != null) {
            // No list callback registered: signal the single-uri callback with an empty result
            uriCallback.onNext(null);
            uriCallback.onCompleted();
        }
    }

}
