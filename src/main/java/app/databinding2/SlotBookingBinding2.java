package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * This binding keeps no separate root field. The root RelativeLayout at slot 0 is passed on and
 * used as parentLayout.
 */
public class SlotBookingBinding2 extends OnlineDoctorAdapter {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Seventeen ids take slots 1 to 17 and the root takes slot 0, so the array size is 18.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_bar, 1);
        viewIds.put(R.id.choose_slot_icon, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.div1, 4);
        viewIds.put(R.id.progressBar, 5);
        viewIds.put(R.id.loadingView, 6);
        viewIds.put(R.id.nestedScrollView, 7);
        viewIds.put(R.id.textView210, 8);
        viewIds.put(R.id.noDatesAvailable, 9);
        viewIds.put(R.id.date_recyclerview, 10);
        viewIds.put(R.id.linearLayout29, 11);
        viewIds.put(R.id.startView, 12);
        viewIds.put(R.id.endView, 13);
        viewIds.put(R.id.tabLayout, 14);
        viewIds.put(R.id.viewPager, 15);
        viewIds.put(R.id.lineView, 16);
        viewIds.put(R.id.confirmButton, 17);
    }

    public SlotBookingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    private SlotBookingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, such as the RelativeLayouts at bindings[0] and
        // bindings[1] and the many Views. Swapping same-type arguments compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.slotContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
