package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.UploadPrescriptionBinding} binds, named after their view ids. */
public abstract class PartnerBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView70;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final app.ui.binding.ImageLabelBaseBinding emptyState;
    public final android.widget.TextView uploadPrescription;
    public final android.widget.LinearLayout uploadPrescriptionBtn;
    public final androidx.constraintlayout.widget.Group uploadPrescriptionGroup;

    protected PartnerBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView70,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            app.ui.binding.ImageLabelBaseBinding emptyState,
            android.widget.TextView uploadPrescription,
            android.widget.LinearLayout uploadPrescriptionBtn,
            androidx.constraintlayout.widget.Group uploadPrescriptionGroup) {
        super(bindingComponent, root, localFieldCount);
        this.imageView70 = imageView70;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyState = emptyState;
        this.uploadPrescription = uploadPrescription;
        this.uploadPrescriptionBtn = uploadPrescriptionBtn;
        this.uploadPrescriptionGroup = uploadPrescriptionGroup;
    }
}
