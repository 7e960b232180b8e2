package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Filter item binding with no includes: four id-mapped views plus the root ConstraintLayout, five
 * slots in all. It has no expressions, so executeBindings only clears the flag.
 */
public class ImageFilterBinding extends AbstractFilterBinding {

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.filter_item_view, 1);
        VIEW_IDS.put(ViewIds.filter_item_text, 2);
        VIEW_IDS.put(ViewIds.filter_item_image, 3);
        VIEW_IDS.put(ViewIds.filter_item_image_filter, 4);
    }

    public ImageFilterBinding(DataBindingComponent bindingComponent,
                              View view) {
        // Includes are null because this layout has none; the 5 covers slot 0 for the root plus
        // slots 1 to 4.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5,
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
            // No observed fields (0 passed to super), so bit 0 is the full-rebind bit.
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

    private ImageFilterBinding(DataBindingComponent bindingComponent,
                               View view,
                               Object[] values) {
        super(bindingComponent,
                view,
                0,
                (ImageView) values[3],
                (View) values[1],
                (ConstraintLayout) values[0],
                (ImageFilterView) values[4],
                (TextView) values[2]);

        // Slot 0 is the root, kept in the base class's layout field; its layout tag is cleared
        // after mapping.
        this.container.setTag(null);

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
