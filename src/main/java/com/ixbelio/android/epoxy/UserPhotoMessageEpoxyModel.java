package com.ixbelio.android.epoxy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.SignupCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Chat row for an image. Tapping passes the message's url, not filePreviewUrl, to
 * callback.onSignupFailed.
 */
public abstract class UserPhotoMessageEpoxyModel extends EpoxyModelWithHolder<UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> {

    PubnubMessage message;

    SignupCallback callback;

    /**
     * Returns a new ARGB_8888 bitmap the same size as input, with transparent corners of radius
     * pixels. E.g. 100x100 with pixels 12 curves each corner over 12 px; pixels 0 gives an
     * unchanged copy.
     */
    public static Bitmap roundCorners(@NonNull Bitmap input, int pixels) {
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        // The opaque rounded shape is drawn first. SRC_IN then keeps input pixels only where this
        // shape was drawn.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, rect, rect, paint);
        return output;
    }

    @Override
    public void bind(@NonNull UserPhotoMessageHolder holder) {
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSignupFailed(message.url);
            }
        });
        // Without a preview URL the row shows "Uploading..." in place of the time and loads
        // nothing.
        if(message.filePreviewUrl != null && !message.filePreviewUrl.isEmpty()){
            holder.time.setText(message.time);
            com.bumptech.glide.Glide
                    .with(holder.imageView)
                    .load(message.filePreviewUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.primary)
                            .centerCrop()
                            .skipMemoryCache(true)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its own handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Both outcomes hide the progress bar so it does not keep spinning
                            // once the request ends.
                            holder.progressBar.setVisibility(View.GONE);
                            // Remeasures so the row fits the loaded drawable's size.
                            holder.imageView.requestLayout();
                            return false;
                        }
                    })
                    .into(holder.imageView);
        }else{
            holder.time.setText("Uploading...");
        }

    }




    static class UserPhotoMessageHolder extends EpoxyHolder {
        @BindView(R.id.time_textview)
        TextView time;

        @BindView(R.id.imageview)
        ImageView imageView;

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
