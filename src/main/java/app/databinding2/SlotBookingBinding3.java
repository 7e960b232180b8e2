package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

public class SlotBookingBinding3 extends ProgressListBinding14 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout27;

    private long mDirtyFlags = -1;

    static {
        // Thirteen slots: the root at 0, the included toolbar at 1, and ids 2 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{1}
                , new int[]{R.layout.top_app_bar_layout});
        // R.id.white_gradient_layout maps to 11, which is cast to ImageView below; changing that
        // view's type makes the cast throw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.textView210, 4);
        sViewsWithIds.put(R.id.noDatesAvailable, 5);
        sViewsWithIds.put(R.id.date_recyclerview, 6);
        sViewsWithIds.put(R.id.textView211, 7);
        sViewsWithIds.put(R.id.textView220, 8);
        sViewsWithIds.put(R.id.noSlotTextview, 9);
        sViewsWithIds.put(R.id.slotRecyclerViews, 10);
        sViewsWithIds.put(R.id.white_gradient_layout, 11);
        sViewsWithIds.put(R.id.confirmButton, 12);
    }

    public SlotBookingBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SlotBookingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 pairs with the single included toolbar.
        super(bindingComponent, root, 1, (LinearLayout) bindings[12]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (LinearProgressIndicator) bindings[2]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageLabelBaseBinding) bindings[1]
                , (ImageView) bindings[11]
        );
        this.rootLayout27 = (ConstraintLayout) bindings[0];
        this.rootLayout27.setTag(null);
        setContainedBinding(this.includedToolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1; in this class, only whether the value is nonzero matters to
            // hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first, so both bindings are dirty before the rebind is
        // scheduled.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar rebinds inside this executeBindings, after this binding's flags are cleared.
        executeBindingsOn(includedToolbar);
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
