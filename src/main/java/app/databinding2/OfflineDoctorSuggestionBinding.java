package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.offline_doctor_suggestion; its generated binding extends it. */
public abstract class OfflineDoctorSuggestionBinding extends ViewDataBinding {
    protected OfflineDoctorSuggestionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
