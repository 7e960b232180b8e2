package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Player screen binding that owns the included top app bar binding.
 */
public class PodcastPlayerBinding extends ProgressListBinding11{

    private long dirtyFlags = -1L;
    /*
    * Included layouts of this binding.
    * */
    private static final ViewDataBinding.IncludedLayouts includes;

    /*
    * This is for the view id's that we have in resource file
    * */
    private static final SparseIntArray viewIds;

    /*
    * R.layout.top_app_bar_layout is included at index 2 inside the view at index 1.
    * */
    static {
        // Size 11 must equal the mapBindings count: root 0, player layout 1, include 2, ids 3 to
        // 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[] {"top_app_bar_layout"},
                new int[] {2},
                new int[] {R.layout.top_app_bar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recylerView_fitness,3);
        viewIds.put(R.id.progress,4);
        viewIds.put(R.id.player,5);
        viewIds.put(R.id.playerProgress ,6);
        viewIds.put(R.id.cur_podcast ,7);
        viewIds.put(R.id.duration ,8);
        viewIds.put(R.id.ivPlayPause ,9);
        viewIds.put(R.id.iv_next ,10);
    }

    /*
     * Root LinearLayout and the RelativeLayout holding the included layout
     */
    private final LinearLayout rootLayout;
    private final RelativeLayout playerLayout;

    /*
    * Maps the views of the layout and passes them to the main constructor
    * */
    public PodcastPlayerBinding(DataBindingComponent component, View view){
        // The same 11 as the IncludedLayouts size.
        this(component,view, ViewDataBinding.mapBindings(component,view,11,includes,viewIds));
    }

    /*
    * Main constructor
    * */
    private PodcastPlayerBinding(DataBindingComponent component, View view, Object[] objects){
        // 1 observed field, the included headerBinding. Arguments follow the parent's order, so
        // objects[7] comes first.
        super(component,view,1,
                (TextView) objects[7],
                (TextView) objects[8],
                (ImageLabelBaseBinding) objects[2] ,
                (ImageView) objects[10] ,
                (ImageView) objects[9] ,
                (LinearLayout)objects[5] ,
                (LinearProgressIndicator)objects[6] ,
                (ProgressBar) objects[4] ,
                (RecyclerView) objects[3]);
        // Needs headerBinding set by super. The include's rebind requests then go through this
        // binding.
        setContainedBinding(this.headerBinding);
        /*
        * Root layout and player layout get no tag.
        * */
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.playerLayout = (RelativeLayout) objects[1];
        // Index 1 has no viewIds entry. It is mapped because it hosts the include.
        this.playerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending while either binding is dirty.
        if(this.headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending work in this pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Bit 0 is used by the observed field, so the full-invalidate flag is bit 1, value 2.
            this.dirtyFlags = 2L;
        }
        // Invalidated before requestRebind, so the coming pass also rebinds the include.
        this.headerBinding.invalidateAll();
        requestRebind();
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
