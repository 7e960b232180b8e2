package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class ComposeContainerBinding extends RequestPaymentBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Only the compose view has an id, and slot 0 is the root, so there are two slots.
		viewIdMap.put(R.id.compose_view, 1);
	}

	public ComposeContainerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
	}

	private ComposeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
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
			// No local fields are passed to super, so the only flag is bit 0.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// No variables are bound, so clearing the flag is all a rebind does.
		synchronized (this) {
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
