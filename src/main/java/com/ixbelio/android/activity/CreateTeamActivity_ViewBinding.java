package com.ixbelio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextViewNormal;

import w4.b_2;
import w4.c_2;

public class CreateTeamActivity_ViewBinding implements Unbinder {
   private CreateTeamActivity target;

   /**
    * Kept so unbind can detach the click listener after the field btnCreateTeam is nulled.
    */
   private View viewBtnCreateTeam;

   public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View view) {
      this.target = target;

      target.infoText = c_2.d(view, R.id.info_text, "field 'infoText'", TextView.class);
      target.teamName = c_2.d(view, R.id.team_name, "field 'teamName'", EditText.class);
      View view3 = c_2.c(view, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onViewClicked'");
      target.btnCreateTeam = c_2.a(view3, R.id.btn_create_team, "field 'btnCreateTeam'", Button.class);
      viewBtnCreateTeam = view3;
      // The listener captures target, so it keeps the activity reachable until unbind removes it.
      view3.setOnClickListener(new b_2() {
         @Override
         public void b(View v) {
            target.onViewClicked();
         }
      });
      target.snackBarContent = c_2.c(view, android.R.id.content, "field 'snackBarContent'");
      target.btnBack = c_2.d(view, R.id.back, "field 'btnBack'", AppCompatImageView.class);
      target.txtChallengeTitle = c_2.d(view, R.id.txt_challenge_title, "field 'txtChallengeTitle'", CustomTextViewNormal.class);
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
