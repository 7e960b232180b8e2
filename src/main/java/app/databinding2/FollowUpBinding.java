package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FollowUpBinding extends AppointmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout container_layout;
    private final android.widget.FrameLayout progress_container;
    private long mDirtyFlags = -1;
    static {
        // 7 slots: 0 and 1 are the two containers, 2 and 3 the included bindings, and 4 to 6 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Each include is registered under the index of its parent view, so layout_follow_up sits
        // inside slot 0's view and the other include inside slot 1's.
        sIncludes.setIncludes(0, 
            new String[] {"layout_follow_up"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.layout_follow_up});
        sIncludes.setIncludes(1, 
            new String[] {"layout_send_message_appoinment"},
            new int[] {3},
            new int[] {com.ixbelio.android.R.layout.layout_send_message_appoinment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.progress, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.place_holder_text, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 6);
    }

    public FollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ShadowButtonBinding) bindings[2]
            , (SearchBarBinding) bindings[3]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.setContainedBinding(headerInclude);
        this.progress_container = (android.widget.FrameLayout) bindings[0];
        this.progress_container.setTag(null);
        this.container_layout = (RelativeLayout) bindings[1];
        this.container_layout.setTag(null);
        this.setContainedBinding(listInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock. The included bindings are asked afterwards,
        // outside it, and any pending one makes the whole binding pending.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a local field count of 2, bits 0 and 1 belong to fields, so 1 << 2 = 0x4
                // marks invalidate-all.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        listInclude.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(listInclude);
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
