package app.chat.cards;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.a_2;
import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.j_2;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;
import com.zoho.livechat.android.m_2;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.k_2;
import com.zoho.livechat.android.s_2;
import com.zoho.livechat.android.utils.LiveChatUtil;

import cv.ChatActionHandler;
import ds.ActionStore;
import gs.AppFonts;
import gs.TimeUtils;
import js.ImageLoader;
import qu.ChatMessage;
import qu.ChatMessage.Meta.MessageBody.ActionItem;
import qu.ChatMessage.Meta.MessageBody.ActionSection;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Chat card that shows a message title, a horizontal list of sections, and action rows under the
 * first section. Client actions run through ZohoLiveChat.d_2.b(), and their pending and result
 * state is kept in ActionStore.
 */
public class ActionCardHolder extends BaseChatViewHolder {
    /**
     * Largest number of visible actions in any section seen by bind. It is never reset, so a
     * recycled holder keeps the highest value from earlier messages. Every action list is padded
     * to this length.
     */
    private int maxActionCount = 0;
    private ActionAdapter actionAdapter;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout contentLayout;
    private LinearLayout cardLayout;
    private ConstraintLayout footerLayout;
    private RecyclerView actionsList;
    private SectionAdapter sectionAdapter;
    private ChatActionHandler listener;
    private LinearLayoutManager nestedLayoutManager;
    private LinearLayoutManager actionsLayoutManager;

    public ActionCardHolder(View itemView, boolean isComposer, ChatActionHandler listener) {
        super(itemView, isComposer);
        this.listener = listener;
        this.cardLayout = (LinearLayout) itemView.findViewById(j_2.b3);

        // 12dp rounded background in the theme color resolved from f_2.e1. The same drawable is
        // built for the footer and for each section header.
        this.cardLayout.setBackground(countrycode.ThemeColors.getRoundedDrawable((Integer) 0, countrycode.ThemeColors.resolveColor(cardLayout.getContext(), f_2.e1), gs.AppFonts.dpToPx((float) 12), (Integer) 0, (Integer) 0));

        this.contentLayout = (LinearLayout) itemView.findViewById(j_2.a3);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        this.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.titleView = (TextView) itemView.findViewById(j_2.aa);
        this.titleView.setTypeface(gs.AppFonts.getRegularFont());
        this.setupMessageView(this.titleView);

        this.actionsList = (RecyclerView) itemView.findViewById(j_2.G1);

        // Sections scroll sideways, and each section header is getContentWidth() wide.
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext(), LinearLayoutManager.HORIZONTAL, false);
        actionsList.setLayoutManager(actionsLayoutManager);

        ConstraintLayout.LayoutParams actionCardLayoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        // The card is 20dp wider than the content width. For example, 300px of content at 2px per
        // dp gives 340px.
        actionCardLayoutParams.width = this.getContentWidth() + AppFonts.dpToPx((float) 20);
        actionCardLayoutParams.height = -2;

        this.cardLayout.setLayoutParams(actionCardLayoutParams);

        this.footerLayout = (ConstraintLayout) itemView.findViewById(j_2.ba);

