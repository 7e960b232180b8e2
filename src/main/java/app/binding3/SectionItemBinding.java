package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ids.PropertyIds;
import app.ui.PlaceholderImagesKt;

/**
 * Binds visible, enabled and title onto one row. Each setter raises its own dirty bit, so a pass
 * redraws only what changed; see the flag mapping below.
 */
public class SectionItemBinding extends ImageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root listContainer, slot 1 the icon and slot
        // 2 the empty-state text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // references are held.
        this.icon.setTag(null);
        this.listContainer.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Forces a full first bind. It also replaces the all-ones initial value with the single
        // all-bindings bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind, because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): title
        flag 2 (0x4L): enabled
        flag 3 (0x8L): all bindings
    flag mapping end*/

    @Override
    public void setEnabled(Boolean enabled) {
        // The value is stored before its bit is raised, so a pass triggered by that bit reads the
        // new value.
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PropertyIds.enabled);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PropertyIds.visible);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PropertyIds.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock. A setter that runs during the pass raises a
        // new bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = false;
        String title = this.title;
        boolean enabled = false;
        // 0xd is visible 0x1 | enabled 0x4 | all 0x8. safeUnbox turns a null Boolean into false.
        // If only setTitle ran, the flags are 0x2 and 0x2 & 0xd is 0, so the icon is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            visible = androidx.databinding.ViewDataBinding.safeUnbox(this.visible);
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(this.enabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            PlaceholderImagesKt.setPlaceholder(this.icon, visible, enabled);
        }
        // 0xa is title 0x2 | all 0x8, so the text changes only on setTitle or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, title);
        }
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
