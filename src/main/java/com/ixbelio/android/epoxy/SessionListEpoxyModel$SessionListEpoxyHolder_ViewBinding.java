package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.like.LikeButton;

/**
 * Fills the holder's seven view fields by id. progressBar is bound to id progressBar2.
 */
public class SessionListEpoxyModel$SessionListEpoxyHolder_ViewBinding implements Unbinder {
    private SessionListEpoxyModel.SessionListEpoxyHolder target;

    public SessionListEpoxyModel$SessionListEpoxyHolder_ViewBinding(SessionListEpoxyModel.SessionListEpoxyHolder target, View source) {
        this.target = target;

        // Ids and types here must match the @BindView annotations on SessionListEpoxyHolder.
        // isLiked_imageView must be a LikeButton.
        target.title_textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'title_textView'", TextView.class);
        target.duration_textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.duration_textView, "field 'duration_textView'", TextView.class);
        target.hero_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'hero_image'", ImageView.class);
        target.descripiton_textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.descripiton_textView, "field 'descripiton_textView'", TextView.class);
        target.isLiked_imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.isLiked_imageView, "field 'isLiked_imageView'", LikeButton.class);
        target.completedTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.completedTextView, "field 'completedTextView'", TextView.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SessionListEpoxyModel.SessionListEpoxyHolder target = this.target;
        // unbind works once. The cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item view.
        target.title_textView = null;
        target.duration_textView = null;
        target.hero_image = null;
        target.descripiton_textView = null;
        target.isLiked_imageView = null;
        target.completedTextView = null;
        target.progressBar = null;
    }
}
