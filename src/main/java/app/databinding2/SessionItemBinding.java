package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for a layout with no variables: it maps the views and only tracks whether a rebind is
 * pending.
 */
public class SessionItemBinding extends VideoPlayerBinding3 {
    // Variables
    private long dirtyFlags = -1L;

    // Binding Include Array
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View Ids Array
    private static final SparseIntArray viewIds = new SparseIntArray();

    // Static variables
    static {
        viewIds.put(R.id.session_start,1);
        viewIds.put(R.id.session_end,2);
        viewIds.put(R.id.player,3);
        viewIds.put(R.id.image,4);
        viewIds.put(R.id.title,5);
        viewIds.put(R.id.subItemName,6);
        viewIds.put(R.id.duration,7);
        viewIds.put(R.id.linearLayout,8);
        viewIds.put(R.id.eye,9);
        viewIds.put(R.id.no_of_viewers,10);
    }

    // Root FrameLayout
    private final FrameLayout rootLayout;

    // Constructor
    public SessionItemBinding(DataBindingComponent component, View view){
        // 11 slots: the root at 0 plus the ten ids above, 1 to 10. Any index added above 10 needs
        // this count raised.
        this(component,view, ViewDataBinding.mapBindings(component, view, 11, includes, viewIds));
    }

    // Constructor SessionItemBinding
    private SessionItemBinding(DataBindingComponent component,
                               View view,
                               Object[] objects){
        // Arguments follow the parent's parameter order, not index order. Each cast must match
        // that view's viewIds index, or inflation throws ClassCastException.
        super(component,view,0,
                (TextView) objects[7] , // duration
                (ImageView) objects[9], //eye
                (ImageView) objects[4], //image
                (LinearLayout) objects[8], //linear layout
                (TextView) objects[10], //no of viewers
                (PlayerView) objects[3], //player
                (View) objects[2], //session end
                (View) objects[1], //session start
                (TextView) objects[6], //sub item name
                (TextView) objects[5]); //title
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
