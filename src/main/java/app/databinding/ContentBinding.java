package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.ViewIds;

/**
 * Binds a layout with no includes and no expressions. The eight views are handed to the superclass
 * in its parameter order, not slot order.
 */
public class ContentBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;

        // Slots 1 to 8 come from view ids and slot 0 is the root, which gives the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.message, 5);
        sViewsWithIds.put(ViewIds.progress_bar, 6);
        sViewsWithIds.put(ViewIds.recycler_view, 7);
        sViewsWithIds.put(ViewIds.content, 8);
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        ContentBinding contentBinding = this;
        synchronized (contentBinding) {
            // With no includes, only this binding's own flags decide pending work.
            if (contentBinding.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        ContentBinding contentBinding = this;
        synchronized (contentBinding) {
            // There are no local fields, so the invalidate-all bit is 1 << 0 = 1.
            contentBinding.mDirtyFlags = 1;
        }
        contentBinding.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            ContentBinding contentBinding = this;
            contentBinding.mDirtyFlags = 0;
        }
    }

    private ContentBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // A cast here fails at construction if a view's type in the layout no longer matches its
        // slot.
        super(component, root, 0, (LinearLayout) rawBindings[8]
                ,(AppCompatImageView) rawBindings[3]
                ,(TextView) rawBindings[5]
                ,(ImageView) rawBindings[1]
                ,(View) rawBindings[4]
                ,(RelativeLayout) rawBindings[0]
                ,(ProgressBar) rawBindings[6]
                ,(RecyclerView) rawBindings[7]
                ,(TextView) rawBindings[2]);
        ContentBinding contentBinding = this;
        // Only slot 0 was found by tag. The views with ids need no tag cleanup.
        contentBinding.emptyLayout.setTag(null);
        contentBinding.setRootTag(root);
        contentBinding.invalidateAll();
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
