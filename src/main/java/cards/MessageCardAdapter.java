package cards;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.List;

import app.chat2.AnswerListener;
import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.ViewIds;

import app.cards.CardItem;
import app.cards.CardSection;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatSession;
import app.chat3.ChatMessage;

public class MessageCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "b";
    private List<String> messages;
    /**
     * Held softly so the adapter does not keep the context alive; it must still be reachable when
     * views are created.
     */
    private SoftReference<Context> contextRef;
    private Question card;
    private CardSection content;
    private int position = -1;
    private ChatSession message;
    private AnswerListener actionListener;

    public MessageCardAdapter(Context context, ChatSession message, AnswerListener actionListener, int position) {
        contextRef = new SoftReference<Context>(context);
        // Card index fixed at construction; it selects which card's elements are shown when card
        // factories exist.
        this.position = position;
        if (null != message) {
            // Only the first message of the session is read, and its attachment must be a
            // Question.
            card = (Question) ((ChatMessage) message.getMessages().get(0)).getAttachment();
            content = card.getAnswer();
            if (content != null) {
                if (content.getCardFactories() != null)
                    messages = content.getCardElements(position);
                else
                    messages = content.getElements();
            }
            this.message = message;
        }
        this.actionListener = actionListener;
    }


    @Override
    public int getItemCount() {
        if (null != messages) {
            return messages.size();
        } else {
            return 0;
        }
    }

    public void setMessage(ChatSession message) {
        // A null session, null list or null first entry leaves the current state unchanged.
        if (null != message && message.getMessages() != null && message.getMessages().get(0) != null) {
            card = (Question) ((ChatMessage) message.getMessages().get(0)).getAttachment();
            content = card.getAnswer();
            if (content != null) {
                if (content.getCardFactories() != null)
                    messages = content.getCardElements(position);
                else
                    messages = content.getElements();

                // An update for the same session id replaces the list without notifying; only a
                // new id triggers a refresh.
                if (this.message == null || !message.getId().equals(this.message.getId())) {
                    notifyDataSetChanged();
                }
            } else {
                // Without an answer section the rows are cleared and a refresh is always
                // requested.
                messages = null;
                Log.d(TAG, "setMessage: case 3 :" + message.getId());
                notifyDataSetChanged();
            }
            this.message = message;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionButtonViewHolder actionButtonViewHolder = (ActionButtonViewHolder) holder;

        try {
            // Each element is a JSON string holding "label" and a "cta" object. A parse failure is
            // logged and the row keeps whatever text it had.
            JSONObject messageObj = new JSONObject(messages.get(position));
            // Only the last row hides its footer.
            if (position == (getItemCount() - 1)) {
                actionButtonViewHolder.footer.setVisibility(View.GONE);
            }

            actionButtonViewHolder.button.setText(messageObj.getString("label"));
            // The cta JSON travels as the button tag and is read back on click as the hint.
            actionButtonViewHolder.button.setTag(messageObj.getJSONObject("cta").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: parent tag - should be localfilename: " + parent.getTag());
        View view = LayoutInflater.from(contextRef.get()).inflate(LayoutIds2.actionButtonItem, parent, false);
        // A session must be set before views are created, since its id is read here.
        RecyclerView.ViewHolder holder = new ActionButtonViewHolder(view, card, message.getId(), actionListener);
        return holder;
    }

    private static class ActionButtonViewHolder extends RecyclerView.ViewHolder {
        AnswerListener listener;
        TextView button;
        View footer;

        public ActionButtonViewHolder(View itemView, Question card, String id, AnswerListener listener) {
            super(itemView);
            this.listener = listener;
            button = itemView.findViewById(ViewIds.actionButton);
            footer = itemView.findViewById(ViewIds.actionFooter);
            // The font is loaded from assets for each holder, so the asset must be present.
            Typeface font = Typeface.createFromAsset(button.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            button.setTypeface(font);
            // Title, description and id are captured when the holder is created, so a recycled
            // holder keeps the values it was built with.
            String title = card.getEntryPoint();
            String description = card.getFlowType();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d(TAG, "onClick: Card directive action button clicked html");
                    Log.d(TAG, "onClick: Card directive action button clicked (TAG/cardActionButtonData) " + button.getTag());
                    Log.d(TAG, "onClick: Card directive action button clickedhtml");
                    CardItem linkObj = new CardItem();
                    linkObj.setTitle("html");
                    linkObj.setDescription(title);
                    linkObj.setFooter(description);
                    linkObj.setAction(id);
                    linkObj.setHint((String) button.getTag());
                    listener.onAnswer(linkObj);
                }
            });
        }
    }
}
