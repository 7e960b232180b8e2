package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that embeds what_went_wrong_layout as an included binding in slot 1. Pending state,
 * invalidation and execution are all passed on to it.
 */
public class RatingFeedbackBinding extends RatingBarLayoutBinding{
    private static final IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 5 binding slots. setIncludes on slot 0 records that the root holds the
        // include, which is bound into slot 1.
        includeLayouts = new IncludedLayouts(5);
        includeLayouts.setIncludes(0, new String[] {"what_went_wrong_layout"},
                new int[] {1},
                new int[] {com.ixbelio.android.R.layout.what_went_wrong_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ixbelio.android.R.id.linearLayout, 2);
        viewIdMap.put(com.ixbelio.android.R.id.textView10, 3);
        viewIdMap.put(com.ixbelio.android.R.id.ratingBar, 4);
    }

    private long pendingFlags = -1;
    private final LinearLayout rootLinearLayout;

    public RatingFeedbackBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                includeLayouts, viewIdMap));
    }
    private RatingFeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[2]
                , (AppCompatRatingBar) bindings[4]
                , (ConsultationSummaryBinding) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Marks the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.summaryInput);
        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the include still has some, even when this binding is clean.
        return this.summaryInput.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2;
        }
        // The child is invalidated first, so the single rebind request below covers both bindings.
        this.summaryInput.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Runs the include's bindings as part of this pass instead of waiting for its own.
        executeBindingsOn(this.summaryInput);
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
