package cards;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.chat2.AnswerListener;
import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.ViewIds;

import app.chat3.ChatMessage;
import app.chat3.ChatSession;

import app.cards.CardSection;

import app.chat.cards2.CellRenderer;
import app.chat.cards2.WebCellRenderer;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {
    private static final String TAG = "c";
    private ChatSession message;
    /**
     * Starts empty, so the count is 0 until updateMessage loads links.
     */
    private List<String> links = new ArrayList<>();
    private AnswerListener listener;
    private WebCellRenderer carouselFactory;
    private LayoutInflater inflater;

    public CarouselAdapter(String linkUrl, WebCellRenderer carouselFactory, Context context, AnswerListener listener) {
        this.listener = listener;
        this.carouselFactory = carouselFactory;
        this.inflater = LayoutInflater.from(context);
    }

    private void loadLinks(ChatSession message) {
        try {
            // Any failure reading the links is caught and the previous list is kept.
            CardSection content = ((Question) ((ChatMessage)message.getMessages().get(0)).getAttachment()).getAnswer();
            if (content != null) {
                links = content.getCardLinks();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "generateLinksData: Setting carousel links to " + links.toString());
    }

    @Override
    public int getItemCount() {
        if (null != links) {
            return links.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        // Carousel adapter is gonna use the factory to bind the view holder
        Log.d(TAG, "onBindViewHolder: Carousel Adapter");
        // Fill the item state
        holder.state.fullWidthFlag = false;
        // State is refilled on every bind because holders are reused. lastFlag is true only for
        // the final position; for example, with 3 links it is true at position 2.
        holder.state.position = position;
        holder.state.total = getItemCount();
        holder.state.lastFlag = position == getItemCount()-1;
        holder.carouselItem.setListenerAndSelected(message, false);
        // The cast requires createHolder to have returned a WebHolder.
        carouselFactory.bindHolder((WebCellRenderer.WebHolder)holder.carouselItem, null, message, holder.state, null);
    }


    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CarouselViewHolder holder = new CarouselViewHolder(inflater.inflate(LayoutIds2.carouselItem, parent, false));
        // Build a single carousel item
        holder.carouselItem = carouselFactory.createHolder(holder.container,false, inflater);
        //set itemState
        holder.state = new CellRenderer.CellPosition();
        return holder;
    }

    public CarouselAdapter setMessage(ChatSession message){
        // The stored session is replaced only when none is held or the id differs; a new object
        // with the same id is ignored.
        if(this.message!=null) {
            if (!this.message.getId().equals(message.getId())) {
                this.message = message;
            }
        }else{
            this.message = message;
        }

        return  this;

    }


    public void updateMessage(ChatSession message){
        // Links are loaded from the argument, not the stored session, and the notify comes last so
        // rows reflect both.
        setMessage(message);
        loadLinks(message);
        notifyDataSetChanged();
    }

    static class CarouselViewHolder extends RecyclerView.ViewHolder {
        protected ViewGroup container;
        protected CellRenderer.CellHolder carouselItem;
        protected CellRenderer.CellPosition state;

        public CarouselViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(ViewIds.carouselContainer);
        }

    }
}
