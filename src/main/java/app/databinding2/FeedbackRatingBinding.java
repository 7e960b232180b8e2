package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.ratingbar.BaseRatingBar;

/**
 * Binds the feedback rating layout. No expressions are bound, so executeBindings only clears the
 * flag.
 */
public class FeedbackRatingBinding extends FeedbackBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set, so the first hasPendingBindings call returns true.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.textView11, 1);

        viewIdMap.put(com.ixbelio.android.R.id.close_btn, 2);

        viewIdMap.put(com.ixbelio.android.R.id.randomView, 3);

        viewIdMap.put(com.ixbelio.android.R.id.layoutGroup, 4);

        viewIdMap.put(com.ixbelio.android.R.id.rate_your_experience, 5);

        viewIdMap.put(com.ixbelio.android.R.id.rating_bar, 6);

        viewIdMap.put(com.ixbelio.android.R.id.feedbackEdittext, 7);

        viewIdMap.put(com.ixbelio.android.R.id.proceedBtn, 8);

        viewIdMap.put(com.ixbelio.android.R.id.progressBar, 9);
    }


    public FeedbackRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, bindingIncludes, viewIdMap));
    }

    private FeedbackRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable local fields. The order here is the superclass parameter order, and each
        // cast must match the view type in the layout.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[7]
                , (Group) bindings[4]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[9]
                , (View) bindings[3]
                , (TextView) bindings[5]
                , (BaseRatingBar) bindings[6]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Called after leaving the lock, so the rebind request never runs while this monitor is
        // held.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
