package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.nex3z.flowlayout.FlowLayout;

public class TimelineCardBinding2 extends TimelineCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no id entry. The FlowLayout there is found through its layout tag, which is
        // why tagLayout's tag is cleared in the constructor.
        viewsWithIds.put(com.ixbelio.android.R.id.timelineView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.cardView2, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.linearLayout18, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.week_time_tv, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.week_title_tv, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.textView201, 7);
        viewsWithIds.put(com.ixbelio.android.R.id.view26, 8);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TimelineCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the tagged view at 1, and the ids at 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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

    private TimelineCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view at that slot.
        super(
                bindingComponent,
                root,
                0,
                (CardView) views[3],
                (FlowLayout) views[1],
                (LinearLayout) views[4],
                (TextView) views[7],
                (TimelineView) views[2],
                (View) views[8],
                (TextView) views[5],
                (TextView) views[6]
        );
        // This must run after super, because tagLayout is the superclass field set from views[1].
        tagLayout.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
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
