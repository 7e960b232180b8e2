package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class OnboardingBinding extends HowItWorksFitnessBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.screenPager, 1);
		viewIdMap.put(R.id.close_btn, 2);
		viewIdMap.put(R.id.tabIndicator, 3);
		viewIdMap.put(R.id.buttons_section, 4);
		viewIdMap.put(R.id.start_now_btn, 5);
		viewIdMap.put(R.id.next_and_skip_section, 6);
		viewIdMap.put(R.id.skip_button, 7);
		viewIdMap.put(R.id.next_btn, 8);
	}

	public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root at 0 plus the eight ids above. Each index must match the cast at
		// that slot in the super call.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
	}

	private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[0], (androidx.viewpager.widget.ViewPager) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]);
		// rootLayout is set by super from slot 0. Its layout marker tag is cleared before
		// setRootTag registers this binding on the root view.
		((android.view.View) bindings[0]).setTag(null);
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
