package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.TimeModel;

public class RegisteredTimeBinding extends TimingLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here. endText carries a binding expression, so mapBindings finds it
        // by its tag rather than by id.
        sViewsWithIds.put(R.id.crossImageView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.imageView18, 4);
        sViewsWithIds.put(R.id.registeredTextView, 5);
    }

    private long mDirtyFlags = -1L;

    public RegisteredTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RegisteredTimeBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // There are zero local fields. The time variable uses bit 0x1 and invalidateAll uses 0x2.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[3]
                , (android.widget.ImageView) objs[4]
                , (android.widget.FrameLayout) objs[0]
                , (android.widget.ImageView) objs[2]
                , (android.widget.TextView) objs[5]
                , (android.widget.TextView) objs[1]
        );
        this.frame.setTag(null);
        // endText was tagged for binding, and the tag is cleared once the view sits in its slot.
        this.endText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTime(@Nullable TimeModel Time) {
        // The field is set before the flag, so a rebind triggered afterwards sees the new value.
        this.timeModel = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that the null check and the text update both use the same
        // value.
        TimeModel time = timeModel;
        java.lang.String javaLangStringTimeTime = null;

        // 0x3 covers a new time (0x1) and a full invalidation (0x2). A null time leaves the text
        // null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (time != null) {
                javaLangStringTimeTime = time.getTimeSlot();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, javaLangStringTimeTime);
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
