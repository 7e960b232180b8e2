package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for activity_fitness_device_program: a toolbar, a progress indicator and a device list
 * inside a program container.
 */
public abstract class FitnessDeviceProgramBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final LinearProgressIndicator progressBar;

    public final RecyclerView deviceList;

    public final LinearLayout programContainer;

    /**
     * Included toolbar layout, reached through its own binding.
     */
    public final ImageLabelBaseBinding toolbar;

    public final TextView titleText;

    protected FitnessDeviceProgramBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, LinearProgressIndicator progressBar, RecyclerView deviceList,
            LinearLayout programContainer, ImageLabelBaseBinding toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.deviceList = deviceList;
        this.programContainer = programContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Takes no parent view, so the caller sets or attaches the returned root itself.
     */
    public static FitnessDeviceProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FitnessDeviceProgramBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, layout_ attributes on the XML root are
        // ignored. LayoutInflater has no parent to build layout params from.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fitness_device_program, null, false,
                component);
    }
}
