package app.dashboard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DashBoardElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat2.Question;
import app.ui.listeners.ScreenActionCallback;

/**
 * Shows conversation-starter cards. Only elements with action type "chat" do anything when tapped.
 */
public class DashboardStarterAdapter extends RecyclerView.Adapter<DashboardStarterAdapter.DashboardStarterViewHolder> {

    private List<DashBoardElement> elements = new ArrayList<>();
    Context context;
    private Typeface typeface;
    ScreenActionCallback listener;
    boolean botEnabled;

    public class DashboardStarterViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        AppCompatImageView iconView;
        RelativeLayout cardView;


        public DashboardStarterViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.label);
            iconView = itemView.findViewById(R.id.action_icon);

            cardView = itemView.findViewById(R.id.card_view);
        }
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder(DashboardStarterViewHolder holder, int position) {
        final DashBoardElement element = elements.get(position);
        // The typeface is applied on every bind, so a typeface changed through setData reaches
        // rows already created.
        holder.labelView.setTypeface(typeface);
        holder.labelView.setText(element.label);


        // actionType must be non-null. For types other than chat and native, the icon is not set
        // in this bind.
        if (element.actionType.equalsIgnoreCase("chat")) {
            holder.iconView.setImageResource(R.drawable.ic_chat);
            if (botEnabled) {
                // The tint is applied only when the bot is enabled, and nothing here removes it.
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.round_corner_progress_bar_progress_default), PorterDuff.Mode.SRC_IN);
            }
        } else if (element.actionType.equalsIgnoreCase("native")) {
            holder.iconView.setImageResource(R.drawable.nextnavicon);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Question is built from element.action, so chat elements must carry a
                // non-null action.
                if (element.actionType.equalsIgnoreCase("chat")) {
                    Question question = new Question();
                    question.setPhrase(element.action.text);
                    question.setFlowType(element.action.flowType);
                    question.setEntryPoint(element.action.entryPoint);
                    question.setEvidenceId(element.action.evidenceId);
                    question.setSource("Default");


                    // The two branches differ only in the screenName value sent with the event.
                    if (botEnabled) {
                        JSONObject map = new JSONObject();
                        try {
                            map.put("screenName", context.getString(R.string.botScreen));
                            map.put("category", context.getString(R.string.gaCategoryBotAlpha));
                            map.put("label", element.action.text);
                        } catch (JSONException e) {
                            // A JSON error is only printed. The event is still tracked with
                            // whatever fields were put before it.
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent(context.getString(R.string.gaActionConversationStarters), map);

                    } else {

                        JSONObject map = new JSONObject();
                        try {
                            map.put("screenName", context.getString(R.string.dashboardScreen));
                            map.put("category", context.getString(R.string.gaCategoryBotAlpha));
                            map.put("label", element.action.text);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent(context.getString(R.string.gaActionConversationStarters), map);
                    }

                    // The event is tracked before the listener runs. listener must already be set
                    // through setData.
                    listener.onItemSelected(question);
                }

            }
        });

    }

    @Override
    public DashboardStarterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_starter_element_layout, parent, false);
        DashboardStarterViewHolder holder = new DashboardStarterViewHolder(view);
        return holder;

    }

    /**
     * All fields are assigned before notifyDataSetChanged, so the rebind uses the new typeface,
     * callback and bot flag. data must be non-null.
     */
    public void setData(List<DashBoardElement> data, Typeface typeface, ScreenActionCallback callback, Context context, boolean botEnabled) {
        this.typeface = typeface;
        this.listener = callback;
        this.context = context;
        this.botEnabled = botEnabled;
        elements.clear();
        elements.addAll(data);
        notifyDataSetChanged();
    }
}
