package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;

/**
 * Binding with 11 slots and no includes: slot 0 is the root ConstraintLayout, and slots 1 to 10
 * come from viewIds.
 */
public class SearchFragmentBinding extends SearchBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    // View ids keyed to their index in the bindings array.
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.search_back_icon, 1);
        viewIds.put(ViewIds.search_title_text, 2);
        viewIds.put(ViewIds.search_clear_icon, 3);
        viewIds.put(ViewIds.search_count_text, 4);
        viewIds.put(ViewIds.search_result_list, 5);
        viewIds.put(ViewIds.search_input_layout, 6);
        viewIds.put(ViewIds.search_input, 7);
        viewIds.put(ViewIds.search_divider, 8);
        viewIds.put(ViewIds.search_progress_bar, 9);
        viewIds.put(ViewIds.search_empty_text, 10);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 11 must stay above the highest index in viewIds, which is 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are passed to the superclass, so the bit set here is 1 << 0 = 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Executing only clears the flags; no view is updated here.
            dirtyFlags = 0;
        }
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[8], (ImageView) bindings[3], (TextView) bindings[4], (EditText) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[9], (RecyclerView) bindings[5], (TextView) bindings[10], (TextView) bindings[2], (ImageView) bindings[1]);
        // Every bit stays set until invalidateAll() below replaces the value with 1.
        this.dirtyFlags = 0xffffffffffffffffL;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
