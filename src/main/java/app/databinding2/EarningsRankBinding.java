package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class EarningsRankBinding extends AvatarCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, matching the count passed to mapBindings (0 to 9).
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"show_rank_layout"}, new int[]{1}, new int[]{R.layout.show_rank_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_section, 2);
        sViewsWithIds.put(R.id.crown_icon, 3);
        sViewsWithIds.put(R.id.user_profile, 4);
        sViewsWithIds.put(R.id.your_name, 5);
        sViewsWithIds.put(R.id.earnings_section, 6);
        sViewsWithIds.put(R.id.earnings, 7);
        sViewsWithIds.put(R.id.steps_icon, 8);
        sViewsWithIds.put(R.id.steps_covered, 9);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public EarningsRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private EarningsRankBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // One local field is reserved for the included binding, and its change bit is 0x1. For
        // that reason invalidateAll below marks 0x2.
        super(bindingComponent, view, 1
                , (android.widget.ImageView) objs[3]
                , (android.widget.TextView) objs[7]
                , (LinearLayout) objs[6]
                , (RelativeItemBinding) objs[1]
                , (android.widget.TextView) objs[9]
                , (android.widget.ImageView) objs[8]
                , (com.github.siyamed.shapeimageview.CircularImageView) objs[4]
                , (LinearLayout) objs[2]
                , (android.widget.TextView) objs[5]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // Links the included binding so it is tracked and rebound together with this one.
        setContainedBinding(avatarPlaceholder);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (avatarPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding makes the next pass rebind it as well.
        avatarPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(avatarPlaceholder);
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
