package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ScreenActionCallback;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.activity.RewardsProductDescriptionActivity;
import com.ixbelio.android.activity.TeamManagementActivity;
import com.ixbelio.android.activity.WalkathonActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.DashBoardElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a card's action buttons, one row per element. Every row shares the card-level position,
 * subtitle, cardKey and callback passed to updateData, not values of its own.
 */
public class DashboardActionAdapter extends RecyclerView.Adapter<DashboardActionAdapter.ActionButtonViewHolder> {
    private List<DashBoardElement> items = new ArrayList<>();
    Typeface typeface;
    ScreenActionCallback botCallback;
    /**
     * Card position within the dashboard, set once per updateData. It is not the row index, so
     * every row sends the same value in its extras.
     */
    int position;
    Context context;
    String subtitle;
    String cardKey;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ActionButtonViewHolder holder, int itemPosition) {
        DashBoardElement element = items.get(itemPosition);
        // The label row shows only for a non-empty subtitle. The row is hidden explicitly,
        // otherwise a recycled view would keep a label from an earlier bind.
        if (subtitle != null && !subtitle.isEmpty()) {
            holder.ftLabel.setVisibility(View.VISIBLE);
            holder.earnRewardLabel.setText(subtitle);
        } else {
            holder.ftLabel.setVisibility(View.GONE);
        }
        holder.actionButton.setTypeface(typeface);
        holder.actionButton.setText(element.label);
        // The divider is hidden for every row regardless of position.
        holder.divider.setVisibility(View.GONE);

        // Tapping the row and tapping the button are dispatched by two separate chains that do not
        // match. Only the row handles "challenges", and only the button handles "fullWebView". Any
        // other action type does nothing. actionType must be non-null, and for "native" so must
        // action.redirectTo, or the comparisons throw.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (element.actionType.equalsIgnoreCase("webView")) {

                    // JSONObject.put only throws for a null key or a non-finite number, so this
                    // catch is not reached with these values.
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("screenName", R.string.dashboardScreen);
                        properties.put("action", element.action.redirectTo);
                        properties.put("category", R.string.gaCategoryDashboardLink);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    // The event is sent before the screen is started, so it is recorded even if
                    // starting the activity fails.
                    Visit.getInstance().trackEvent(
                            context.getString(R.string.gaActionDashboadOpenLink),
                            properties
                    );
                    // For webView, redirectTo holds the address to open, not a screen key.
                    Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
                    intent.putExtra("WEB_VIEW", element.action.redirectTo);
                    // Sent as the String "true", not a boolean, so the receiver must read it as a
                    // string.
                    intent.putExtra("HIDE_SHARE", "true");
                    intent.putExtra("NAV_COLOR", R.color.primary);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("cardKey", cardKey);
                    holder.itemView.getContext().startActivity(intent);

                } else if (element.actionType.equalsIgnoreCase("native")) {

                    if (element.action.redirectTo.equalsIgnoreCase("bsLog")) {

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryHealthData);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionRecordBloodSugar),
                                properties
                        );
                        // The type value is the only thing that tells HealthDataActivity which log
                        // to open. 5 goes with bsLog and 4 with weightLog in both chains, so keep
                        // those pairs together.
                        Intent intent = new Intent(view.getContext(), HealthDataActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("position", position);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("weightLog")) {

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryHealthData);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionRecordWeight),
                                properties
                        );
                        Intent intent = new Intent(view.getContext(), HealthDataActivity.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("position", position);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("manageTeam")) {

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryChallenges);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionManageTeam),
                                properties
                        );
                        Intent intent = new Intent(view.getContext(), TeamManagementActivity.class);
                        intent.putExtra("challengeId", element.action.challengeId);
                        intent.putExtra("dashboard", true);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("challenges")) {
                        // Unlike the branches above, this uses the stored context, not the view's.
                        // Without FLAG_ACTIVITY_NEW_TASK it must be an Activity context, or
                        // startActivity throws.
                        Intent intent = new Intent(context, WalkathonActivity.class);
                        context.startActivity(intent);

                    } else if (element.action.redirectTo.equalsIgnoreCase("bot")) {
                        // botCallback must be non-null whenever a "bot" element can appear.
                        // Nothing is passed to it.
                        botCallback.onItemSelected(null);
                    } else if (element.action.redirectTo.equalsIgnoreCase("ftproduct-description")) {
                        Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                        intent.putExtra("productId", element.action.productId);
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dispatch as the row listener, with the differences noted there. Change both
                // chains together when an action is added or altered.
                if (element.actionType.equalsIgnoreCase("webView")) {

                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("screenName", R.string.dashboardScreen);
                        properties.put("action", element.action.redirectTo);
                        properties.put("category", R.string.gaCategoryDashboardLink);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    Visit.getInstance().trackEvent(
                            context.getString(R.string.gaActionDashboadOpenLink),
                            properties
                    );
                    Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
                    intent.putExtra("WEB_VIEW", element.action.redirectTo);
                    intent.putExtra("HIDE_SHARE", "true");
                    intent.putExtra("NAV_COLOR", R.color.primary);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("cardKey", cardKey);
                    holder.itemView.getContext().startActivity(intent);

                } else if (element.actionType.equalsIgnoreCase("fullWebView")) {

                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("screenName", R.string.dashboardScreen);
                        properties.put("action", element.action.redirectTo);
                        properties.put("category", R.string.gaCategoryDashboardLink);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    Visit.getInstance().trackEvent(
                            context.getString(R.string.gaActionDashboadOpenLink),
                            properties
                    );
                    Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
                    intent.putExtra("WEB_VIEW", element.action.redirectTo);
                    intent.putExtra("HIDE_SHARE", "true");
                    intent.putExtra("NAV_COLOR", R.color.primary);
                    intent.putExtra("POSITION", position);
                    // The only difference from the webView branch is the "full" extra.
                    intent.putExtra("full", true);
                    intent.putExtra("cardKey", cardKey);
                    holder.itemView.getContext().startActivity(intent);

                } else if (element.actionType.equalsIgnoreCase("native")) {

                    if (element.action.redirectTo.equalsIgnoreCase("bsLog")) {

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryHealthData);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionRecordBloodSugar),
                                properties
                        );
                        Intent intent = new Intent(view.getContext(), HealthDataActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("position", position);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("weightLog")) {
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryHealthData);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionRecordWeight),
                                properties
                        );
                        Intent intent = new Intent(view.getContext(), HealthDataActivity.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("position", position);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("manageTeam")) {
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("screenName", R.string.dashboardScreen);
                            properties.put("action", element.action.redirectTo);
                            properties.put("category", R.string.gaCategoryChallenges);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        Visit.getInstance().trackEvent(
                                context.getString(R.string.gaActionManageTeam),
                                properties
                        );
                        Intent intent = new Intent(view.getContext(), TeamManagementActivity.class);
                        intent.putExtra("challengeId", element.action.challengeId);
                        intent.putExtra("dashboard", true);
                        intent.putExtra("cardKey", cardKey);
                        view.getContext().startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("challenges")) {
                        Intent intent = new Intent(context, WalkathonActivity.class);
                        context.startActivity(intent);
                    } else if (element.action.redirectTo.equalsIgnoreCase("bot")) {
                        botCallback.onItemSelected(null);
                    } else if (element.action.redirectTo.equalsIgnoreCase("ftproduct-description")) {
                        Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                        intent.putExtra("productId", element.action.productId);
                        context.startActivity(intent);
                    }
                }
            }
        });


    }

    @Override
    public ActionButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_action_button, parent, false);
        return new ActionButtonViewHolder(view);
    }

    /**
     * Replaces the items with a copy of the given list, so later changes to the caller's list are
     * not seen until the next call. All other arguments overwrite the card-wide fields used by
     * every row.
     */
    public void updateData(List<DashBoardElement> items, Typeface tf, int pos, Context context, String subtitle, String cardKey, ScreenActionCallback callback) {
        this.typeface = tf;
        this.context = context;
        this.position = pos;
        this.subtitle = subtitle;
        this.cardKey = cardKey;
        this.items.clear();
        this.items.addAll(items);
        this.botCallback = callback;
        // A full refresh, since both the items and the shared fields change.
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one action row. Every id looked up here must exist in card_action_button,
     * or binding hits a null view.
     */
    public class ActionButtonViewHolder extends RecyclerView.ViewHolder {
        TextView actionButton;
        View divider;
        TextView earnRewardLabel;
        View ftLabel;
        LinearLayout parentLayout;

        public ActionButtonViewHolder(View itemView) {
            super(itemView);
            actionButton = itemView.findViewById(R.id.actionButton);
            divider = itemView.findViewById(R.id.line);
            ftLabel = itemView.findViewById(R.id.ft_label);
            earnRewardLabel = itemView.findViewById(R.id.earn_reward_label);
            parentLayout = itemView.findViewById(R.id.parent);
        }
    }
}
