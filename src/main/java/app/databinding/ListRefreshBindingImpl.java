package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * No variables, so binding only resets dirtyFlags.
 */
public class ListRefreshBindingImpl extends ListRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout2;

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the outer root, and slots 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 9 (recycler_view) goes
        // third, and slot 7 (list_title_text) becomes titleText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[9]
                , (View) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[5]
                , (SwipeRefreshLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[7]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Runs after every field is set and overwrites the all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.root_layout, 1);
            sViewsWithIds.put(res.ViewIds.empty_icon, 2);
            sViewsWithIds.put(res.ViewIds.empty_text, 3);
            sViewsWithIds.put(res.ViewIds.overlay, 4);
            sViewsWithIds.put(res.ViewIds.footer_layout, 5);
            sViewsWithIds.put(res.ViewIds.refresh_icon, 6);
            sViewsWithIds.put(res.ViewIds.list_title_text, 7);
            sViewsWithIds.put(res.ViewIds.swipe_refresh, 8);
            sViewsWithIds.put(res.ViewIds.recycler_view, 9);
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
