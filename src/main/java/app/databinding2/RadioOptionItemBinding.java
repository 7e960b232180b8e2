package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Radio row binding with text label and checked indicator.
 */
public class RadioOptionItemBinding extends TextImageBinding {

    /**
     * No includes. Slot 0 is the root, 1 the label and 2 the radio image, giving the array length
     * of 3 used below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.itemTextView, 1);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.radioButton, 2);
    }

    /**
     * Every bit is set at start, so the row counts as pending until its first bind.
     */
    private long dirtyFlags = -1;

    public RadioOptionItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock keeps this in step with invalidateAll and
            // executeBindings on other threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private RadioOptionItemBinding(androidx.databinding.DataBindingComponent component, View root,
                                   Object[] bindings) {
        super(component, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.ImageView) bindings[2]);
        // Clears the mapping tag on actionContainer before setRootTag tags the root with this
        // binding.
        actionContainer.setTag(null);
        setRootTag(root);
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
