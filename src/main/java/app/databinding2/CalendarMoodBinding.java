package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarMoodBinding extends EapMoodHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout17;
    static {
        // Nine slots: the root FrameLayout at 0, the ConstraintLayout holding the include at 1,
        // the calendar_shimmer_layout binding at 2, and ids at 3 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1,
            new String[] {"calendar_shimmer_layout"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.calendar_shimmer_layout});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.constraintLayout, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.exFivePreviousMonthImage, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.exFiveMonthYearText, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.exFiveNextMonthImage, 6);
        sparseViewIds.put(com.ixbelio.android.R.id.exFiveCalendar, 7);
        sparseViewIds.put(com.ixbelio.android.R.id.moodJournalRecyclerView, 8);
    }

    public CalendarMoodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }
    private CalendarMoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the shimmer include. bindings[7] must be the kizitonwose
        // CalendarView, or the cast throws.
        super(bindingComponent, root, 1
            , (app.databinding2.WidgetShimmerLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.kizitonwose.calendarview.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // This comes before invalidateAll so the include reports rebinds to this binding.
        setContainedBinding(shimmerLayout);
        this.titleLayout.setTag(null);
        this.rootLayout17 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1, just above the include's field slot 0.
                dirtyFlags = 0x2L;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the shimmer include's pending bindings synchronously within this pass.
        ViewDataBinding.executeBindingsOn(shimmerLayout);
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
