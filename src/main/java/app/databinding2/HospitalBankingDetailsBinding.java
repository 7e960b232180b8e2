package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for fragment_hospital_banking_details. It exposes the name, account, holder, IFSC and
 * branch inputs, plus status and action rows, as final fields assigned once.
 */
public abstract class HospitalBankingDetailsBinding extends ViewDataBinding {

    public final EditText nameInput;

    public final RelativeLayout bankCard;

    public final RelativeLayout accountCard;

    public final RecyclerView detailsList;

    public final TextView bankLabel;

    public final EditText accountInput;

    public final TextView ifscLabel;

    public final RelativeLayout ifscRow;

    public final LinearLayout ifscInputRow;

    public final TextView branchLabel;

    public final EditText branchInput;

    public final EditText holderInput;

    public final ImageView statusIcon;

    public final RelativeLayout statusRow;

    public final LinearLayout actionRow;

    public final TextView actionText;

    /**
     * The toolbar is an included layout, so its views are reached through its own binding rather
     * than through fields of this class.
     */
    public final ImageLabelBaseBinding toolbar;

    /**
     * Several parameters share a type: four EditText, three RelativeLayout, four TextView. A
     * positional mix-up compiles yet wires a field to the wrong view.
     */
    protected HospitalBankingDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            EditText nameInput, RelativeLayout bankCard, RelativeLayout accountCard,
            RecyclerView detailsList, TextView bankLabel, EditText accountInput,
            TextView ifscLabel, RelativeLayout ifscRow, LinearLayout ifscInputRow,
            TextView branchLabel, EditText branchInput, EditText holderInput, ImageView statusIcon,
            RelativeLayout statusRow, LinearLayout actionRow, TextView actionText,
            ImageLabelBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.bankCard = bankCard;
        this.accountCard = accountCard;
        this.detailsList = detailsList;
        this.bankLabel = bankLabel;
        this.accountInput = accountInput;
        this.ifscLabel = ifscLabel;
        this.ifscRow = ifscRow;
        this.ifscInputRow = ifscInputRow;
        this.branchLabel = branchLabel;
        this.branchInput = branchInput;
        this.holderInput = holderInput;
        this.statusIcon = statusIcon;
        this.statusRow = statusRow;
        this.actionRow = actionRow;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params and the caller must add the returned root view itself.
     */
    public static HospitalBankingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static HospitalBankingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id fixes which XML this binding wraps. Its view ids must match the fields
        // declared above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hospital_banking_details, root,
                attachToRoot, component);
    }
}
