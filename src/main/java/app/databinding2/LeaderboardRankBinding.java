package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class LeaderboardRankBinding extends MembersLeaderboardBinding  {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIdMap;


	private final RelativeLayout rootLayout8;
	private long dirtyFlags = -1;

	static {
		// Seven slots: root 0, include 1, ids 2 to 6. The include inside slot 0 becomes slot 1,
		// which is cast to the rank child binding.
		includedLayouts = new ViewDataBinding.IncludedLayouts(7);
		includedLayouts.setIncludes(0, new String[]{"show_rank_layout"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.show_rank_layout});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.user_profile_section, 2);
		viewIdMap.put(R.id.crown_icon, 3);
		viewIdMap.put(R.id.user_profile, 4);
		viewIdMap.put(R.id.name, 5);
		viewIdMap.put(R.id.steps_covered, 6);
	}

	public LeaderboardRankBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	private LeaderboardRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (app.databinding2.RelativeItemBinding) bindings[1], (android.widget.TextView) bindings[6], (com.github.siyamed.shapeimageview.CircularImageView) bindings[4], (android.widget.LinearLayout) bindings[2]);
		this.rootLayout8 = (RelativeLayout) bindings[0];
		this.rootLayout8.setTag(null);
		// Rebind requests from the child then go through this binding.
		this.setContainedBinding(avatar);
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
		// Pending work in the child counts as pending here, even when this binding's own flag is
		// clear.
		if (this.avatar.hasPendingBindings()) {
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
		this.avatar.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.avatar);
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
