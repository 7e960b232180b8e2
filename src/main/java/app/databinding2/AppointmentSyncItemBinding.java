package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Sync row binding with start and end times and a sync button.
 */
public class AppointmentSyncItemBinding extends DetailCardBinding2 {

    /**
     * No includes. Ten ids fill slots 1 to 10 after the root at 0, which gives the array length of
     * 11 passed below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.image, 1);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.parent, 2);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.text, 3);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.text1, 4);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.parent1, 5);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.text2, 6);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.start_time, 7);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.text3, 8);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.end_time, 9);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.button_sync, 10);
    }

    private final RelativeLayout container;
    /**
     * Every bit is set at start, so the row is pending until its first bind.
     */
    private long dirtyFlags = -1;

    public AppointmentSyncItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, BINDING_INCLUDES, VIEW_ID_MAP));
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
            // Bit 0 only, because the super call declares no local fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    private AppointmentSyncItemBinding(androidx.databinding.DataBindingComponent component, View root,
                                       Object[] bindings) {
        // Views are passed in the super parameter order, not slot order; for example, slot 10
        // (button_sync) comes first. If the ids above are renumbered, the indices here must
        // follow.
        super(component, root, 0,
                (android.widget.Button) bindings[10],
                (android.widget.TextView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8]);
        // The root from slot 0 is kept locally and its mapping tag is cleared before setRootTag.
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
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
