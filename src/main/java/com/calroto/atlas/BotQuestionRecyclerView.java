package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Map;

import animation.MessageItemAnimator;
import app.chat2.Question;
import app.chat2.QuestionView;
import cache.ViewCache;
import cards.ConversationsAdapter;
import form.cells.CellAdapter;
import app.chat3.ChatMessage;
import app.chat3.ChatRoom;
import decoration.LineItemDecoration;
import app.util2.AppUtils;
import app.util2.Typefaces;

/**
 * Vertical list that creates and owns its ConversationsAdapter in setup(). Every method that
 * touches the adapter, except refreshCells(), assumes setup() has already run.
 */
public class BotQuestionRecyclerView extends RecyclerView {

    ConversationsAdapter adapter;
    private ViewCache cache;
    private ChatRoom listener;
    private int maximumHeight = 350;

    public BotQuestionRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BotQuestionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
    }

    /**
     * Call only after setup(), because the adapter is null until then.
     */
    public BotQuestionRecyclerView addCells(CellAdapter... items) {
        adapter.addCellFactories(items);
        return this;
    }



    public BotQuestionRecyclerView setup(Picasso picasso) {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layout.setStackFromEnd(false);
        setLayoutManager(layout);
        cache = new ViewCache();
        setItemAnimator(new MessageItemAnimator());
        adapter = new ConversationsAdapter(getContext(), picasso);
        float decorationSize = AppUtils.dpToPx(15, getContext());
        LineItemDecoration theLineItemDecoration = new LineItemDecoration(getContext().getApplicationContext(), decorationSize, decorationSize);
        addItemDecoration(theLineItemDecoration);
        // Goes to the superclass directly because this class's own setAdapter() always throws.
        super.setAdapter(adapter);
        setHasFixedSize(true);
        refreshCells();
        setStyle(new Typefaces(getResources()));
        return this;
    }

    public BotQuestionRecyclerView refreshCells() {
        if (adapter != null)
            adapter.release();
        return this;
    }

    public BotQuestionRecyclerView setListener(ChatRoom listener) {
        this.listener = listener;
        return this;
    }

    public void setParticipants(ChatMessage data,Map<Integer, Question> hashMap) {
        adapter.setData(data,hashMap);
    }


    public BotQuestionRecyclerView setStyle(Typefaces style) {
        adapter.setListener(style);
        return this;
    }


    /**
     * Only cell factories already registered when this runs receive the listener; factories added
     * later do not.
     */
    public BotQuestionRecyclerView setCellEventListener(QuestionView cellClickListener) {
        for (CellAdapter cellFactory : adapter.getCellFactories()) {
            cellFactory.setListener(cellClickListener);
        }
        return this;
    }



    public void updateCell(String id, int cell) {
        adapter.loadItems(id, cell);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The maximum height is in dp and is converted before use. AT_MOST lets the list be
        // shorter than the cap, and a value of 0 keeps the parent's height spec unchanged.
        int heightSpec = maximumHeight != 0 ?
                View.MeasureSpec.makeMeasureSpec((int) AppUtils.dpToPx(maximumHeight, getContext()), View.MeasureSpec.AT_MOST) :
                heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        switch (visibility) {
            case View.GONE:
            case INVISIBLE:
                break;
            // refreshCells() checks for a null adapter, so a visibility change before setup() is
            // harmless.
            case View.VISIBLE:
                refreshCells();
                break;
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Always throws; setup() installs the adapter through super.setAdapter().
        throw new RuntimeException("AtlasConversationsRecyclerView sets its own Adapter");
    }

    /**
     * Set max height of this view, in dp
     *
     * @param maximumHeightPx max height
     */
    public void setMaximumHeight(int maximumHeightPx) {
        // The value is read as dp in onMeasure despite the parameter name, and 0 removes the cap.
        this.maximumHeight = maximumHeightPx;
        requestLayout();
    }
}
