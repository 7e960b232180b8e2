package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class DashboardOnlineBinding2 extends RefreshableListBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		// Four slots: root 0, the app bar include 1, and ids 2 and 3.
		includedLayouts = new ViewDataBinding.IncludedLayouts(4);
		includedLayouts.setIncludes(0, new String[]{"top_app_bar_layout_with_dependents"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout_with_dependents});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.swipeRefreshLayout, 2);
		viewIdMap.put(R.id.dashboard_online, 3);
	}

	public DashboardOnlineBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	private DashboardOnlineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (app.ui.binding.ImageTextLinearBaseBinding) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setContainedBinding(emptyState);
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
		// Checked outside the lock, because the child keeps its own flags.
		if (this.emptyState.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit above the single local field passed to super: 1 << 1 = 2.
			this.dirtyFlags = 2;
		}
		this.emptyState.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared before the app bar child runs, because this binding has no variables of its
			// own to bind.
			this.dirtyFlags = 0;
		}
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
