package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixbelio.android.R;

/** View binding for R.layout.dialog_upload_retry: the root and the views the dialog reads, by id. */
public final class DialogUploadRetryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final TextView btnCancel;

    private DialogUploadRetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview, @NonNull TextView btnRetry, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.btnRetry = btnRetry;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUploadRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upload_retry, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogUploadRetryBinding bind(@NonNull View rootView) {
        return new DialogUploadRetryBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivPreview), rootView.findViewById(R.id.btnRetry), rootView.findViewById(R.id.btnCancel));
    }
}
