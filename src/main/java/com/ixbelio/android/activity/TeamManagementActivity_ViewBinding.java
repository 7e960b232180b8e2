package com.ixbelio.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.Button.Button;
import com.ixbelio.android.customViews.CustomTextViewNormal;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamManagementActivity_ViewBinding implements Unbinder {
   private TeamManagementActivity target;

   private View viewBack;

   public TeamManagementActivity_ViewBinding(final TeamManagementActivity target, View view) {
      this.target = target;

      target.empty_state = Utils.findRequiredView(view, R.id.empty_state, "field 'empty_state'");
      target.snackBarContent = Utils.findRequiredView(view, android.R.id.content, "field 'snackBarContent'");
      target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
      target.actionBtn = Utils.findRequiredViewAsType(view, R.id.action_btn, "field 'actionBtn'", TextView.class);
      target.addTeamTitle = Utils.findRequiredViewAsType(view, R.id.add_team_title, "field 'addTeamTitle'", TextView.class);
      target.addEmailInvite = Utils.findRequiredViewAsType(view, R.id.add_email_invite, "field 'addEmailInvite'", TextView.class);
      target.showAll = Utils.findRequiredViewAsType(view, R.id.show_all, "field 'showAll'", TextView.class);
      target.teamRequestedText = Utils.findRequiredViewAsType(view, R.id.team_requested_text, "field 'teamRequestedText'", TextView.class);
      target.totalTeam = Utils.findRequiredViewAsType(view, R.id.total_team, "field 'totalTeam'", TextView.class);
      target.searchText = Utils.findRequiredViewAsType(view, R.id.search_text, "field 'searchText'", TextView.class);
      target.searchTextDefault = Utils.findRequiredViewAsType(view, R.id.search_text_default, "field 'searchTextDefault'", TextView.class);
      target.searchHint = Utils.findRequiredViewAsType(view, R.id.search_hint, "field 'searchHint'", TextView.class);
      target.headerLayout = Utils.findRequiredViewAsType(view, R.id.header_layout, "field 'headerLayout'", ConstraintLayout.class);
      target.btnCreateTeam = Utils.findRequiredViewAsType(view, R.id.btn_create_team, "field 'btnCreateTeam'", Button.class);
      target.maxTeam = Utils.findRequiredViewAsType(view, R.id.max_team, "field 'maxTeam'", CustomTextViewNormal.class);
      target.contactSearch = Utils.findRequiredViewAsType(view, R.id.contact_search, "field 'contactSearch'", EditText.class);
      target.contactsList = Utils.findRequiredViewAsType(view, R.id.contacts_list, "field 'contactsList'", RecyclerView.class);
      target.inviteNewEmail = Utils.findRequiredViewAsType(view, R.id.invite_new_email, "field 'inviteNewEmail'", AppCompatEditText.class);
      target.layoutCreateTeam = Utils.findRequiredViewAsType(view, R.id.layout_create_team, "field 'layoutCreateTeam'", LinearLayout.class);
      target.layoutInviteByEmail = Utils.findRequiredViewAsType(view, R.id.layout_invite_by_email, "field 'layoutInviteByEmail'", LinearLayout.class);
      target.txtChallengeTitle = Utils.findRequiredViewAsType(view, R.id.txt_challenge_title, "field 'txtChallengeTitle'", CustomTextViewNormal.class);
      View back = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
      viewBack = back;
      back.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked();
         }
      });
   }

   @Override
   public void unbind() {
      TeamManagementActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.empty_state = null;
      target.snackBarContent = null;
      target.titleText = null;
      target.actionBtn = null;
      target.addTeamTitle = null;
      target.addEmailInvite = null;
      target.showAll = null;
      target.teamRequestedText = null;
      target.totalTeam = null;
      target.searchText = null;
      target.searchTextDefault = null;
      target.searchHint = null;
      target.headerLayout = null;
      target.btnCreateTeam = null;
      target.maxTeam = null;
      target.contactSearch = null;
      target.contactsList = null;
      target.inviteNewEmail = null;
      target.layoutCreateTeam = null;
      target.layoutInviteByEmail = null;
      target.txtChallengeTitle = null;

      viewBack.setOnClickListener(null);
      viewBack = null;
   }
}
