package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a legend of seven text views inside one LinearLayout, with no include and no expressions.
 */
public class LegendBinding extends MoodCalendarHeaderBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendLayout, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText1, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText2, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText3, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText4, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText5, 6);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText6, 7);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.legendText7, 8);
    }
    private final android.widget.FrameLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public LegendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, legendLayout at 1, and the seven texts at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private LegendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches index order 1 to 8. Keep it aligned, because the seven
        // TextViews would swap silently if reordered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single bit and schedules the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports pending until executeBindings has reset the flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
