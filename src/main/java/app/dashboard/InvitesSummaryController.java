package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.OpdInviteStatusEpoxyModel2;
import com.ixbelio.android.epoxy.OpdInviteTopRewardModel;
import com.ixbelio.android.model.InvitesList;

    /**
     * Builds the invite summary: one reward model first, then one status model per referral, in
     * list order.
     */
    public class InvitesSummaryController extends EpoxyAdapter {
        Context context;

        public InvitesSummaryController(Context context) {
            this.context = context;

        }

        public void buildSummaryModels(InvitesList invitesList) {
            removeAllModels();


                addModel(new OpdInviteTopRewardModel()
                        .setInvites(invitesList.invites)
                        .setSuccessful(invitesList.successful)
                        .setReward(invitesList.reward)
                );

                // An empty referrals list shows only the summary model. A null list throws here.
                for (int i = 0; i < invitesList.referrals.size(); i++) {

                    addModel(new OpdInviteStatusEpoxyModel2()
                            .setReferrals(invitesList.referrals.get(i))
                    );

                }
            }
        }
