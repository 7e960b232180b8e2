package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixbelio.android.R;

/** View binding for R.layout.reason_dialog: the root and the views the dialog reads, by id. */
public final class ReasonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView cancelButton;

    private ReasonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView reasonText, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.reasonText = reasonText;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reason_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ReasonDialogBinding bind(@NonNull View rootView) {
        return new ReasonDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.reasonText), rootView.findViewById(R.id.cancelButton));
    }
}
