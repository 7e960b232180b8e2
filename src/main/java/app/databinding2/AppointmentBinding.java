package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the appointment list layout, including two included layouts.
 */
public abstract class AppointmentBinding extends ViewDataBinding {

    public final ShadowButtonBinding headerInclude;
    public final SearchBarBinding listInclude;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * headerInclude and listInclude are separate included bindings; each must match the type of
     * its include in the layout.
     */
    protected AppointmentBinding(Object bindingComponent, View root, int localFieldCount, ShadowButtonBinding headerInclude, SearchBarBinding listInclude, TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.listInclude = listInclude;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static AppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * view itself.
     */
    @Deprecated
    public static AppointmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if this layout's binding is of another type.
        return (AppointmentBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_appoinment, root, attachToRoot, bindingComponent);
    }

}
