package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a selectable row showing a name with gender and phone info.
 */
public class GenderPhoneItemBinding extends VaccinationUnselectableBinding {

    /**
     * This layout has no include tags, so mapBindings only fills slots for the tagged root and the
     * ids listed below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so these fill slots
        // 1 to 8, and the array length passed below is 9.
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.view6, 1);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.selectionDot, 2);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.linearLayout, 3);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.name_textview, 4);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.gender_phone_textview, 5);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.view60, 6);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.imageView159, 7);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.textView205, 8);
    }

    /**
     * Starts with every bit set, so the row reports pending work until the first executeBindings
     * pass clears it.
     */
    private long dirtyFlags = -1;

    public GenderPhoneItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, BINDING_INCLUDES, VIEW_ID_MAP));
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
            // Bit 0 is the only flag, because the super call declares no local observable fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    private GenderPhoneItemBinding(androidx.databinding.DataBindingComponent component, View root,
                                   Object[] bindings) {
        super(component, root, 0,
                (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[7],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[1],
                (android.view.View) bindings[6]);

        // Drops the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first bind. It comes last so every field above is assigned before a pass can
        // run.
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
