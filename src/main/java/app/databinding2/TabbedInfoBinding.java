package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding for a layout with no variables. It only exposes views, so executeBindings has nothing to
 * set except clearing the dirty flag.
 */
public class TabbedInfoBinding extends ViewPagerTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the ids
     * take slots 1 to 7.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.ixbelio.android.R.id.back_button_imageView, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.textView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView24, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.infoLayout, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView26, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.tabLayout, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.viewPager, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * With all bits set, the binding reports pending work until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public TabbedInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus slots 1 to 7. It must exceed the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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

    private TabbedInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) views[1],
                (View) views[3],
                (ImageView) views[5],
                (LinearLayout) views[4],
                (SmartTabLayout) views[6],
                (TextView) views[2],
                (ViewPager) views[7]
        );
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
