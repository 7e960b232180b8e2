package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class EarningsBinding extends PastEarningItemBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.shadow_past_earnings_bar, 1);
		viewIdMap.put(R.id.month_name, 2);
		viewIdMap.put(R.id.arrow_icon, 3);
		viewIdMap.put(R.id.progress_bar, 4);
		viewIdMap.put(R.id.star_icon, 5);
		viewIdMap.put(R.id.task_completed_recycler_view, 6);
		viewIdMap.put(R.id.task_section, 7);
		viewIdMap.put(R.id.task_completed, 8);
		viewIdMap.put(R.id.total_tasks, 9);
		viewIdMap.put(R.id.total_earnings_label, 10);
		viewIdMap.put(R.id.fitcoin_icon, 11);
		viewIdMap.put(R.id.total_earnings, 12);
		viewIdMap.put(R.id.show_past_tasks_section, 13);
		viewIdMap.put(R.id.div, 14);
		viewIdMap.put(R.id.flowLayout, 15);
	}

	public EarningsBinding(DataBindingComponent bindingComponent, View root) {
		// Sixteen slots: the root at 0 plus the fifteen ids above, so the largest index (15) plus
		// one. Adding an id means raising this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
	}

	private EarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 goes to super as the root ConstraintLayout. This class keeps no root field of its
		// own and uses the inherited rootLayout below.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.view.View) bindings[14], (android.widget.ImageView) bindings[11], (com.nex3z.flowlayout.FlowLayout) bindings[15], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[4], (com.melsania.helper.view.ShadowView) bindings[1], (android.widget.LinearLayout) bindings[13], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]);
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
			// Bit 0, since no local fields are passed to super. Nothing is bound, so
			// executeBindings only resets it.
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
