package app.dashboard;

import android.content.Context;

import app.ui.listeners.ScoreCallback;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.InviteUserModelBuilder;
import com.ixbelio.android.epoxy.RequestedUserInviteEpoxyModel;
import com.ixbelio.android.model.Invite;
import com.ixbelio.android.model.TeamsData;

import java.util.ArrayList;
import java.util.List;

    /**
     * Builds invite and team lists. Each invite model is given its index in the source list as its
     * position.
     */
    public class InviteListController extends EpoxyAdapter {
        Context context;

        ScoreCallback listener;

        public InviteListController(Context context, ScoreCallback listener) {
            this.context = context;
            this.listener = listener;
            enableDiffing();
        }

        public void buildInviteModels(List<Invite> invites) {
            removeAllModels();
            for (int i = 0; i < invites.size(); i++) {

                addModel(new RequestedUserInviteEpoxyModel()
                        .setContext(context)
                        .setInvite(invites.get(i))
                        .setInviteTeamMemberScreen(true)
                        .setPosition(i)
                );
            }
        }

        public void buildInviteModelsWithListener(List<Invite> invites) {
            removeAllModels();

            for (int i = 0; i < invites.size(); i++) {
                addModel(new RequestedUserInviteEpoxyModel()
                        .setContext(context)
                        .setInvite(invites.get(i))
                        .setPosition(i)

                        .setChallengeListener(listener)
                        .setPosition(i)
                );
            }
        }

        /**
         * Each team becomes an Invite for display only. The team name goes in userName, and the
         * leader and strength go in userEmail. For example, leader Sam with strength 5 gives
         * "Leader: Sam, Strength: 5". Unlike the other builders, this does not call P() first.
         */
        public void buildTeamInviteModels(List<TeamsData> invites) {
            List<Invite> inviteList = new ArrayList<>();

            for (int i = 0; i < invites.size(); i++) {
                Invite invite = new Invite();
                invite.userName = invites.get(i).teamName;
                invite.userEmail = "Leader: " + invites.get(i).teamLeaderName + ", Strength: " + invites.get(i).teamStrength;
                inviteList.add(invite);
            }

            for (int i = 0; i < inviteList.size(); i++) {
                addModel(new RequestedUserInviteEpoxyModel()
                        .setContext(context)
                        .setInvite(inviteList.get(i))
                        .setInviteTeamMemberScreen(true)
                        .setPosition(i)
                );
            }
        }

        public void buildTeamModels(List<TeamsData> teams) {
            removeAllModels();
            for (int i = 0; i < teams.size(); i++) {

                addModel(new InviteUserModelBuilder()
                        .setContext(context)
                        .setTeamsData(teams.get(i))
                        .setChallengeListener(listener)
                );
            }
        }

        /**
         * Uses the same index for both calls, so pos must be a valid position in E.
         */
        public void removeItem(int pos) {
            models.remove(pos);
            notifyItemRemoved(pos);
        }
    }
