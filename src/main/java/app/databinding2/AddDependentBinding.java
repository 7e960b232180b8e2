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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextConstraintBinding;

/**
 * Abstract binding for add_dependent_layout. The fields are final, set once by the constructor and
 * annotated non-null, so a concrete subclass must pass every view.
 */
public abstract class AddDependentBinding extends ViewDataBinding {
    @NonNull
    public final TextConstraintBinding includedBinding;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout leftLinearLayout;
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final LinearLayout bottomLinearLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final LinearLayout footerLinearLayout;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final View dividerView;

    /**
     * _localFieldCount tells the base how many observed fields it tracks. The other arguments are
     * copied to the fields of the same name.
     */
    protected AddDependentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextConstraintBinding includedBinding, CardView cardView,
                                  ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView secondImageView,
                                  LinearLayout leftLinearLayout, ImageView leftImageView, ImageView rightImageView, LinearLayout bottomLinearLayout,
                                  EditText firstEditText, EditText secondEditText, RelativeLayout relativeLayout, RecyclerView recyclerView,
                                  TextView titleTextView, TextView subtitleTextView, TextView amountTextView, TextView labelTextView,
                                  TextView detailTextView, LinearLayout footerLinearLayout, TextView footerTextView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // includedBinding is an included layout's own binding, not a view.
        this.includedBinding = includedBinding;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.secondImageView = secondImageView;
        this.leftLinearLayout = leftLinearLayout;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountTextView = amountTextView;
        this.labelTextView = labelTextView;
        this.detailTextView = detailTextView;
        this.footerLinearLayout = footerLinearLayout;
        this.footerTextView = footerTextView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static AddDependentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AddDependentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal yields a binding generated for this layout. root
        // supplies layout params and, when attachToRoot is true, also becomes the parent.
        return (AddDependentBinding)ViewDataBinding
                .<ViewDataBinding>inflateInternal(inflater, com.ixbelio.android.R.layout.add_dependent_layout, root, attachToRoot, bindingComponent);
    }
}
