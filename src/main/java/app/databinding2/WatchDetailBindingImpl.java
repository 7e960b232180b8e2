package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the watch detail layout. Slot 0 is the root, slot 1 holds the one included layout, and
 * slots 2 to 23 hold the views that have ids.
 */
public class WatchDetailBindingImpl extends WatchDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts non-zero so a fresh binding reports pending work; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout18;

    static {
        // The size, 24, must equal the slot count passed to mapBindings; the highest slot used is
        // 23, so 24 covers slots 0 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The included layout sits under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"top_app_bar_with_need_help_purple"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_with_need_help_purple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.parent_layout, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_name, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_desc, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.watches_view_pager, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.tabIndicator, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_price, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.inc_label, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.div3, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.key_features_label, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.key_feature_recycler_view, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.div6, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.smart_program, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.smart_program_icon, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.question, 16);
        sViewsWithIds.put(com.ixbelio.android.R.id.answer, 17);
        sViewsWithIds.put(com.ixbelio.android.R.id.div7, 18);
        sViewsWithIds.put(com.ixbelio.android.R.id.more_like_this_label, 19);
        sViewsWithIds.put(com.ixbelio.android.R.id.more_like_this_recycler_view, 20);
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 21);
        sViewsWithIds.put(com.ixbelio.android.R.id.buy_now_btn, 22);
        sViewsWithIds.put(com.ixbelio.android.R.id.buy_now, 23);
    }

    public WatchDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the views under root into a 24-slot array before the private constructor casts each
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (includedDoctorCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.includedDoctorCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedDoctorCard);
    }

    private WatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's order. Each cast
        // must match the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[17]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[22]
                , (View) bindings[10]
                , (View) bindings[13]
                , (View) bindings[18]
                , (ImageView) bindings[21]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (RecyclerView) bindings[20]
                , (NestedScrollView) bindings[3]
                , (LinearProgressIndicator) bindings[2]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (ImageFilterView) bindings[15]
                , (TabLayout) bindings[7]
                , (ItemHeaderBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (ViewPager) bindings[6]
        );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.rootLayout18 = (ConstraintLayout) bindings[0];
        this.rootLayout18.setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle.
        setContainedBinding(this.includedDoctorCard);
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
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
