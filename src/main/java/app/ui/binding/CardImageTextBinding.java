package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

/**
 * Fills the card's icon, title, subtitle, divider and content LinearLayout under a
 * ConstraintLayout root. It holds no variables.
 */
public class CardImageTextBinding extends ImageTextLinearBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.itemIcon, 1);
        viewIdMap.put(ItemViewIds.itemLabel, 2);
        viewIdMap.put(ItemViewIds.itemContent, 3);
        viewIdMap.put(ItemViewIds.itemTitle, 4);
        viewIdMap.put(ItemViewIds.itemDivider, 5);
    }

    public CardImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private CardImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // Slot 4 (itemTitle) fills titleText and slot 2 (itemLabel) fills subtitleText. Slot 3 is
        // the content LinearLayout and slot 5 is the divider.
        super(bindingComponent, root, 0, (ImageView) viewIds[1], (TextView) viewIds[4],
                (View) viewIds[5], (LinearLayout) viewIds[3], (TextView) viewIds[2]);
        this.rootLayout = (ConstraintLayout) viewIds[0];
        this.rootLayout.setTag(null);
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
