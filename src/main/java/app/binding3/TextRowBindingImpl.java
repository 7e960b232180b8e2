package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ids.ViewIds;

/**
 * Row binding with no variables: it only tracks whether a rebind is pending.
 */
public class TextRowBindingImpl extends TextRowBinding  {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.divider, 1);
        VIEWS_WITH_IDS.put(ViewIds.text_primary, 2);
        VIEWS_WITH_IDS.put(ViewIds.icon, 3);
        VIEWS_WITH_IDS.put(ViewIds.spacer, 4);
        VIEWS_WITH_IDS.put(ViewIds.spacer_wrapper, 5);
        VIEWS_WITH_IDS.put(ViewIds.text_subtitle, 6);
        VIEWS_WITH_IDS.put(ViewIds.text_secondary, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public TextRowBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // 8 slots: 0 is the root, and 1 to 7 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private TextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. Each cast
        // must match the view found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate and Safe Operations

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit suffices because there are no variables.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    // Internal DataBinding Operations

    @Override
    protected void executeBindings(){
        synchronized(this){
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
