package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.activity.RewardsProductDescriptionActivity;
import com.ixbelio.android.activity.TasksActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.DashBoardElement;
import com.melsania.helper.intents.Actions;

import app.ui3.IconResolver;
import app.chat.options.OptionPickerDialog;
import app.chat2.Question;
import app.ui.listeners.ScreenActionCallback;
import listeners.ActivityClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard quick action tile. A tap logs an analytics event, then routes by
 * cardDirective.actionType; native and bot actions are further routed by cardType.
 */
public abstract class QuickActionEpoxyModel extends EpoxyModelWithHolder<QuickActionEpoxyModel.QuickActionEpoxyHolder> {

    DashBoardElement dashBoardElement;

    ScreenActionCallback dashboardNavigator;

    androidx.fragment.app.FragmentManager fragmentManager;

    ActivityClickListener mealLogListener;

    @Override
    public void bind(QuickActionEpoxyHolder holder) {
        holder.title.setText(dashBoardElement.label);
        // With a null icon name the image view is left as its previous bind set it.
        if (dashBoardElement.icon != null) holder.imageView.setImageResource(IconResolver.getQuickActionIcon(dashBoardElement.icon));

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // org.json drops a key whose value is null, so a missing ctaType or verticalName
                // leaves that key out of the event.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("CTAType", dashBoardElement.ctaType);
                    properties.put("VerticalName", dashBoardElement.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event is tracked on every tap, even when nothing opens afterwards.
                Visit.getInstance().trackEvent(dashBoardElement.eventName, properties);
                // Without a directive the tap only tracks. With one, actionType, and cardType for
                // native or bot, are dereferenced and must be non-null.
                if (dashBoardElement.cardDirective != null) {
                    // native and bot cards open the screen that matches their card type
                    if (dashBoardElement.cardDirective.actionType.equalsIgnoreCase("native") || dashBoardElement.cardDirective.actionType.equalsIgnoreCase("bot")) {

                        // Matching ignores case. A cardType not listed here falls through and does
                        // nothing.
                        if (dashBoardElement.cardType.equalsIgnoreCase("health-data")) {
                            Intent i = new Intent(holder.title.getContext(), HealthDataActivity.class);
                            holder.title.getContext().startActivity(i);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("meal-log")) {
                            new OptionPickerDialog(holder.imageView.getContext(), mealLogListener);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("products")) {
                            dashboardNavigator.onScreenCleared();
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("earn-more")) {
                            Intent i = new Intent(holder.imageView.getContext(), TasksActivity.class);
                            holder.imageView.getContext().startActivity(i);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("diagnostics")) {
                            Intent dashboardIntent = new Intent(holder.imageView.getContext(), DashboardActivity.class);
                            holder.imageView.getContext().startActivity(dashboardIntent);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("con-offline")) {
                            Intent intent = new Intent(holder.imageView.getContext(), ConsultationActivity.class);
                            // Offline consults always allow search, unlike con-online, which takes
                            // allowSearch from the element.
                            intent.putExtra("allowSearch", true);
                            holder.imageView.getContext().startActivity(intent);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("con-online")) {
                            // Both branches send the same extras; showVerticals only picks the
                            // target screen.
                            if (dashBoardElement.showVerticals) {
                                Intent i = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                                i.putExtra("t", dashBoardElement.prereqsType);
                                i.putExtra("allowSearch", dashBoardElement.allowSearch);
                                // verticalId travels as a string under hv, so 12 becomes "12" and
                                // readers need getStringExtra.
                                i.putExtra("hv", Integer.toString(dashBoardElement.verticalId));
                                holder.parent.getContext().startActivity(i);
                            } else {
                                Intent i = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                                i.putExtra("t", dashBoardElement.prereqsType);
                                i.putExtra("allowSearch", dashBoardElement.allowSearch);
                                i.putExtra("hv", Integer.toString(dashBoardElement.verticalId));
                                holder.parent.getContext().startActivity(i);
                            }

                        } else if (dashBoardElement.cardType.equalsIgnoreCase("invite-earn")) {
                            Intent i = new Intent(holder.imageView.getContext(), RewardsProductDescriptionActivity.class);
                            i.putExtra("productId", dashBoardElement.productId);
                            holder.imageView.getContext().startActivity(i);
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("pharmacy")) {
                            holder.parent.getContext().startActivity(Actions.openPharmacyDashboardIntent(holder.parent.getContext()));
                        } else if (dashBoardElement.cardType.equalsIgnoreCase("sym-check")) {
                            // Builds a chat question from the directive's action, which must be
                            // non-null for sym-check. The source is always Default.
                            Question question = new Question();
                            question.setPhrase(dashBoardElement.cardDirective.action.text);
                            question.setFlowType(dashBoardElement.cardDirective.action.flowType);
                            question.setEntryPoint(dashBoardElement.cardDirective.action.entryPoint);
                            question.setEvidenceId(dashBoardElement.cardDirective.action.evidenceId);
                            question.setSource("Default");
                            dashboardNavigator.onItemSelected(question);
                        }
                    } else if (dashBoardElement.cardDirective.actionType.equalsIgnoreCase("webview")) {

                        // HIDE_SHARE is the string "true", not a boolean. NAV_COLOR carries the
                        // color resource id, not a resolved color value.
                        Intent i = new Intent(holder.imageView.getContext(), WebViewActivity.class);
                        i.putExtra("WEB_VIEW", dashBoardElement.cardDirective.action.redirectTo);
                        i.putExtra("HIDE_SHARE", "true");
                        i.putExtra("NAV_COLOR", R.color.primary);
                        holder.imageView.getContext().startActivity(i);
                    }
                }
            }
        });
    }

    /**
     * The title is bound from the layout id textView187. All three views are required by the
     * binding.
     */
    static class QuickActionEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.textView187)
        TextView title;

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
