package com.ixbelio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextViewNormal;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateTeamActivity_ViewBinding implements Unbinder {
   private CreateTeamActivity target;

   /**
    * Kept so unbind can detach the click listener after the field btnCreateTeam is nulled.
    */
   private View viewBtnCreateTeam;

   public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View view) {
      this.target = target;

      target.infoText = Utils.findRequiredViewAsType(view, R.id.info_text, "field 'infoText'", TextView.class);
      target.teamName = Utils.findRequiredViewAsType(view, R.id.team_name, "field 'teamName'", EditText.class);
      View view3 = Utils.findRequiredView(view, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onViewClicked'");
      target.btnCreateTeam = Utils.castView(view3, R.id.btn_create_team, "field 'btnCreateTeam'", Button.class);
      viewBtnCreateTeam = view3;
      // The listener captures target, so it keeps the activity reachable until unbind removes it.
      view3.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked();
         }
      });
      target.snackBarContent = Utils.findRequiredView(view, android.R.id.content, "field 'snackBarContent'");
      target.btnBack = Utils.findRequiredViewAsType(view, R.id.back, "field 'btnBack'", AppCompatImageView.class);
      target.txtChallengeTitle = Utils.findRequiredViewAsType(view, R.id.txt_challenge_title, "field 'txtChallengeTitle'", CustomTextViewNormal.class);
   }

   @Override
   public void unbind() {
      CreateTeamActivity target = this.target;
      // target is cleared before the fields, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.infoText = null;
      target.teamName = null;
      target.btnCreateTeam = null;
      target.snackBarContent = null;
      target.btnBack = null;
      target.txtChallengeTitle = null;

      // Detaching releases the listener's reference to the activity. This must run before
      // viewBtnCreateTeam is nulled.
      viewBtnCreateTeam.setOnClickListener(null);
      viewBtnCreateTeam = null;
   }
}
