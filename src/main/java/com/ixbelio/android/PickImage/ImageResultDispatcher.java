package com.ixbelio.android.PickImage;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import fy.a_2;

public class ImageResultDispatcher {
    private Context context;
    private a_2<Uri> uriCallback;
    private a_2<List<Uri>> uriListCallback;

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
            uriCallback.d(imageUri);
            uriCallback.a();
        }
    }

    void deliverUriList(List<Uri> imageUriList) {
        if (uriListCallback != null) {
            uriListCallback.d(imageUriList);
            uriListCallback.a();
        } else if (uriCallback != null) {
            // No list callback registered: signal the single-uri callback with an empty result
            uriCallback.d(null);
            uriCallback.a();
        }
    }

}
