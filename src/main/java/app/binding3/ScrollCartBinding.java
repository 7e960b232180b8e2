package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Variant of cart_summary with a ScrollView root and ten id-mapped views in slots 1 to 10. It has
 * no includes and no expressions, so binding only clears the flag.
 */
public class ScrollCartBinding extends CartSummaryBinding {

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    private final ScrollView scrollRoot;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.footer_layout, 1);
        VIEW_IDS.put(ViewIds.summary_image, 2);
        VIEW_IDS.put(ViewIds.total_text, 3);
        VIEW_IDS.put(ViewIds.summary_title, 4);
        VIEW_IDS.put(ViewIds.summary_divider, 5);
        VIEW_IDS.put(ViewIds.summary_layout, 6);
        VIEW_IDS.put(ViewIds.summary_icon, 7);
        VIEW_IDS.put(ViewIds.cart_layout, 8);
        VIEW_IDS.put(ViewIds.loading_progress, 9);
        VIEW_IDS.put(ViewIds.price_text, 10);
    }

    public ScrollCartBinding(DataBindingComponent bindingComponent,
                             View view) {
        // There are 11 slots: slot 0 for the ScrollView root and one per VIEW_IDS entry.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 11,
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

    private ScrollCartBinding(DataBindingComponent bindingComponent,
                              View view,
                              Object[] values) {
        // Arguments follow the CartSummaryBinding constructor, not slot order. For example, the
        // first RelativeLayout is slot 6 (summary_layout) and the last is slot 1 (footer_layout).
        super(bindingComponent,
                view,
                0,
                (RelativeLayout) values[6],
                (ImageView) values[2],
                (TextView) values[4],
                (View) values[5],
                (ImageView) values[7],
                (ProgressBar) values[9],
                (RelativeLayout) values[8],
                (TextView) values[10],
                (TextView) values[3],
                (RelativeLayout) values[1]
        );

        this.scrollRoot = (ScrollView) values[0];
        // The base class does not hold the root, so it is kept here; its layout tag is cleared
        // after mapping.
        this.scrollRoot.setTag(null);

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
