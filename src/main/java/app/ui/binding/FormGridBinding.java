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
 * Fills the sixteen form views under a ConstraintLayout root. It holds no variables, so a rebind
 * only clears the flag.
 */
public class FormGridBinding extends LinearFormBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.formIcon, 1);
        viewIdMap.put(ItemViewIds.primaryText, 2);
        viewIdMap.put(ItemViewIds.optionsLayout, 3);
        viewIdMap.put(ItemViewIds.footerLayout, 4);
        viewIdMap.put(ItemViewIds.secondaryText, 5);
        viewIdMap.put(ItemViewIds.actionsLayout, 6);
        viewIdMap.put(ItemViewIds.captionText, 7);
        viewIdMap.put(ItemViewIds.headerLayout, 8);
        viewIdMap.put(ItemViewIds.valueText, 9);
        viewIdMap.put(ItemViewIds.bodyLayout, 10);
        viewIdMap.put(ItemViewIds.hintText, 11);
        viewIdMap.put(ItemViewIds.startIcon, 12);
        viewIdMap.put(ItemViewIds.formDivider, 13);
        viewIdMap.put(ItemViewIds.endIcon, 14);
        viewIdMap.put(ItemViewIds.footerText, 15);
        viewIdMap.put(ItemViewIds.backIcon, 16);
    }

    public FormGridBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 17 covers the root plus sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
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

    private FormGridBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // Fields take base parameter order, not id names. backIcon 16 fills avatarIcon, startIcon
        // 12 fills statusIcon, endIcon 14 fills actionIcon and formIcon 1 fills badgeIcon.
        // optionsLayout 3 fills actionsLayout, actionsLayout 6 fills extrasLayout and formDivider
        // 13 fills divider.
        super(bindingComponent, root, 0, (LinearLayout) viewIds[8], (ImageView) viewIds[16],
                (LinearLayout) viewIds[10], (LinearLayout) viewIds[4], (ImageView) viewIds[12],
                (ImageView) viewIds[14], (ImageView) viewIds[1], (LinearLayout) viewIds[3],
                (LinearLayout) viewIds[6], (TextView) viewIds[2], (TextView) viewIds[5],
                (TextView) viewIds[7], (TextView) viewIds[9], (TextView) viewIds[11],
                (TextView) viewIds[15], (View) viewIds[13]);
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
