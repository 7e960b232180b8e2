package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class HospitalListBinding extends ScrollableFormBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.cardview_hospital, 1);
		viewIdMap.put(R.id.hospital, 2);
		viewIdMap.put(R.id.drop_down_imageView_hospital, 3);
		viewIdMap.put(R.id.expandableView_hospital, 4);
		viewIdMap.put(R.id.view2, 5);
		viewIdMap.put(R.id.search_hospital, 6);
		viewIdMap.put(R.id.view3, 7);
		viewIdMap.put(R.id.scrollView_hospital, 8);
		viewIdMap.put(R.id.parent1_hospital, 9);
	}

	public HospitalListBinding(DataBindingComponent bindingComponent, View root) {
		// Ten slots: the root at 0 plus the nine ids above. The super call lists them in its own
		// order, so each cast is tied to its view by slot number, not by argument position.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
	}

	private HospitalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[9], (android.widget.ScrollView) bindings[8], (android.widget.EditText) bindings[6], (android.view.View) bindings[5], (android.view.View) bindings[7]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's layout marker tag, and setRootTag then stores this binding on the root
		// view.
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
