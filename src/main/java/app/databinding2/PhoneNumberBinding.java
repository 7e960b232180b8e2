package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds fourteen views found by id, with no include and no expressions. A binding pass only resets
 * the dirty flag.
 */
public class PhoneNumberBinding extends FormLayoutBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.parentLayout, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView22, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView35, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView68, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView76, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView79, 6);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.phoneNumberEditText, 7);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.tick, 8);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.invalid_number_layout, 9);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.guideline2, 10);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.guideline3, 11);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.guideline5, 12);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.confirm_button, 13);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.confirm_button_text, 14);
    }
    private final android.widget.FrameLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 and the id views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: the confirm views 13 and 14 first, then the
        // guidelines 10 to 12, then the rest. The three Guidelines and the four TextViews share
        // types, so reordering them compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
            // Only clears the flag, because this layout has nothing bound from data.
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
