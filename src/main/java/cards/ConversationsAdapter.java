package cards;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.squareup.picasso.Picasso;

import app.util2.AtlasLog;
import app.util2.Typefaces;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.ViewIds;
import app.chat2.BaseItemAdapter;

import app.chat3.ChatMessage;

import form.cells.CellAdapter;

/**
 * Adapter for displaying suggestion cards questions
 */
public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.CellViewHolder> implements BaseItemAdapter.AdapterListener {
    /**
     * Kept in step with factoryToViewType. Each added factory gets a view type numbered from 1 in
     * the order it was added.
     */
    protected final Map<Integer, CellAdapter> viewTypeToFactory = new HashMap<Integer, CellAdapter>();
    protected final Map<CellAdapter, Integer> factoryToViewType = new HashMap<CellAdapter, Integer>();
    public static final String TAG = "a";

    protected final Picasso imageLoader;
    protected Set<CellAdapter> cellFactories;
    private Context context;
    private ChatMessage message;
    private Map<Integer, Question> questions;
    private final LayoutInflater inflater;
    private int lastViewType;
    private Typefaces listener;


    public ConversationsAdapter(Context context, Picasso imageLoader) {
        this.imageLoader = imageLoader;
        inflater = LayoutInflater.from(context);
        this.context = context;
        setHasStableIds(false);
    }


    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {

    }

    @Override
    public int getItemCount() {
        int count = 0;
        try {
            if (questions != null) {
                // The question under key 0 decides the count. For "autoComplete" every entry is a
                // row; otherwise its sibling count is used. If key 0 is missing, the exception is
                // caught and 0 is returned.
                if (questions.get(0).getSource().equals("autoComplete")) {
                    count = questions.size();
                } else {
                    count = questions.get(0).getSiblingCount();
                }
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
       return count;

    }

    @Override
    public int getItemViewType(int position) {
        for (CellAdapter itemFactory : cellFactories) {
            Log.d(TAG, "getItemViewType: " + questions.get(position).getSource());
            // The first factory in insertion order whose matchesType accepts the source wins. -1
            // means no factory matched, and onCreateViewHolder then finds none.
            final boolean matches = itemFactory.matchesType(questions.get(position).getSource());
            if (matches) {
                return factoryToViewType.get(itemFactory);
            }
        }
        return -1;
    }

    @Override
    public void onItemAdded(BaseItemAdapter adapter, int position) {
        notifyItemInserted(position);
        if (AtlasLog.isPerfLoggable()) {
            AtlasLog.logDebug("Conversations adapter - onQueryItemInserted. Position: " + position);
        }
    }

    public ConversationsAdapter addCellFactories(CellAdapter... cellFactories) {

        for (CellAdapter factory : cellFactories) {
            // The set is created on first use. Factories must be added before any row is shown,
            // because getItemViewType iterates it.
            if (this.cellFactories == null) {
                this.cellFactories = new LinkedHashSet<CellAdapter>();
            }
            // The theme is the listener current at add time; a later setListener does not reach
            // factories already added.
            factory.setTheme(listener);
            this.cellFactories.add(factory);
            // Pre-increment starts types at 1. Re-adding the same factory gives it a fresh type,
            // and its old number still maps to it.
            viewTypeToFactory.put(++lastViewType, factory);
            factoryToViewType.put(factory, lastViewType);
        }
        return this;

    }

    public Set<CellAdapter> getCellFactories() {
        return cellFactories;
    }

    @Override
    public void onBindViewHolder(final CellViewHolder itemHolder, int position) {
        // Get the cell factory for this view type and call its bind method
        CellAdapter adapter = viewTypeToFactory.get(itemHolder.getItemViewType());
        // Gets the cell component from the view holder
        CellAdapter.CellHolder cellholder = itemHolder.cell;
        // Questions are keyed by adapter position, so keys must run 0 to count-1.
        Question itemAt = questions.get(position);
        // A non-empty button list takes precedence over the question as the cell content.
        if (itemAt.getButtons() != null && itemAt.getButtons().size() > 0) {
            cellholder.setOptions(itemAt.getButtons());
        } else {
            cellholder.setItem(itemAt);
        }
        cellholder.setMode(getItemCount());
        // Pass this cell information to the cell adapter
        adapter.bind(cellholder, message, itemAt);
    }


    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Try to resolve the cell factory by the assigned view type
        CellAdapter adapter = viewTypeToFactory.get(viewType);
        if (adapter == null) {
            Log.d(TAG, "onCreateViewHolder: CellFactory was null: viewType: " + viewType);
            return null;
        }

        View view = inflater.inflate(LayoutIds2.conversationCell, parent, false);
        final CellViewHolder viewHolder = new CellViewHolder(view, listener);

        viewHolder.cell = adapter.createHolder(viewHolder.container, 100, inflater);

        return viewHolder;
    }


    public void release() {

    }


    public void setData(ChatMessage message, Map<Integer, Question> questions) {
        this.message = message;
        this.questions = questions;
        if (questions != null)
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });

    }

    public void loadItems(final String source, final int siblingCount) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The map is swapped inside the UI runnable so replacement and notify happen
                // together.
                questions = Question.createAutoComplete(source, siblingCount);
                notifyDataSetChanged();
            }
        });

    }


    static class CellViewHolder extends RecyclerView.ViewHolder {
        public final static int LAYOUT_RES = LayoutIds2.cellItem;
        public final static int VIEW_TYPE = LAYOUT_RES;

        protected Typefaces listener;
        protected ViewGroup container;

        protected CellAdapter.CellHolder cell;

        public CellViewHolder(View itemView, Typefaces listener) {
            super(itemView);
            this.listener = listener;
            container = (ViewGroup) itemView.findViewById(ViewIds.cellContainer);
        }
    }

    public void setListener(Typefaces listener) {
        this.listener = listener;
    }
}
