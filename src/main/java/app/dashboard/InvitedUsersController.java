package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.models.ReferralViewHolder;
import app.epoxy.models.RewardsViewHolder;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Referrals;
import com.ixbelio.android.model.RewardsInfo;

import java.util.List;

/**
 * Binds Referrals with ReferralViewHolder and RewardsInfo with RewardsViewHolder. Referral rows
 * use list_item_invited_user and reward rows use list_item_invited_meta.
 */
public class InvitedUsersController extends app.tree.TreeAdapter<Referrals, RewardsInfo, ReferralViewHolder, RewardsViewHolder> {

    private LayoutInflater inflater;

    public InvitedUsersController(Context context, List<Referrals> referrals) {
        super(referrals);
        // A single inflater from the given context is reused for both row layouts.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindChildViewHolder(RewardsViewHolder holder, int sectionPosition, int itemPosition, RewardsInfo item) {
        holder.bindReward(item);
    }

    @Override
    public void onBindParentViewHolder(ReferralViewHolder holder, int sectionPosition, Referrals section) {
        holder.bindReferral(section);
    }

    @Override
    public RewardsViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent for layout params but is not attached, as
        // RecyclerView requires.
        View rewardView = inflater.inflate(R.layout.list_item_invited_meta, parent, false);
        return new RewardsViewHolder(rewardView);
    }

    @Override
    public ReferralViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        View sectionView = inflater.inflate(R.layout.list_item_invited_user, parent, false);
        return new ReferralViewHolder(sectionView);
    }
}
