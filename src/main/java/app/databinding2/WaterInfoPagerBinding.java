package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.water_info_pager, the water card's info pager with its dots: the root (container)
 * and the three id-mapped views.
 */
public class WaterInfoPagerBinding extends DotsPagerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ixbelio.android.R.id.shadow_card, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.pager, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.dots_indicator, 3);
    }

    private long mDirtyFlags = -1L;

    public WaterInfoPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WaterInfoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[3],
                (android.widget.LinearLayout) bindings[0],
                (com.melsania.helper.view.ShadowView) bindings[1],
                (com.melsania.helper.utils.EnhancedWrapContentViewPager) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