        this.footerLayout.setBackground(countrycode.ThemeColors.getRoundedDrawable((Integer) 0, countrycode.ThemeColors.resolveColor(footerLayout.getContext(), f_2.e1), gs.AppFonts.dpToPx((float) 12), (Integer) 0, (Integer) 0));
        this.messageView = (TextView) itemView.findViewById(j_2.ca);
        this.messageView.setTypeface(gs.AppFonts.getRegularFont());
    }


    /**
     * Counts visible actions per section before building the adapter, because ActionAdapter sizes
     * every section's list from maxActionCount.
     */
    @Override
    public void bind(SalesIQChat salesIQChat, ChatMessage message) {
        super.bind(salesIQChat, message);
        k_2.D(titleView, message.getContent(), this.isIncoming);
        if (message.getMeta() != null && message.getMeta().getBody() != null) {
            List<ActionSection> sections = message.getMeta().getBody().getSections();
            if (sections != null && sections.size() > 0) {
                for (int i = 0; i < sections.size(); i++) {
                    // The cast requires getActions() to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    ArrayList<ActionItem> items = (ArrayList<ActionItem>) sections.get(i).getActions();
                    if (items != null) {
                        // A client_action counts only when its name is in ZohoLiveChat.d_2.a(),
                        // and any other type always counts. For example, a url item, a listed
                        // client_action and an unlisted client_action give 2.
                        int clientActionCount = 0;
                        for (int k = 0; k < items.size(); k++) {
                            ActionItem data = items.get(k);
                            if ("client_action".equalsIgnoreCase(LiveChatUtil.getString(data.getType()))) {
                                if (ZohoLiveChat.d_2.a().contains(data.getClientActionName())) {
                                    clientActionCount++;
                                }
                            } else {
                                clientActionCount++;
                            }
                        }
                        if (maxActionCount < clientActionCount) {
                            maxActionCount = clientActionCount;
                        }
                    }
                }
                // When meta or body is null, the list keeps whatever visibility the previous bind
                // set.
                actionsList.setVisibility(View.VISIBLE);
                sectionAdapter = new SectionAdapter(sections, message);
                actionsList.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
            } else {
                actionsList.setVisibility(View.GONE);
            }
        }
        messageView.setText(message.getTimeText());
    }

    /**
     * One row per section. Only the row at adapter position 0 shows its action list.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

        private final List<ActionSection> sections;
        private final ChatMessage message;

        SectionAdapter(List<ActionSection> sections, ChatMessage message) {
            this.sections = sections;
            this.message = message;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SectionViewHolder holder = new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.zoho.livechat.android.k_2.O, parent, false));
            (holder.bodyView).setMovementMethod(countrycode.ChatMovementMethod.getInstance());
            return holder;
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            // Only the first section exposes its actions; the other sections show just the image,
            // title and description.
            if (holder.getAdapterPosition() == 0) {
                holder.itemsContainer.setVisibility(View.VISIBLE);
            } else {
                holder.itemsContainer.setVisibility(View.GONE);
            }
            final ActionSection item = sections.get(position);

            if (item.getImage() != null) {
                ImageLoader.loadImage(holder.iconView, item.getImage());
            }

            holder.nameView.setText(item.getTitle());
            k_2.D(holder.bodyView, item.getDescription(), true);
            List<ActionItem> data = item.getActions();

            if (data != null) {
                // Walks backwards so that removing an element does not shift ones not yet visited.
                // This edits the list from getActions() in place using the same rule bind used for
                // counting. Afterwards data.size() matches the count bind computed for this
                // section.
                for (int i = data.size() - 1; i >= 0; i--) {
                    ActionItem options = data.get(i);
                    if (options != null) {
                        if ("client_action".equalsIgnoreCase(LiveChatUtil.getString(options.getType()))) {
                            if (!ZohoLiveChat.d_2.a().contains(options.getClientActionName())) {
                                data.remove(options);
                            }
                        }
                    }
                }

                // With nothing left, itemsList keeps any adapter from an earlier bind of this
                // recycled holder.
                if (data.size() > 0) {
                    nestedLayoutManager = new LinearLayoutManager(holder.itemsList.getContext());
                    holder.itemsList.setLayoutManager(nestedLayoutManager);
                    actionAdapter = new ActionAdapter(item.getId(), data, message);
                    holder.itemsList.setAdapter(actionAdapter);
                }
            }

            // Reports the position read at click time, not the one at bind time.
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardImageClick(message, holder.getAdapterPosition());
                }
            });

        }

        @Override
        public int getItemCount() {
            if (sections == null) {
                return 0;
            }
            return sections.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout headerContainer;
            private LinearLayout itemsContainer;
            private ImageView iconView;
            private TextView nameView;
            private TextView bodyView;
            private RecyclerView itemsList;

            SectionViewHolder(View view) {
                super(view);
                this.headerContainer = (LinearLayout) view.findViewById(j_2.I1);
                // Each header is exactly the content width, with an 8dp right margin separating it
                // from the next section.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(getContentWidth(), -2);
                params.setMargins(0, 0, gs.AppFonts.dpToPx((float) 8), 0);
                this.headerContainer.setLayoutParams(params);

                this.headerContainer.setBackground(countrycode.ThemeColors.getRoundedDrawable((Integer) 0, countrycode.ThemeColors.resolveColor(headerContainer.getContext(), f_2.e1), gs.AppFonts.dpToPx((float) 12), (Integer) 0, (Integer) 0));

                this.itemsContainer = (LinearLayout) view.findViewById(j_2.m);
                this.iconView = (ImageView) view.findViewById(j_2.E1);
                this.nameView = (TextView) view.findViewById(j_2.N2);
                this.nameView.setTypeface(gs.AppFonts.getMediumFont());
                this.bodyView = (TextView) view.findViewById(j_2.K2);
                this.bodyView.setTypeface(gs.AppFonts.getRegularFont());
                this.itemsList = (RecyclerView) view.findViewById(j_2.e1);
                // The layout must give itemsList a background, because a null one throws here.
                // SRC_ATOP tints only the pixels the background draws.
                itemsList.getBackground().setColorFilter(countrycode.ThemeColors.resolveColor(this.itemsList.getContext(), f_2.I), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Lists one section's actions. It also listens to the countdown timers it starts for pending
     * client actions.
     */
    public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> implements LoaderTimerListener {
        private String chatId;
        private ChatMessage message;
        private List<ActionItem> items;
        private ds.ActionCountDownTimer timer;

        ActionAdapter(String chatId, List<ActionItem> items, ChatMessage message) {
            this.chatId = chatId;
            this.items = items;
            this.message = message;
        }

        /**
         * Finds the first stored entry under data.e whose a, b, c and d equal data's, then moves
         * the replacement to the end of the list and saves. Without a match nothing is saved.
         */
        private void replaceEntry(Hashtable subMap, a_2 data) {
            ArrayList<Hashtable> actionStoreMap = ActionStore.getActions();
            if (actionStoreMap != null) {
                for (int j = 0; j < actionStoreMap.size(); j++) {
                    Hashtable ht = actionStoreMap.get(j);
                    if (ht != null) {
                        a_2 state = (a_2) ht.get(data.e);
                        if (state != null) {
                            if (state.a.equals(data.a) && state.d.equals(data.d) && state.c.equals(data.c) && state.b.equals(data.b)) {
                                actionStoreMap.remove(j);
                                actionStoreMap.add(subMap);
                                ActionStore.saveActions(actionStoreMap);
                                break;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same lookup, keyed by the message id. The match's timer is cancelled. With deleteOnly
         * the match is removed and subMap is not added. Only the first match is touched, and a
         * save happens only on a match.
         */
        private void updateEntry(Hashtable subMap, ChatMessage message, String chatId, String actionId, String label, String type, boolean deleteOnly) {
            ArrayList<Hashtable> actionStoreMap = ActionStore.getActions();
            for (int j = 0; j < actionStoreMap.size(); j++) {
                Hashtable ht = actionStoreMap.get(j);
                if (ht != null) {
                    a_2 state = (a_2) ht.get(message.getId());
                    if (state != null) {
                        if (state.a.equals(chatId) && state.d.equals(type) && state.c.equals(label) && state.b.equals(actionId)) {
                            if (state.j != null) {
                                state.j.cancel();
                            }
                            actionStoreMap.remove(j);
                            if (!deleteOnly)
                                actionStoreMap.add(subMap);
                            ActionStore.saveActions(actionStoreMap);
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }

            // Every section reports maxActionCount rows rather than its own size, so all action
            // lists have equal length and shorter ones get blank leading rows.
            return maxActionCount;
        }

        @Override
        public void onBindViewHolder(final ActionViewHolder holder, int position) {
            try {
                // Leading rows pad shorter sections up to maxActionCount
                if (holder.getAdapterPosition() >= maxActionCount - items.size()) {
                    // For example, maxActionCount 4 with 3 items leaves row 0 blank and maps rows
                    // 1, 2 and 3 to items 0, 1 and 2.
                    int adjustedPosition = (position - (maxActionCount - items.size()));
                    final ActionItem item = items.get(adjustedPosition);
                    String label = item.getLabel();
                    String id = item.getId();
                    final String cId = chatId;

                    holder.titleView.setText(label);
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setTextColor(countrycode.ThemeColors.resolveColor(holder.titleView.getContext(), f_2.a));
                    holder.progressBar.setVisibility(View.GONE);

                    // url actions only open their link and never touch ActionStore.
                    if ("url".equalsIgnoreCase(item.getType())) {
                        holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveChatUtil.handleUri(v.getContext(), item.getLink());
                            }
                        });
                    } else if ("client_action".equalsIgnoreCase(item.getType())) {
                        String type = item.getClientActionName();
                        // A stored entry for this message with the same chat id, client action
                        // name, label and action id means the action was clicked before. That
                        // entry is either still pending or holds a result to show.
                        ArrayList<Hashtable> actionStoreMap = ActionStore.getActions();
                        if (actionStoreMap != null && actionStoreMap.size() > 0) {
                            for (int j = 0; j < actionStoreMap.size(); j++) {
                                Hashtable ht = actionStoreMap.get(j);
                                if (ht != null) {
                                    a_2 data = (a_2) ht.get(message.getId());
                                    if (data != null) {
                                        if (data.a.equals(cId) && data.d.equals(type) && data.c.equals(label) && data.b.equals(id)) {
                                            boolean showLoader = false;
                                            timer = data.j;
                                            // A nonzero i is taken as the click time. The
                                            // restarted countdown resumes from the seconds left
                                            // rather than the full timeout. For example, a 30s
                                            // timeout clicked 12s ago gives an 18s timer.
                                            if (data.i != 0) {
                                                int secondsRemaining = getRemainingSeconds(data.i);
                                                if (secondsRemaining != 0) {
                                                    if (timer != null) {
                                                        timer.cancel();
                                                    }
                                                    timer = new ds.ActionCountDownTimer(secondsRemaining * 1000, 1000, data);
                                                    timer.setListener(this);
                                                    timer.start();
                                                    data.j = timer;
                                                    showLoader = true;
                                                }
                                            }

                                            // A non-null g means the action has ended, and the
                                            // text in h replaces the label. Otherwise a spinner
                                            // stands in for the label.
                                            if (data.g != null) {
                                                holder.titleView.setVisibility(View.VISIBLE);
                                                if (data.h != null) {
                                                    // onFinish stores the literal "Timeout", which is
                                                    // shown through string resource m_2.p0 rather than
                                                    // as is.
                                                    if (data.h.equalsIgnoreCase("Timeout")) {
                                                        holder.titleView.setText(holder.titleView.getContext().getResources().getString(m_2.p0));
                                                    } else {
                                                        holder.titleView.setText(data.h);
                                                    }

                                                    // Green for success, red for failure or timeout. Any
                                                    // other status keeps the theme color set above.
                                                    if (data.g.equalsIgnoreCase("success")) {
                                                        holder.titleView.setTextColor(0xff00ff00);
                                                    } else if (data.g.equalsIgnoreCase("failure") || data.g.equalsIgnoreCase("timeout")) {
                                                        holder.titleView.setTextColor(0xffff0000);
                                                    }
                                                }

                                                // The result is shown once because the matching
                                                // entry is then deleted. Later binds show the plain
                                                // label and let the action be clicked again.
                                                a_2 newData = new a_2(message.getId(), cId, id, label, type, false, null, null, 0, showLoader ? timer : null);
                                                Hashtable newMap = new Hashtable<>();
                                                newMap.put(message.getId(), newData);
                                                updateEntry(newMap, message, cId, id, label, type, true);
                                            } else {
                                                holder.progressBar.setVisibility(View.VISIBLE);
                                                holder.titleView.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                        holder.progressBar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        final String chatId = cId;
                        final String actionType = type;
                        final String actionLabel = label;
                        final String actionId = id;

                        holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Eligible only when no stored entry matches this action, and a
                                // missing or empty store is eligible. Each non-matching entry sets
                                // the flag to true, and a match breaks with it false.
                                boolean eligibleToTrigger = false;

                                ArrayList<Hashtable> actionStoreMap = ActionStore.getActions();

                                if (actionStoreMap != null && actionStoreMap.size() > 0) {
                                    for (int j = 0; j < actionStoreMap.size(); j++) {
                                        Hashtable ht = actionStoreMap.get(j);
                                        if (ht != null) {
                                            a_2 data = (a_2) ht.get(message.getId());
                                            if (data != null) {
                                                if (data.a.equals(chatId) && data.d.equals(actionType) && data.c.equals(actionLabel) && data.b.equals(actionId)) {
                                                    eligibleToTrigger = false;
                                                    break;
                                                }
                                            }
                                        }
                                        eligibleToTrigger = true;
                                    }
                                } else {
                                    eligibleToTrigger = true;
                                }

                                // Nothing happens when ZohoLiveChat.d_2.b() returns null.
                                if (eligibleToTrigger && ZohoLiveChat.d_2.b() != null) {
                                    final a_2 data = new a_2(message.getId(), chatId, actionId, actionLabel, actionType, true, null, null, TimeUtils.currentTime(), null);
                                    if (actionStoreMap == null) {
                                        actionStoreMap = new ArrayList<>();
                                    }
                                    // The pending entry is saved before handleCustomAction runs. A
                                    // second tap while it is pending then finds the match and is
                                    // ignored, and a rebind shows the spinner and countdown.
                                    Hashtable subMap = new Hashtable<>();
                                    subMap.put(message.getId(), data);
                                    actionStoreMap.add(subMap);
                                    ActionStore.saveActions(actionStoreMap);
                                    s_2 request = new s_2(chatId, actionId, actionLabel, actionType);
                                    try {
                                        // Each callback writes the status and optional response
                                        // text over the pending entry and refreshes both lists. An
                                        // exception thrown by the handler is only logged, and the
                                        // pending entry stays in the store.
                                        ZohoLiveChat.d_2.b().handleCustomAction(request, new SalesIQCustomActionListener() {
                                            @Override
                                            public void onFailure() {
                                                saveActionResult(message, request, "failure", null);
                                                actionAdapter.notifyDataSetChanged();
                                                sectionAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                saveActionResult(message, request, "success", null);
                                                actionAdapter.notifyDataSetChanged();
                                                sectionAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onFailure(String failureResponse) {
                                                saveActionResult(message, request, "failure", failureResponse);
                                                actionAdapter.notifyDataSetChanged();
                                                sectionAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onSuccess(String successResponse) {
                                                saveActionResult(message, request, "success", successResponse);
                                                actionAdapter.notifyDataSetChanged();
                                                sectionAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        sectionAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        LiveChatUtil.log(e);
                                    }
                                }
                            }
                        });
                    }
                    // The last row has no separator below it.
                    if (position == getItemCount() - 1) {
                        holder.separator.setVisibility(View.GONE);
                    } else {
                        holder.separator.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Padding rows get the card background and no separator.
                    holder.separator.setVisibility(View.GONE);
                    holder.actionContainer.setBackgroundColor(countrycode.ThemeColors.resolveColor(holder.actionContainer.getContext(), f_2.e1));
                }

            } catch (Exception e) {
                // Any exception while binding is logged, and the row stays partly bound.
                LiveChatUtil.log(e);
            }
        }

        /**
         * Builds the finished entry from the request's four fields plus the given status and
         * reason, and puts it in place of the pending one. Without a matching entry the store is
         * unchanged.
         */
        private void saveActionResult(ChatMessage message, s_2 request, String status, String statusReason) {
            a_2 data = new a_2(LiveChatUtil.getString(message.getId()), request.a, request.b, request.c, request.d, false, status, statusReason, 0, null);
            Hashtable subMap = new Hashtable<>();
            subMap.put(LiveChatUtil.getString(message.getId()), data);
            updateEntry(subMap, message, request.a, request.b, request.c, request.d, false);
            actionAdapter.notifyDataSetChanged();
        }

        @Override
        public ActionAdapter.ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.zoho.livechat.android.k_2.G0, parent, false));
        }

        // Seconds left before a pending client action times out
        public int getRemainingSeconds(long timeElapsed) {
            // The timeout is read in milliseconds under "timeout", with a default of 30000 (30s).
            // The cast applies before the division, so the long becomes an int first.
            int seconds = (int) AppFonts.getPreferences().getLong("timeout", 30000L) / 1000;
            // A start time of 0 or less means nothing is counting down.
            if (timeElapsed > 0) {
                long timeSecondsElapsed = ((TimeUtils.currentTime() - timeElapsed) / 1000);
                return seconds - (int) timeSecondsElapsed;
            }
            return 0;
        }

        /**
         * Runs when a countdown ends. It marks the entry timed out and clears i so later binds do
         * not restart the timer, then writes the entry back in place of the stored one.
         */
        @Override
        public void onFinish(a_2 data) {
            data.f = false;
            data.g = "timeout";
            data.h = "Timeout";
            data.i = 0;
            Hashtable subMap = new Hashtable<>();
            subMap.put(data.e, data);
            replaceEntry(subMap, data);
            sectionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onTick(int secondsRemaining) {
        }

        class ActionViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout actionContainer;
            private TextView titleView;
            private View separator;
            private ProgressBar progressBar;

            ActionViewHolder(View itemView) {
                super(itemView);
                this.actionContainer = (LinearLayout) itemView.findViewById(j_2.f1);
                this.titleView = (TextView) itemView.findViewById(j_2.b1);
                this.titleView.setTypeface(gs.AppFonts.getMediumFont());
                this.separator = (View) itemView.findViewById(j_2.d1);
                this.progressBar = (ProgressBar) itemView.findViewById(j_2.c1);
            }
        }
    }
}
