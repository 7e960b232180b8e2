package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions of its own. It only registers and drives its five included child bindings.
 */
public class PincodeFormBinding extends ExpenseFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is one past the highest index, 17 (upload_text). It must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Includes under view 0 land at indices 3 and 7. The name, index and layout arrays are
        // parallel and must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"top_app_bar_layout", "button_view_details"},
            new int[] {3, 7},
            new int[] { com.ixbelio.android.R.layout.top_app_bar_layout,
                com.ixbelio.android.R.layout.button_view_details});
        // option_layout is included twice, so indices 4 and 5 get two separate bindings of the
        // same type.
        sIncludes.setIncludes(1, 
            new String[] {"option_layout", "option_layout", "doc_layout"},
            new int[] {4, 5, 6},
            new int[] { com.ixbelio.android.R.layout.option_layout,
                com.ixbelio.android.R.layout.option_layout,
                com.ixbelio.android.R.layout.doc_layout});
        // Ids map to indices 8 to 17. Indices 0 to 2 hold the root and two other views found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.nestedScrollView2, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.pincodeTV, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView24, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView41, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView45, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView46, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.addressTV, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.localityTV, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView23, 16);
        sViewsWithIds.put(com.ixbelio.android.R.id.upload_text, 17);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PincodeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter at that position. The three EditText and five
     * TextView slots can be swapped without a compile error.
     */
    private PincodeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of included child bindings registered below.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[14]
            , (app.ui.binding.TextConstraintBinding) bindings[7]
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (app.ui.binding.ImageTextBinding) bindings[4]
            , (android.view.View) bindings[16]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (app.ui.binding.EmptyStateBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (app.ui.binding.ImageTextBinding) bindings[5]
            );
        // Each include must also appear in invalidateAll, hasPendingBindings and executeBindings,
        // or it stops being refreshed with this binding.
        setContainedBinding(this.searchBarBinding);
        // Clears the tag data binding placed on the view during inflation.
        this.tagFlowLayout.setTag(null);
        setContainedBinding(this.buttonBarBinding);
        setContainedBinding(this.footerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintContainer.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.actionBarBinding);
        // Tags root with this binding, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs last, after every field is assigned and every child is registered, to schedule the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is 1 << 5, one bit past the localFieldCount of 5, and marks a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated before requestRebind, so the pass scheduled here finds them
        // dirty.
        footerBinding.invalidateAll();
        buttonBarBinding.invalidateAll();
        actionBarBinding.invalidateAll();
        headerBinding.invalidateAll();
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. Children are asked after the lock is released, so
        // this monitor is never held while a child takes its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run. An invalidateAll that arrives during the pass
        // sets them again and schedules another one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(buttonBarBinding);
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(searchBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
