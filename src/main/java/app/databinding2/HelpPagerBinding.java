package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class HelpPagerBinding extends PagerCarouselBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.back, 1);
		viewIdMap.put(R.id.title, 2);
		viewIdMap.put(R.id.help, 3);
		viewIdMap.put(R.id.div1, 4);
		viewIdMap.put(R.id.viewpager, 5);
	}

	public HelpPagerBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root at 0 plus the five ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
	}

	private HelpPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view type in the layout; a mismatch throws ClassCastException
		// here.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0, since no local fields are passed to super.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so a rebind only resets the flag.
			this.dirtyFlags = 0;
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
