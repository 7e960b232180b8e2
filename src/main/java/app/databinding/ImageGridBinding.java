package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import feature.ViewIds;

/**
 * Binds a grid item with four views found by id plus the root. There are no includes or
 * expressions.
 */
public class ImageGridBinding extends ImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.right_icon, 1);
        // The item_title id fills titleText and the item_avatar id fills avatarImage.
        sViewsWithIds.put(ViewIds.item_title, 2);
        sViewsWithIds.put(ViewIds.left_icon, 3);
        sViewsWithIds.put(ViewIds.item_avatar, 4);
    }

    public ImageGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        ImageGridBinding imageGrid = this;
        synchronized (imageGrid) {
            if (imageGrid.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        ImageGridBinding imageGrid = this;
        synchronized (imageGrid) {
            // There are no local fields, so the invalidate-all bit is 1 << 0 = 1.
            imageGrid.mDirtyFlags = 1;
        }
        imageGrid.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            ImageGridBinding imageGrid = this;
            imageGrid.mDirtyFlags = 0;
            return;
        }
    }

    private ImageGridBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // Arguments follow ImageBinding's order. Slot 3 is the left icon, 1 the right icon, 0 the
        // root, 4 the avatar and 2 the title.
        super(component, root, 0, (ImageView) rawBindings[3]
                ,(ImageView) rawBindings[1]
                ,(ConstraintLayout) rawBindings[0]
                ,(ImageFilterView) rawBindings[4]
                ,(TextView) rawBindings[2]);
        ImageGridBinding imageGrid = this;
        // This reads the root field (slot 0). The constructor parameter named root shadows it and
        // is the one passed to setRootTag.
        imageGrid.root.setTag(null);
        imageGrid.setRootTag(root);
        imageGrid.invalidateAll();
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
