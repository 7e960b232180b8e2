package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds views only, among them a ViewPager2; it has no variables or includes.
 */
public class OnboardingPagerBinding extends EapMoodJournalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.ixbelio.android.R.id.not_share_info_layout, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewPager, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView106, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.continueButton, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.backButton, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.back_button_imageView, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.back_button_text, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must stay one above the highest slot in sViewsWithIds (7); adding a view means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; with no includes there are no child bindings to observe.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        // Slot 0 is always the root view; mapBindings found it by its tag, which is cleared right
        // after.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
