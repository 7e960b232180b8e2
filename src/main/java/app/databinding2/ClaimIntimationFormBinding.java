package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds the views of the fragment_claim_intimation_form layout. progressBinding is the binding of
 * an included layout.
 */
public abstract class ClaimIntimationFormBinding extends ViewDataBinding {

    public final TextView nameLabel;

    public final LinearLayout nameLayout;

    public final TextView dateLabel;

    public final LinearLayout dateLayout;

    public final TextView amountLabel;

    public final RelativeLayout amountLayout;

    public final RelativeLayout attachmentLayout;

    public final TextView attachmentText;

    public final RecyclerView attachmentList;

    public final ImageView attachIcon;

    public final ImageView removeIcon;

    public final EditText remarksInput;

    public final LinearLayout remarksLayout;

    public final EditText amountInput;

    public final ImageView calendarIcon;

    public final ImageView uploadIcon;

    public final LinearLayout uploadLayout;

    public final TextView submitText;

    public final RelativeLayout footerLayout;

    public final TextView cancelText;

    public final LinearLayout buttonLayout;

    public final LinearLayout rootLayout;

    public final ImageLabelBaseBinding progressBinding;

    /**
     * 23 positional view arguments. Many share types (five TextViews, seven LinearLayouts, four
     * RelativeLayouts, four ImageViews, two EditTexts), so the order here is the only thing tying
     * each field to its view.
     */
    protected ClaimIntimationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView nameLabel, LinearLayout nameLayout, TextView dateLabel, LinearLayout dateLayout,
          TextView amountLabel, RelativeLayout amountLayout, RelativeLayout attachmentLayout,
          TextView attachmentText, RecyclerView attachmentList, ImageView attachIcon,
          ImageView removeIcon, EditText remarksInput, LinearLayout remarksLayout,
          EditText amountInput, ImageView calendarIcon, ImageView uploadIcon,
          LinearLayout uploadLayout, TextView submitText, RelativeLayout footerLayout,
          TextView cancelText, LinearLayout buttonLayout, LinearLayout rootLayout,
          ImageLabelBaseBinding progressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.nameLayout = nameLayout;
        this.dateLabel = dateLabel;
        this.dateLayout = dateLayout;
        this.amountLabel = amountLabel;
        this.amountLayout = amountLayout;
        this.attachmentLayout = attachmentLayout;
        this.attachmentText = attachmentText;
        this.attachmentList = attachmentList;
        this.attachIcon = attachIcon;
        this.removeIcon = removeIcon;
        this.remarksInput = remarksInput;
        this.remarksLayout = remarksLayout;
        this.amountInput = amountInput;
        this.calendarIcon = calendarIcon;
        this.uploadIcon = uploadIcon;
        this.uploadLayout = uploadLayout;
        this.submitText = submitText;
        this.footerLayout = footerLayout;
        this.cancelText = cancelText;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.progressBinding = progressBinding;
    }

    @NonNull
    public static ClaimIntimationFormBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClaimIntimationFormBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given. With attachToRoot true the inflated view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_intimation_form, root, attachToRoot, component);
    }
}
