package app.chat.cards;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.g_2;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.a_2;
import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.i_2;
import com.zoho.livechat.android.j_2;
import com.zoho.livechat.android.k_2;
import com.zoho.livechat.android.m_2;
import com.zoho.livechat.android.s_2;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import countrycode.ThemeColors;

import handlers.ChatActionHandler;

import actions.ActionCountDownTimer;
import actions.ActionStore;

import common.AppFonts;
import common.TimeUtils;

import images.ImageLoader;

import messages.ChatMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * A chat card showing a title, optional subtitle, image, article links and action buttons. Client
 * action state is kept in ActionStore, keyed by chat id, so it survives rebinding.
 */
public class ActionCardHolder2 extends BaseChatViewHolder {

    private TextView titleView;
    private TextView subtitleView;
    private TextView footerText;
    private TextView messageView;

    private LinearLayout actionsContainer;
    private LinearLayout actionsCard;
    private RecyclerView actionsList;
    private RecyclerView articlesList;
    private LinearLayoutManager actionsLayoutManager;
    private LinearLayoutManager articlesLayoutManager;

    private ActionAdapter actionAdapter;

    private ImageView iconView;
    private ConstraintLayout cardLayout;

    private ChatActionHandler listener;

    public ActionCardHolder2(View itemView, boolean showName, ChatActionHandler listener) {
        super(itemView, showName);
        this.listener = listener;
        // The card width is taken from getContentWidth() once per holder, not per bind, so every
        // message bound here shares it.
        cardLayout = itemView.findViewById(j_2.O2);
        ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        cardLayoutParams.width = getContentWidth();
        cardLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        cardLayout.setLayoutParams(cardLayoutParams);
        iconView = itemView.findViewById(j_2.E1);
        titleView = itemView.findViewById(j_2.L2);
        titleView.setTypeface(AppFonts.getTitleTypeface());
        styleTextView(titleView);
        subtitleView = itemView.findViewById(j_2.q1);
        subtitleView.setTypeface(AppFonts.getBodyTypeface());
        actionsContainer = itemView.findViewById(j_2.k1);
        footerText = itemView.findViewById(j_2.l1);
        footerText.setTypeface(AppFonts.getTitleTypeface());
        articlesList = itemView.findViewById(j_2.j1);
        articlesLayoutManager = new LinearLayoutManager(articlesList.getContext());
        actionsCard = itemView.findViewById(j_2.C2);
        // SRC_ATOP keeps the background drawable's shape and alpha and replaces its color with the
        // theme color.
        actionsCard.getBackground().setColorFilter(ThemeColors.resolveColor(actionsCard.getContext(), f_2.I), PorterDuff.Mode.SRC_ATOP);
        actionsList = itemView.findViewById(j_2.A2);
        actionsList.getBackground().setColorFilter(ThemeColors.resolveColor(actionsList.getContext(), f_2.I), PorterDuff.Mode.SRC_ATOP);
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());
        styleTextView(subtitleView);
        messageView = itemView.findViewById(j_2.S);
        footerText.setTypeface(AppFonts.getBodyTypeface());
    }


    @Override
    public void bind(SalesIQChat chat, ChatMessage cardMessage) {
        super.bind(chat, cardMessage);
        // The title is set before the content and body null checks. A message without either still
        // shows its title, while the other views keep whatever the previous bind of this holder
        // left.
        com.zoho.livechat.android.modules.messages.ui.k_2.D(titleView, cardMessage.getTitle(), this.applyFormatting);
        if (cardMessage.getContent() == null) {
            return;
        }
        if (cardMessage.getContent().getBody() == null) {
            return;
        }

        String cardTitle = cardMessage.getContent().getBody().getSubtitle();
        if (cardTitle != null) {
            subtitleView.setVisibility(View.VISIBLE);
            com.zoho.livechat.android.modules.messages.ui.k_2.D(subtitleView, LiveChatUtil.unescapeHtml(cardTitle), true);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        // This local shadows the articlesList field, which is reached through this below.
        List<Object> articlesList = cardMessage.getContent().getBody().getArticles();
        if (articlesList != null && articlesList.size() > 0) {
            actionsContainer.setVisibility(View.VISIBLE);
            // The footer is hidden only when hideFooter is exactly TRUE; null counts as show.
            if (Boolean.TRUE.equals(cardMessage.getContent().getBody().getHideFooter())) {
                footerText.setVisibility(View.GONE);
            } else {
                footerText.setVisibility(View.VISIBLE);
            }
            this.articlesList.setLayoutManager(articlesLayoutManager);
            // This is an unchecked cast. Each element must be a g_2 with String keys, or a
            // ClassCastException is thrown when the row is bound.
            this.articlesList.setAdapter(new ArticleAdapter((List<g_2<String, Object>>) (List<?>) articlesList));
        } else {
            actionsContainer.setVisibility(View.GONE);
        }

        if (cardMessage.getContent().getBody().getImageUrl() != null) {
            iconView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(iconView, cardMessage.getContent().getBody().getImageUrl(), 12);
        } else {
            iconView.setVisibility(View.GONE);
        }

        List<ChatMessage.MessageContent.MessageBody.ActionItem> actions = cardMessage.getContent().getBody().getActions();
        if (actions != null) {
            // Client actions that the app has not registered are not shown
            for (int i2 = actions.size() - 1; i2 >= 0; i2--) {
                ChatMessage.MessageContent.MessageBody.ActionItem action = actions.get(i2);
                if (action != null && "client_action".equalsIgnoreCase(LiveChatUtil.getString(action.getType()))) {
                    String actionIdentifier = LiveChatUtil.getString(action.getClientActionName());
                    if (!ZohoLiveChat.d_2.a().contains(actionIdentifier)) {
                        actions.remove(i2);
                    }
                }
            }

            // The card is hidden when filtering leaves no actions.
            if (actions.size() > 0) {
                actionsCard.setVisibility(View.VISIBLE);
                actionsList.setLayoutManager(actionsLayoutManager);
                actionAdapter = new ActionAdapter(actions, cardMessage);
                actionsList.setAdapter(actionAdapter);
            } else {
                actionsCard.setVisibility(View.GONE);
            }
        } else {
            actionsCard.setVisibility(View.GONE);
        }
        messageView.setText(cardMessage.getMessage());
        iconView.setOnClickListener((v) -> {
            dispatchAction(cardMessage, v);
        });
    }

    private void dispatchAction(ChatMessage message, View v) {
        this.listener.onImageClicked(message);
    }

    public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

        private List<g_2<String, Object>> articles;

        ArticleAdapter(List<g_2<String, Object>> articles) {
            this.articles = articles;
        }

        @Override
        public int getItemCount() {
            return articles == null ? 0 : articles.size();
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(k_2.H0, parent, false));
        }

        @Override
        public void onBindViewHolder(ArticleViewHolder holder, int position) {
            // Only the first key of each article map is used: the key is the article id and its
            // value, cast to String, is the title. An empty map leaves the recycled row's previous
            // title and click listener.
            g_2<String, Object> article = articles.get(position);
            Iterator iterator = article.keySet().iterator();
            if (iterator.hasNext()) {
                String articleId = (String) iterator.next();
                holder.titleText.setText((String) article.get(articleId));
                holder.container.setOnClickListener((v) -> {
                    openArticle(articleId, v);
                });
            }
        }

        private void openArticle(String articleId, View view) {
            Intent intent = new Intent(itemView.getContext(), ArticlesActivity.class);
            intent.putExtra("article_id", articleId);
            itemView.getContext().startActivity(intent);
        }

        class ArticleViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView titleText;
            private RelativeLayout container;

            ArticleViewHolder(View view) {
                super(view);
                container = view.findViewById(j_2.h1);
                icon = view.findViewById(j_2.g1);
                icon.setImageDrawable(icon.getContext().getResources().getDrawable(i_2.b));
                titleText = view.findViewById(j_2.i1);
                titleText.setTypeface(AppFonts.getBodyTypeface());
                titleText.setTextColor(ThemeColors.resolveColor(titleText.getContext(), f_2.a));
            }
        }
    }

    public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> implements LoaderTimerListener {

        private List<ChatMessage.MessageContent.MessageBody.ActionItem> actions;
        private ChatMessage chat;
        private ActionCountDownTimer countDownTimer;

        ActionAdapter(List<ChatMessage.MessageContent.MessageBody.ActionItem> actions, ChatMessage chat) {
            this.actions = actions;
            this.chat = chat;
        }

        @Override
        public int getItemCount() {
            return actions == null ? 0 : actions.size();
        }

        @Override
        public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(k_2.G0, parent, false));
        }

        @Override
        public void onBindViewHolder(ActionViewHolder holder, int position) {
            // A null type on an action other than url throws at the client_action check. The catch
            // below logs it, and the divider update for that row is skipped.
            try {
                ChatMessage.MessageContent.MessageBody.ActionItem action = actions.get(position);
                String title = action.getLabel();
                String id = action.getId();
                holder.titleText.setText(title);
                // Resets the label, color and spinner of a recycled row before any stored state
                // overrides them.
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(ThemeColors.resolveColor(holder.titleText.getContext(), f_2.a));
                holder.progressBar.setVisibility(View.GONE);
                // Comparing against the literal first means a null type does not throw here.
                if ("url".equalsIgnoreCase(action.getType())) {
                    holder.container.setOnClickListener((v) -> {
                        openActionUrl(action, v);
                    });
                } else if (action.getType().equalsIgnoreCase("client_action")) {
                    boolean isTimerRunning = false;
                    String actionIdentifier = action.getClientActionName();
                    ArrayList<Hashtable> actionsList = ActionStore.getActions();
                    // Restore the state of a client action that is pending or already answered
                    if (actionsList != null && actionsList.size() > 0) {
                        for (int i = 0; i < actionsList.size(); i++) {
                            Hashtable actionData = actionsList.get(i);
                            if (actionData != null) {
                                a_2 actionState = (a_2) actionData.get(chat.getChatId());
                                if (actionState != null && actionState.d.equals(actionIdentifier) && actionState.c.equals(title) && actionState.b.equals(id)) {
                                    a_2 newActionState;
                                    countDownTimer = actionState.j;
                                    // A non-zero i on the matched entry is the start time of a
                                    // pending action. The remaining seconds are recomputed from
                                    // it, and the timer the entry holds is cancelled before a new
                                    // one replaces it there, so only one countdown ticks for the
                                    // entry and it reports to this adapter. For example, 20
                                    // seconds left gives a 20000 ms timer with 1000 ms ticks.
                                    if (actionState.i != 0L) {
                                        int remainingTime = remainingSeconds(actionState.i);
                                        if (remainingTime != 0) {
                                            isTimerRunning = true;
                                            if (countDownTimer != null) {
                                                countDownTimer.cancel();
                                            }
                                            countDownTimer = new ActionCountDownTimer(remainingTime * 1000, 1000, actionState);
                                            countDownTimer.setListener(this);
                                            countDownTimer.start();
                                            actionState.j = countDownTimer;
                                        }
                                    }
                                    // A non-null g means a result has been recorded. The label
                                    // shows h, with "Timeout" swapped for a localized string, in
                                    // green on success and red on failure or timeout. If h is
                                    // null, the plain label and theme color stay.
                                    if (actionState.g != null) {
                                        holder.titleText.setVisibility(View.VISIBLE);
                                        if (actionState.h != null) {
                                            if (actionState.h.equalsIgnoreCase("Timeout")) {
                                                holder.titleText.setText(holder.titleText.getContext().getResources().getString(m_2.p0));
                                            } else {
                                                holder.titleText.setText(actionState.h);
                                            }

                                            if (actionState.g.equalsIgnoreCase("success")) {
                                                holder.titleText.setTextColor(Color.GREEN);
                                            } else if (actionState.g.equalsIgnoreCase("failure") || actionState.g.equalsIgnoreCase("timeout")) {
                                                holder.titleText.setTextColor(Color.RED);
                                            }
                                        }
                                        newActionState = new a_2(chat.getChatId(), chat.getChatId(), id, title, actionIdentifier, false, null, null, 0L, isTimerRunning ? countDownTimer : null);
                                        Hashtable data = new Hashtable();
                                        data.put(chat.getChatId(), newActionState);
                                        // With remove set to true, storeChat only deletes the
                                        // matching stored entry and adds nothing. So a recorded
                                        // result is read from the store on this bind and is no
                                        // longer there on later ones.
                                        storeChat(data, chat, id, title, actionIdentifier, true);
                                        break;
                                    } else {
                                        holder.progressBar.setVisibility(View.VISIBLE);
                                        holder.titleText.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                                // Runs for each non-null entry that does not match. A match breaks
                                // out of the loop before reaching this line.
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any matching stored entry, pending or answered, makes a repeated tap
                            // do nothing.
                            boolean isActionNotStored = true;
                            ArrayList<Hashtable> actionsList = ActionStore.getActions();
                            if (actionsList != null && actionsList.size() > 0) {
                                for (int i = 0; i < actionsList.size(); i++) {
                                    Hashtable actionData = actionsList.get(i);
                                    if (actionData != null) {
                                        a_2 actionState = (a_2) actionData.get(chat.getChatId());
                                        if (actionState != null && actionState.d.equals(actionIdentifier) && actionState.c.equals(title) && actionState.b.equals(id)) {
                                            isActionNotStored = false;
                                        }
                                    }
                                }
                            }
                            if (isActionNotStored && ZohoLiveChat.d_2.b() != null) {
                                if (!ZohoLiveChat.d_2.a().contains(actionIdentifier)) {
                                    return;
                                }

                                // The pending entry, stamped with the current time, is stored
                                // before the handler is called. A rebind during the call then
                                // shows the spinner and resumes the countdown from this start.
                                a_2 newActionState = new a_2(chat.getChatId(), chat.getChatId(), id, title, actionIdentifier, true, null, null, TimeUtils.getCurrentTime(), null);
                                if (actionsList == null) {
                                    actionsList = new ArrayList<>();
                                }
                                Hashtable data = new Hashtable();
                                data.put(chat.getChatId(), newActionState);
                                actionsList.add(data);
                                ActionStore.setActions(actionsList);

                                s_2 request = new s_2(null, id, title, actionIdentifier);
                                try {
                                    // Every callback routes to saveActionResult as "success" or
                                    // "failure". If the handler throws, the exception is logged
                                    // and the pending entry stays in the store.
                                    ZohoLiveChat.d_2.b().handleCustomAction(request, new SalesIQCustomActionListener() {
                                        @Override
                                        public void onSuccess() {
                                            saveActionResult(chat, request, "success", null);
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            saveActionResult(chat, request, "success", response);
                                        }

                                        @Override
                                        public void onFailure() {
                                            saveActionResult(chat, request, "failure", null);
                                        }

                                        @Override
                                        public void onFailure(String response) {
                                            saveActionResult(chat, request, "failure", response);
                                        }
                                    });
                                    // Rebinds the rows so the tapped action switches to its
                                    // pending state.
                                    if (actionAdapter != null) {
                                        actionAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e2) {
                                    LiveChatUtil.log(e2);
                                }
                            }
                        }
                    });
                }

                // The last row hides its divider.
                if (position == getItemCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }

        private void openActionUrl(ChatMessage.MessageContent.MessageBody.ActionItem action, View view) {
            String url = action.getUrl();
            LiveChatUtil.openUrl(url);
        }

        /**
         * Replaces the stored entry with the outcome. Start time 0 and no timer mean a rebind
         * starts no countdown for it.
         */
        private void saveActionResult(ChatMessage chat, s_2 request, String state, String message) {
            a_2 actionState = new a_2(LiveChatUtil.getString(chat.getChatId()), request.a, request.b, request.c, request.d, false, state, message, 0L, null);
            Hashtable actionData = new Hashtable();
            actionData.put(LiveChatUtil.getString(chat.getChatId()), actionState);
            storeChat(actionData, chat, request.b, request.c, request.d, false);
            actionAdapter.notifyDataSetChanged();
        }

        /**
         * ActionStore.getActions() must be non-null here. Only the first matching entry is
         * removed, and its timer cancelled. When remove is false, data is appended to the end of
         * the list rather than put back in the old position.
         */
        private void storeChat(Hashtable<String, a_2> data, ChatMessage chat, String id, String title, String actionIdentifier, boolean remove) {
            ArrayList<Hashtable> actionsList = ActionStore.getActions();
            for (int i = 0; i < actionsList.size(); i++) {
                Hashtable actionData = actionsList.get(i);
                if (actionData != null) {
                    a_2 actionState = (a_2) actionData.get(chat.getChatId());
                    if (actionState != null && actionState.d.equals(actionIdentifier) && actionState.c.equals(title) && actionState.b.equals(id)) {
                        if (actionState.j != null) {
                            actionState.j.cancel();
                        }
                        actionsList.remove(i);
                        if (!remove) {
                            actionsList.add(data);
                        }
                        break;
                    }
                }
            }
            ActionStore.setActions(actionsList);
        }

        @Override
        public void onTick(int ticks) {
        }

        /**
         * When the countdown ends, the entry is marked as timed out, and bind shows it in red with
         * the localized timeout text. Setting i to 0 keeps a rebind from starting another
         * countdown.
         */
        @Override
        public void onFinish(a_2 actionState) {
            actionState.f = false;
            actionState.g = "timeout";
            actionState.h = "Timeout";
            actionState.i = 0L;
            Hashtable data = new Hashtable();
            // Keyed by actionState.e, while bind looks entries up by chat id. So bind finds this
            // entry only when e holds that chat id.
            data.put(actionState.e, actionState);
            updateStoredChat(data, actionState);
            if (actionAdapter != null) {
                actionAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Same matching rule as storeChat, but looked up by actionState.e. A null list is passed
         * back to setActions unchanged.
         */
        private void updateStoredChat(Hashtable<String, a_2> data, a_2 actionState) {
            ArrayList<Hashtable> actionsList = ActionStore.getActions();
            if (actionsList != null) {
                for (int i = 0; i < actionsList.size(); i++) {
                    Hashtable actionData = actionsList.get(i);
                    if (actionData != null) {
                        a_2 storedState = (a_2) actionData.get(LiveChatUtil.getString(actionState.e));
                        if (storedState != null && storedState.d.equals(actionState.d) && storedState.c.equals(actionState.c) && storedState.b.equals(actionState.b)) {
                            actionsList.remove(i);
                            actionsList.add(data);
                            break;
                        }
                    }
                }
            }
            ActionStore.setActions(actionsList);
        }

        /**
         * The timeout preference is in milliseconds, with a default of 30000, which gives 30
         * seconds. The long is cast to int before the division, and elapsed time is truncated to
         * whole seconds. A start 12.5 s ago gives 30 - 12 = 18. A startTime of zero or less gives
         * 0. The result goes negative once more than the timeout has passed.
         */
        public int remainingSeconds(long startTime) {
            int minutes = (int) AppFonts.getPreferences().getLong("timeout", 30000) / 1000;
            if (startTime > 0) {
                return minutes - ((int) ((TimeUtils.getCurrentTime().longValue() - startTime) / 1000));
            }
            return 0;
        }

        class ActionViewHolder extends RecyclerView.ViewHolder {
            private TextView titleText;
            private LinearLayout container;
            private View divider;
            private ProgressBar progressBar;

            ActionViewHolder(View view) {
                super(view);
                container = view.findViewById(j_2.f1);
                titleText = view.findViewById(j_2.b1);
                titleText.setTypeface(AppFonts.getTitleTypeface());
                divider = view.findViewById(j_2.d1);
                progressBar = view.findViewById(j_2.c1);
            }
        }
    }
}
