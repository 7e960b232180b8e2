package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with one include and six views found by id. A binding pass does nothing here
 * beyond running the include.
 */
public class LoanFailureBinding extends RejectedLoanOffersBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        // Eight slots: the root at 0, the include at 1, and the id views at 2 to 7.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        BINDING_INCLUDES.setIncludes(0, 
            new String[] {"top_app_bar_layout"},
            new int[] {1},
            new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.gradient_top, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.gradient_bottom, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.loan_failure, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.loan_rejected_anim, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.oops_label, 6);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.oops_desc, 7);
    }
    
    private final android.widget.RelativeLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public LoanFailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private LoanFailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field slots the base class allocates. Views follow
        // superclass parameter order, so bindings[3] comes before bindings[2].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Linked before invalidateAll, so the include already belongs to this binding when it is
        // invalidated below.
        setContainedBinding(this.RLORemovalDescription);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, since hasPendingBindings only tests
                // against zero.
                mDirtyFlags = 0x2L;
        }
        RLORemovalDescription.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty include still reports pending.
        if (RLORemovalDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(RLORemovalDescription);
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
