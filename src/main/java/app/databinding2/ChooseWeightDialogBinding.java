package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonConfirmLayoutBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the weight dialog. It exposes thirteen views plus one included binding; all are
 * non-null once constructed.
 */
public abstract class ChooseWeightDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ButtonConfirmLayoutBinding weightPicker;
    @NonNull
    public final ImageView increaseIcon;
    @NonNull
    public final ImageView decreaseIcon;
    @NonNull
    public final ImageView unitIcon;
    @NonNull
    public final TextView titleText;
    /**
     * There are separate containers and labels for each unit. Both sets are always present, so
     * showing one is a visibility choice, not a null check.
     */
    @NonNull
    public final LinearLayout kgLayout;
    @NonNull
    public final LinearLayout lbLayout;
    @NonNull
    public final RecyclerView weightList;
    @NonNull
    public final TextView kgText;
    @NonNull
    public final TextView lbText;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final View divider;

    // Constructor
    protected ChooseWeightDialogBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView closeIcon,
            @NonNull ButtonConfirmLayoutBinding weightPicker,
            @NonNull ImageView increaseIcon,
            @NonNull ImageView decreaseIcon,
            @NonNull ImageView unitIcon,
            @NonNull TextView titleText,
            @NonNull LinearLayout kgLayout,
            @NonNull LinearLayout lbLayout,
            @NonNull RecyclerView weightList,
            @NonNull TextView kgText,
            @NonNull TextView lbText,
            @NonNull TextView saveButton,
            @NonNull TextView cancelButton,
            @NonNull View divider) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        // Every argument is assigned as given, so a swapped argument of the same type would bind
        // the wrong view silently.
        this.closeIcon = closeIcon;
        this.weightPicker = weightPicker;
        this.increaseIcon = increaseIcon;
        this.decreaseIcon = decreaseIcon;
        this.unitIcon = unitIcon;
        this.titleText = titleText;
        this.kgLayout = kgLayout;
        this.lbLayout = lbLayout;
        this.weightList = weightList;
        this.kgText = kgText;
        this.lbText = lbText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
    }

    @NonNull
    public static ChooseWeightDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseWeightDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the weight dialog layout. attachToRoot decides whether the root is added to the
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.choose_weight_dialog_layout, root, attachToRoot, component);
    }
}
