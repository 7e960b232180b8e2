package app.databinding2;

import android.view.View;


/**
 * Binds the leaderboard layout. Its root and its first inner layout each hold one included layout,
 * and each included layout has its own child binding.
 */
public class ChallengeLeaderboardBindingImpl extends SmartWatchLeaderBoardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot count passed to mapBindings, so slots run 0 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 includes top_app_bar_layout, and that child binding goes in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"top_app_bar_layout"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        // The layout in slot 1 includes layout_yourself_leaderboard, and that child binding goes
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_yourself_leaderboard"},
            new int[] {3},
            new int[] {com.ixbelio.android.R.layout.layout_yourself_leaderboard});
        // Plain views found by id fill slots 4 to 17. Each slot number here must match the index
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.icon, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.win_excting_gift, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.users_playing_section, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.users_playing, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.challengers_text, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.step_a_thon_card, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.div1, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.challenge_leaderboard_title_section, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.leaderboard_icon, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.challengeLeaderBoard, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.total_playing, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.user, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.ranking_number, 16);
        sViewsWithIds.put(com.ixbelio.android.R.id.recycler_view, 17);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ChallengeLeaderboardBindingImpl(androidx.databinding.DataBindingComponent        bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChallengeLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why
        // bindings[13] comes first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (app.databinding2.AvatarCardBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both child bindings so they follow this binding's lifecycle.
        setContainedBinding(this.cardHeaderBinding);
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked outside the lock. Any pending child makes this binding
        // pending too.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (cardHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. Both children are invalidated as well so they
                // rebind together with this one.
                mDirtyFlags = 0x4L;
        }
        itemBinding.invalidateAll();
        cardHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll during the run leaves
            // a fresh pending bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemBinding);
        executeBindingsOn(cardHeaderBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
