package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class TabbedPagerBinding2 extends MyConsultsBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		// Five slots: root 0, the app bar include 1, ids 2 to 4. The include inside slot 0 fills
		// slot 1.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.setIncludes(0, new String[]{"top_app_bar_layout_with_dependents"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout_with_dependents});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tabLayout, 2);
		viewIdMap.put(R.id.viewPager, 3);
		viewIdMap.put(R.id.progress, 4);
	}

	public TabbedPagerBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private TabbedPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (android.widget.ProgressBar) bindings[4], (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2], (app.ui.binding.ImageTextLinearBaseBinding) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links the app bar child to this binding, so its rebind requests go through this one.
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
		// The child is invalidated too, so a full rebind also refreshes the app bar.
		this.emptyState.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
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
