package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.PropertyIds;

/**
 * Binds a layout of a root and one label, driven by a single String variable.
 */
public class SingleTextBindingImpl2 extends LabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the text changed and 0x2 means rebind everything. -1 starts with both set.
     */
    private long mDirtyFlags = -1L;

    static {
        // No ids or includes are mapped. The label reaches slot 1 only through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SingleTextBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = root + label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the binding tag on the label after mapping, the same as for the root.
        label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the text variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (PropertyIds.text == variableId) {
            setText((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        // The bit is raised under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the text property are told before the rebind is scheduled.
        notifyPropertyChanged(PropertyIds.text);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // text is read after the flags are cleared. A setText that lands later raises 0x1 again,
        // and the next pass picks up its value.
        String text = this.text;

        // 0x3 covers both causes. Flags of 0x1 after setText, 0x2 after invalidateAll, or -1 at
        // start all reach bindText.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
