package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with one include and five views found by id. It has no expressions of its own, so
 * each binding pass only runs the include.
 */
public class LottieSubmitBinding2 extends LoanDisbursalBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        // Seven slots: the root at 0, the include at 1, and the id views at 2 to 6.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        BINDING_INCLUDES.setIncludes(0, 
            new String[] {"top_app_bar_layout"},
            new int[] {1},
            new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.lottieAnimationView, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView251, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView245, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.submit_btn, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.submit_btn_text, 6);
    }
    
    private final android.widget.RelativeLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public LottieSubmitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 must be the highest index read below plus one. A smaller count gives an array too
        // short for bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private LottieSubmitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. Swapping the three
        // TextView entries would still compile but bind the wrong view.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.AMstatusView);
        setRootTag(root);
        // Replaces the initial -1 with a single bit and schedules the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        AMstatusView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (AMstatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(AMstatusView);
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
