package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbelio.android.R;

/** Base type for R.layout.choose_patient_bottom_sheet_labs: the close icon, the add-patient row, the patient list and the confirm button. */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ButtonDetailsBinding buttonDetails;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView imageTop;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonDetailsBinding buttonDetails, LinearLayout contentLayout, RecyclerView list, ImageView imageTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDetails = buttonDetails;
        this.contentLayout = contentLayout;
        this.list = list;
        this.imageTop = imageTop;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.choose_patient_bottom_sheet_labs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
