package app.chat.cards2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;

import java.io.IOException;
import java.util.List;

import app.cards.AlertCondition;
import app.cards.CardItem;
import app.cards.ConditionList;
import app.chat2.AnswerListener;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import app.doctor.SpecialistSearchTask;
import app.util2.SerializationUtils;
import cards.MessageAdapter;

public class ConditionCellRenderer extends CellRenderer<ConditionCellRenderer.ConditionHolder, ConditionCellRenderer.ConditionCache> {
    private LayoutInflater inflater;

    public ConditionCellRenderer() {
        super(1 << 18);
    }

    @Override
    public String getTypeName() {
        return "conditionCard";
    }

    @Override
    public boolean matches(final ChatSession session) {
        return session.isMuted() == null && isCondition(session);
    }

    @Override
    public void bindHolder(final ConditionHolder holder, final ConditionCache cacheSized, final ChatSession session, final CellPosition position, final MessageAdapter.CellState cellState) {

        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        layoutParams.width = position.width;
        holder.container.setLayoutParams(layoutParams);

        final ChatMessage chatMessage = session.getMessages().get(0);
        Object cardSection = null;
        if (cacheSized != null) {
            cardSection = cacheSized.deserialize();
        }
        if (cardSection == null) {
            cardSection = chatMessage.getAttachment();
        }
        if (cardSection instanceof ConditionList) {
            final ConditionList cardSection2 = (ConditionList)cardSection;
            final List<AlertCondition> elements = cardSection2.getConditions();
            holder.titleView2.setText(cardSection2.getHeader());
            holder.container.removeAllViews();
            for (int i = 0; i < elements.size(); i++) {

                final AlertCondition element = elements.get(i);

                final View view = inflater.inflate(LayoutIds2.conditionItem, holder.container, false);
                view.findViewById(ViewIds.detailsButton).setTag(element);


                ((TextView) view.findViewById(ViewIds.title)).setText(element.getTitle());
                final TextView severity = view.findViewById(ViewIds.severity);

                severity.setText(element.getSeverity());
                severity.setTextColor(Color.parseColor(element.getSeverityColor()));

                ((TextView) view.findViewById(ViewIds.subTitle)).setText(element.getSubTitle());

                final Button readMore = view.findViewById(ViewIds.readMoreButton);
                final Button details = view.findViewById(ViewIds.detailsButton);

                holder.container.addView(view);

                details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        SpecialistSearchTask.startSearch(holder.listener4, "conditionCard", ((AlertCondition) details.getTag()).getVerticalId());
                    }
                });

                readMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        final CardItem item = new CardItem();
                        item.setTitle("conditionCardReadMore");
                        item.setLabel(((AlertCondition) details.getTag()).getTitle());
                        holder.listener4.onAnswer(item);
                    }
                });
            }
        }
    }

    @Override
    public ConditionHolder createHolder(final ViewGroup listView, final boolean rightSide, final LayoutInflater layoutInflater) {
        final View root = layoutInflater.inflate(LayoutIds2.conditionCard, listView, true);
        this.inflater = layoutInflater;
        root.setBackgroundResource(rightSide ? BubbleStyles.ownBubble : BubbleStyles.otherBubble);
        return new ConditionHolder(root, layoutInflater, getStyle(), getListener());
    }

    @Override
    public ConditionCache createCache(final ChatManager chatManager, final ChatSession session) {
        return new ConditionCache(session.getMessages().get(0).getThumbnail());
    }

    public boolean isCondition(final ChatSession session) {
        return session.getMessages().size() == 1 && session.getMessages().get(0).getFileName().equals("conditionCard");
    }

    public static class ConditionHolder extends CellRenderer.CellHolder {

        LinearLayout container;
        View root, template;
        TextView titleView2;
        Button readMoreButton;
        Button detailsButton;
        AnswerListener listener4;

        public ConditionHolder(final View root, final LayoutInflater inflater, final ChatStyle style, final AnswerListener listener) {

            this.root = root;
            this.listener4 = listener;
            titleView2 = root.findViewById(ViewIds.header);
            container = root.findViewById(ViewIds.conditionContainer);
            template = inflater.inflate(LayoutIds2.conditionItem, container, false);
            ((TextView) template.findViewById(ViewIds.title)).setTypeface(style.getBotTypeface());
            ((TextView) template.findViewById(ViewIds.severity)).setTypeface(style.getLinkTypeface());
            ((TextView) template.findViewById(ViewIds.subTitle)).setTypeface(style.getLinkTypeface());
            readMoreButton = template.findViewById(ViewIds.readMoreButton);
            readMoreButton.setTypeface(style.getInputTypeface());
            detailsButton = template.findViewById(ViewIds.detailsButton);
            detailsButton.setTypeface(style.getInputTypeface());
            detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    SpecialistSearchTask.startSearch(listener4, "conditionCard", ((AlertCondition)detailsButton.getTag()).getVerticalId());
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final CardItem item = new CardItem();
                    item.setTitle("conditionCardReadMore");
                    item.setLabel(((AlertCondition)detailsButton.getTag()).getTitle());
                    listener4.onAnswer(item);
                }
            });
        }
    }

    public static class ConditionCache implements CellRenderer.CacheSized {

        private final int sizeValue;
        private final byte[] data;

        public ConditionCache(final byte[] data) {
            this.data = data;
            this.sizeValue = data != null ? data.length : 0;
        }

        @Override
        public int size2() {
            return sizeValue;
        }

        public Object deserialize() {
            if (data != null) {
                try {
                    final Object object = SerializationUtils.deserialize(data);
                    return object;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
