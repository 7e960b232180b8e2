package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class FitnessDashboardBinding extends ChallengesFitnessDeviceBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout smartWatchDisplayLayout;

	private final ConstraintLayout infoAppBarLayout;
	private long dirtyFlags = -1;

	static {
		// Eight slots: 0 and 1 are the two layouts, 2 and 3 the includes, 4 to 7 the ids below.
		// This count, the one in mapBindings and the largest index plus one must agree.
		includedLayouts = new ViewDataBinding.IncludedLayouts(8);
		// The include inside slot 0 fills slot 2, and the one inside slot 1 fills slot 3. The
		// constructor casts those slots to the child binding types.
		includedLayouts.setIncludes(0, new String[]{"top_app_bar__with_info_icon_layout"}, new int[]{2}, new int[]{com.ixbelio.android.R.layout.top_app_bar__with_info_icon_layout});
		includedLayouts.setIncludes(1, new String[]{"fitness_smart_watch_top_display"}, new int[]{3}, new int[]{com.ixbelio.android.R.layout.fitness_smart_watch_top_display});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.progressBar, 4);
		viewIdMap.put(R.id.swipeRefreshLayout, 5);
		viewIdMap.put(R.id.parentLayout, 6);
		viewIdMap.put(R.id.recyclerView, 7);
	}

	public FitnessDashboardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	private FitnessDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (app.databinding2.CircularProgressBinding) bindings[3], (androidx.core.widget.NestedScrollView) bindings[6], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (app.databinding2.IconTextBinding2) bindings[2]);
		this.setContainedBinding(emptyState);

		this.infoAppBarLayout = (ConstraintLayout) bindings[0];
		this.infoAppBarLayout.setTag(null);
		this.smartWatchDisplayLayout = (ConstraintLayout) bindings[1];
		this.smartWatchDisplayLayout.setTag(null);
		this.setContainedBinding(toolbar);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}

		if (this.emptyState.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit above the two local fields passed to super: 1 << 2 = 4.
			this.dirtyFlags = 4;
		}
		this.toolbar.invalidateAll();
		this.emptyState.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared before the children run, because this binding has no variables of its own to
			// bind.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.toolbar);
		ViewDataBinding.executeBindingsOn(this.emptyState);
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
