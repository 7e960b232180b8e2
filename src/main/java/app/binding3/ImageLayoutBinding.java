package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Binding for the lab test button layout: root ConstraintLayout in slot 0, icon in slot 1 and text
 * in slot 2. It has no expressions, so binding only clears the flag.
 */
public class ImageLayoutBinding extends ImageTextBinding3 {

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.lab_test_button_icon, 1);
        VIEW_IDS.put(ViewIds.lab_test_button_text, 2);
    }

    public ImageLayoutBinding(DataBindingComponent bindingComponent,
                              View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3,
                        null, VIEW_IDS)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observed fields, so bit 0 is the full-rebind bit.
            pendingFlags = 0x01L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0x00L;
        }
    }

    private ImageLayoutBinding(DataBindingComponent bindingComponent,
                               View view,
                               Object[] values) {
        super(bindingComponent,
                view,
                0,
                (ImageView) values[1],
                (ConstraintLayout) values[0],
                (TextView) values[2]
        );

        // The root is held in the base class's layout field; its layout tag is cleared once
        // mapping is done.
        this.layout.setTag(null);

        setRootTag(view);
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
