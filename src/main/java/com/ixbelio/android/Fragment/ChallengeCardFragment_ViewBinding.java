package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.utils.ArcProgressStackView;
import com.ixbelio.android.utils.HorizontalMilestoneView;

import butterknife.internal.Utils;

/**
 * Copies each view of the challenge card layout into the fragment's fields, and clears them on
 * unbind. Each field is tied to one R.id, so renaming a field or an id means changing both this
 * constructor and unbind.
 */
public class ChallengeCardFragment_ViewBinding implements Unbinder {
  private ChallengeCardFragment target;

  public ChallengeCardFragment_ViewBinding(ChallengeCardFragment target, View source) {
    this.target = target;

    // Light and dark variants are bound from separate ids under the same source view: cardTitle
    // and cardTitleDark, seeDetail and seeDetailDark, and the two arc progress views. Both
    // versions are assigned on every bind.
    target.challengeCard = Utils.findRequiredViewAsType(source, R.id.challenge_card, "field 'challengeCard'", ConstraintLayout.class);
    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIcon'", AppCompatImageView.class);
    target.joinTeam = Utils.findRequiredView(source, R.id.join_team, "field 'joinTeam'");
    target.diwaliChallengeCard = Utils.findRequiredView(source, R.id.diwali_challenge_card, "field 'diwaliChallengeCard'");
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardTitleDark = Utils.findRequiredViewAsType(source, R.id.dark_card_title, "field 'cardTitleDark'", TextView.class);
    target.txtMileStoneReached = Utils.findRequiredViewAsType(source, R.id.txt_milestone_reached, "field 'txtMileStoneReached'", TextView.class);
    target.txtMileStoneTotal = Utils.findRequiredViewAsType(source, R.id.txt_milestone_total, "field 'txtMileStoneTotal'", TextView.class);
    target.txtMileStoneSubtTxt = Utils.findRequiredViewAsType(source, R.id.txt_milestone_sub_text, "field 'txtMileStoneSubtTxt'", TextView.class);
    target.txtMileStoneUnit = Utils.findRequiredViewAsType(source, R.id.txt_milestone_unit, "field 'txtMileStoneUnit'", TextView.class);
    target.cardTxtFooter = Utils.findRequiredViewAsType(source, R.id.card_txt_footer, "field 'cardTxtFooter'", TextView.class);
    target.txtDaysCount = Utils.findRequiredViewAsType(source, R.id.txt_days_count, "field 'txtDaysCount'", TextView.class);
    target.txtDaysLeft = Utils.findRequiredViewAsType(source, R.id.txt_days_left, "field 'txtDaysLeft'", TextView.class);
    target.cardCompanyLogo = Utils.findRequiredViewAsType(source, R.id.card_company_logo, "field 'cardCompanyLogo'", AppCompatImageView.class);
    target.cardCompanyLogoDark = Utils.findRequiredViewAsType(source, R.id.dark_card_icon, "field 'cardCompanyLogoDark'", AppCompatImageView.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.footerTextView, "field 'footerTextView'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle1 = Utils.findRequiredViewAsType(source, R.id.subTitle1, "field 'subTitle1'", TextView.class);
    target.subTitle2 = Utils.findRequiredViewAsType(source, R.id.subTitle2, "field 'subTitle2'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.calenderIcon = Utils.findRequiredViewAsType(source, R.id.calendar_icon, "field 'calenderIcon'", AppCompatImageView.class);
    target.darkkCardText = Utils.findRequiredViewAsType(source, R.id.dark_card_text, "field 'darkkCardText'", TextView.class);
    target.txtDaysCountDark = Utils.findRequiredViewAsType(source, R.id.txt_days_count_dark, "field 'txtDaysCountDark'", TextView.class);
    target.txtDaysLeftDark = Utils.findRequiredViewAsType(source, R.id.txt_days_left_dark, "field 'txtDaysLeftDark'", TextView.class);
    target.seeDetail = Utils.findRequiredViewAsType(source, R.id.see_detail, "field 'seeDetail'", TextView.class);
    target.seeDetailDark = Utils.findRequiredViewAsType(source, R.id.see_detail_dark, "field 'seeDetailDark'", TextView.class);
    target.mArcProgressStackView = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'mArcProgressStackView'", ArcProgressStackView.class);
    target.timerArcChallengeCard = Utils.findRequiredViewAsType(source, R.id.timer_rl, "field 'timerArcChallengeCard'", RelativeLayout.class);
    target.milestoneView = Utils.findRequiredViewAsType(source, R.id.horizontal_milestone, "field 'milestoneView'", HorizontalMilestoneView.class);
    target.darkArcProgress = Utils.findRequiredViewAsType(source, R.id.dark_arc_progress, "field 'darkArcProgress'", ArcProgressStackView.class);
    target.darkLayoutArc = Utils.findRequiredViewAsType(source, R.id.dark_layout_arc, "field 'darkLayoutArc'", RelativeLayout.class);
    target.darkCardSubTitle = Utils.findRequiredViewAsType(source, R.id.dark_card_sub_title, "field 'darkCardSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing this.target before the fields are touched means a
    // second call hits the null check and throws, instead of silently clearing again.
    ChallengeCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view from the layout, and any later use of these fields
    // sees null. This list must match the constructor's assignments one for one, or a view stays
    // referenced.
    target.challengeCard = null;
    target.cardIcon = null;
    target.joinTeam = null;
    target.diwaliChallengeCard = null;
    target.cardTitle = null;
    target.cardTitleDark = null;
    target.txtMileStoneReached = null;
    target.txtMileStoneTotal = null;
    target.txtMileStoneSubtTxt = null;
    target.txtMileStoneUnit = null;
    target.cardTxtFooter = null;
    target.txtDaysCount = null;
    target.txtDaysLeft = null;
    target.cardCompanyLogo = null;
    target.cardCompanyLogoDark = null;
    target.footerTextView = null;
    target.create = null;
    target.title = null;
    target.subTitle1 = null;
    target.subTitle2 = null;
    target.date = null;
    target.calenderIcon = null;
    target.darkkCardText = null;
    target.txtDaysCountDark = null;
    target.txtDaysLeftDark = null;
    target.seeDetail = null;
    target.seeDetailDark = null;
    target.mArcProgressStackView = null;
    target.timerArcChallengeCard = null;
    target.milestoneView = null;
    target.darkArcProgress = null;
    target.darkLayoutArc = null;
    target.darkCardSubTitle = null;
  }
}
