package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no separate root field, because the root at bindings[0] is the LinearLayout stored by the
 * superclass as chipLayout.
 */
public class ChatMessageBinding extends ChatMessageBaseBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.service_label, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.attachmentButton, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.messageSendButton, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.message_layout, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.messageEditText, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.pix_camera, 6);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.contactSupportImageView, 7);
    }
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the id views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. Four ImageViews (2, 7, 3, 6) share a type,
        // so swapping any of them compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // chipLayout is the root view, so this clears its mapping tag.
        this.chipLayout.setTag(null);
        setRootTag(root);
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
