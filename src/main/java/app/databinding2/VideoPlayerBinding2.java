package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the video player layout with no variables. The dirty flag only records whether a rebind
 * was requested.
 */
public class VideoPlayerBinding2 extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.sponsor_img, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.coachName, 5);
    }

    /**
     * Set to all ones so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public VideoPlayerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five ids below at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) objs[5]
                , (android.widget.TextView) objs[3]
                , (com.google.android.exoplayer2.ui.PlayerView) objs[1]
                , (android.widget.ImageView) objs[2]
                , (android.widget.TextView) objs[4]
        );
        this.rootLayout = (FrameLayout) objs[0];
        // Clears the tag mapBindings relied on to find the root, once the root has been captured.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
