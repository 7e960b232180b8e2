package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class ConfirmDialogBinding extends EmailNotFoundDialogBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imageView28, 1);
		viewIdMap.put(R.id.textView39, 2);
		viewIdMap.put(R.id.message_tv, 3);
		viewIdMap.put(R.id.view17, 4);
		viewIdMap.put(R.id.view18, 5);
		viewIdMap.put(R.id.continue_tv, 6);
		viewIdMap.put(R.id.cancel_tv, 7);
	}

	public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
		// Eight slots: the root at 0 plus the seven ids above. If a view's type changes in the
		// layout, the matching cast in the constructor throws ClassCastException.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.view.View) bindings[4], (android.view.View) bindings[5]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Removes the layout marker tag from the root before setRootTag registers this binding on
		// it.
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
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// There are no variables, so a rebind only resets the flag.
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
