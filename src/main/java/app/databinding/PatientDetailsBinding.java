package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds the patient details views plus three included bindings: topBarBinding, itemBinding and
 * deliveryBinding. Their classes are named as they stand.
 */
public abstract class PatientDetailsBinding extends ViewDataBinding {

    /**
     * All fields are final and are set only by the constructor below.
     */
    public final FlowLayout tagsLayout;
    public final ConstraintLayout contentLayout;
    public final TopAppBarBinding topBarBinding;
    public final Group detailsGroup;
    public final android.widget.ImageView avatarImage;
    public final TextView nameText;
    public final CardSummaryBinding itemBinding;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView amountText;
    public final app.ui.binding.ImageLabelBaseBinding deliveryBinding;

    /**
     * Position matters. PatientDetailsBindingImpl passes array slots by index in this exact
     * parameter order, and each cast must match the type declared here.
     */
    protected PatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FlowLayout tagsLayout,
                                    ConstraintLayout contentLayout,
                                    TopAppBarBinding topBarBinding,
                                    Group detailsGroup,
                                    android.widget.ImageView avatarImage,
                                    TextView nameText,
                                    CardSummaryBinding itemBinding,
                                    ProgressBar progressBar,
                                    TextView statusText,
                                    TextView dateText,
                                    TextView amountText,
                                    app.ui.binding.ImageLabelBaseBinding deliveryBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
        this.contentLayout = contentLayout;
        this.topBarBinding = topBarBinding;
        this.detailsGroup = detailsGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemBinding = itemBinding;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.deliveryBinding = deliveryBinding;
    }

}
