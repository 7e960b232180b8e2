package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the choose-file layout. It exposes six non-null views: three containers and
 * three text views.
 */
public abstract class ChooseFileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout fileListLayout;
    @NonNull
    public final TextView chooseButton;
    @NonNull
    public final LinearLayout uploadLayout;
    @NonNull
    public final TextView hintText;

    // Constructor
    protected ChooseFileBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull LinearLayout containerLayout,
            @NonNull TextView titleText,
            @NonNull LinearLayout fileListLayout,
            @NonNull TextView chooseButton,
            @NonNull LinearLayout uploadLayout,
            @NonNull TextView hintText) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.fileListLayout = fileListLayout;
        this.chooseButton = chooseButton;
        this.uploadLayout = uploadLayout;
        this.hintText = hintText;
    }

    @NonNull
    public static ChooseFileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseFileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the choose-file layout. With attachToRoot false, the parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_file, root, attachToRoot, component);
    }
}
