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
 * Fills the thirteen form views under a ConstraintLayout root at slot 0. It holds no variables.
 */
public class FormLinearBinding extends MultiLinearFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.primaryText, 1);
        viewIdMap.put(ItemViewIds.footerLayout, 2);
        viewIdMap.put(ItemViewIds.actionIcon, 3);
        viewIdMap.put(ItemViewIds.secondaryText, 4);
        viewIdMap.put(ItemViewIds.headerLayout, 5);
        viewIdMap.put(ItemViewIds.avatarIcon, 6);
        viewIdMap.put(ItemViewIds.valueText, 7);
        viewIdMap.put(ItemViewIds.actionsLayout, 8);
        viewIdMap.put(ItemViewIds.badgeIcon, 9);
        viewIdMap.put(ItemViewIds.captionText, 10);
        viewIdMap.put(ItemViewIds.bodyLayout, 11);
        viewIdMap.put(ItemViewIds.statusIcon, 12);
        viewIdMap.put(ItemViewIds.hintText, 13);
    }

    public FormLinearBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 covers the root plus thirteen views. A new slot above 13 needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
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

    private FormLinearBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // Follows the base parameter order: header 5, avatar 6, action 3, body 11, status 12,
        // footer 2, actions 8 and badge 9. The texts follow: primary 1, secondary 4, caption 10,
        // value 7 and hint 13.
        super(bindingComponent, root, 0, (LinearLayout) viewIds[5], (ImageView) viewIds[6],
                (ImageView) viewIds[3], (LinearLayout) viewIds[11], (ImageView) viewIds[12],
                (LinearLayout) viewIds[2], (LinearLayout) viewIds[8], (ImageView) viewIds[9],
                (TextView) viewIds[1], (TextView) viewIds[4], (TextView) viewIds[10],
                (TextView) viewIds[7], (TextView) viewIds[13]);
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
