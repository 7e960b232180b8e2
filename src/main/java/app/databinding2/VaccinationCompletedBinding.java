package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for vaccination_completed_fragment_layout, which holds a single list.
 */
public abstract class VaccinationCompletedBinding extends ViewDataBinding {

    public final RecyclerView vaccinationList;

    protected VaccinationCompletedBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView vaccinationList) {
        super(bindingComponent, root, localFieldCount);
        this.vaccinationList = vaccinationList;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    public static VaccinationCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static VaccinationCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Ties this class to the vaccination_completed_fragment_layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vaccination_completed_fragment_layout, root,
                attachToRoot, component);
    }
}
