package app.chat.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Target for the remote image load. It displays the bitmap and then stores it as the thumbnail.
 */
class ImageLoadCallback implements Target {
    final ChatImageDelegate delegate;
    final ChatImageDelegate.ImageViewHolder holder;
    final String directory; //download directory
    final String fileName;

    ImageLoadCallback(ChatImageDelegate delegate, ChatImageDelegate.ImageViewHolder holder, String directory, String fileName) {
        this.delegate = delegate;
        this.holder = holder;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        holder.imageView.setImageBitmap(bitmap);
        // Saving runs as a SaveBitmapTask after the bitmap is already shown, so display does not
        // wait for the file write.
        Observable.fromCallable(new SaveBitmapTask(this, bitmap))
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * A failed load leaves the view as it is; this target does not apply the error drawable.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
