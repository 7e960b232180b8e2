package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binding with nine slots: slot 0 is the root FrameLayout, slots 1 and 2 are included layouts, and
 * slots 3 to 8 are views found by id.
 */
public class LabsWithBackBinding extends AbstractLabsBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewIds;

    // Included layouts and view ids, keyed to their index in the bindings array.
    static {
        // The two include names map to slots 1 and 2 in the order listed; both slots are absent
        // from viewIds.
        includes.setIncludes(0, new String[]{"top_app_bar_layout_labs", "go_back_layout"}, new int[]{1, 2}, new int[]{AppResourceIds.top_app_bar_layout_labs, AppResourceIds.go_back_layout});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.scroll_view, 3);
        viewIds.put(ViewIds.title_view, 4);
        viewIds.put(ViewIds.labs_flow_layout, 5);
        viewIds.put(ViewIds.action_text, 6);
        viewIds.put(ViewIds.recycler_view, 7);
        viewIds.put(ViewIds.progress_bar, 8);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public LabsWithBackBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    /**
     * Dirty if this binding or either included binding has pending work; the check stops at the
     * first one that is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (goBackLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two local fields are passed to the superclass, so the bit set here is the one just
            // past them: 1 << 2 = 4.
            dirtyFlags = 4;
        }
        goBackLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then both included bindings run their own pending work.
        executeBindingsOn(goBackLayout);
        executeBindingsOn(toolbarLayout);
    }

    private LabsWithBackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[7], (FlowLayout) bindings[5], (CardItemBinding) bindings[2], (ProgressBar) bindings[8], (ScrollView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TopAppBarLabsBinding) bindings[1]);
        // Every bit stays set until invalidateAll() below narrows the value to 4.
        this.dirtyFlags = 0xffffffffffffffffL;

        // Both included bindings are linked to this one before invalidateAll() calls into them.
        setContainedBinding(toolbarLayout);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setContainedBinding(goBackLayout);
        setRootTag(view);
        invalidateAll();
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
