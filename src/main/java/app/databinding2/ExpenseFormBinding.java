package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.TextConstraintBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds the expense form's views as final fields, set once in the constructor. Fields typed as
 * bindings belong to included layouts, not plain views.
 */
public abstract class ExpenseFormBinding extends ViewDataBinding {

    public final EditText noteInput;

    public final TextConstraintBinding searchBarBinding;

    public final FlowLayout tagFlowLayout;

    public final ImageTextBinding buttonBarBinding;

    public final View divider;

    public final ImageLabelBaseBinding footerBinding;

    public final EditText amountInput;

    public final NestedScrollView scrollContainer;

    public final ConstraintLayout constraintContainer;

    public final EditText nameInput;

    public final EmptyStateBinding headerBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView statusText;

    public final ImageTextBinding actionBarBinding;

    /**
     * Arguments are positional. Several share a type (three EditTexts, five TextViews, two
     * ImageTextBindings), so a wrong order still compiles but wires the wrong view.
     */
    protected ExpenseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
          EditText noteInput, TextConstraintBinding searchBarBinding, FlowLayout tagFlowLayout,
          ImageTextBinding buttonBarBinding, View divider, ImageLabelBaseBinding footerBinding,
          EditText amountInput, NestedScrollView scrollContainer, ConstraintLayout constraintContainer,
          EditText nameInput, EmptyStateBinding headerBinding, TextView titleText,
          TextView subtitleText, TextView dateText, TextView amountText, TextView statusText,
          ImageTextBinding actionBarBinding) {
        // _localFieldCount sizes the observable-field tracking in ViewDataBinding and must match
        // what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.noteInput = noteInput;
        this.searchBarBinding = searchBarBinding;
        this.tagFlowLayout = tagFlowLayout;
        this.buttonBarBinding = buttonBarBinding;
        this.divider = divider;
        this.footerBinding = footerBinding;
        this.amountInput = amountInput;
        this.scrollContainer = scrollContainer;
        this.constraintContainer = constraintContainer;
        this.nameInput = nameInput;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.actionBarBinding = actionBarBinding;
    }

}
