package app.timeline;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Ruler-style picker: every position is bound, but only positions 0, 5, 10 and so on show their
 * label.
 */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.WeightViewHolder> {

    java.util.Map<Integer, Integer> quantities = new androidx.collection.ArrayMap<>();
    private final WeightListener listener;

    public WeightAdapter(WeightListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return quantities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to super, so every item uses the single quantity layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull WeightViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if ((holder.getAdapterPosition() % 5) == 0) {
            holder.quantityText.setText(quantities.get(holder.getAdapterPosition()).toString());
            holder.quantityText.setVisibility(View.VISIBLE);
            holder.hiddenView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
        } else {
            // Text is set even when hidden, so a recycled view never keeps a stale value;
            // INVISIBLE keeps its space so item widths match.
            holder.quantityText.setText(quantities.get(holder.getAdapterPosition()).toString());
            holder.quantityText.setVisibility(View.INVISIBLE);
            holder.hiddenView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public WeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                               int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_quantity_weight, parent, false);
        return new WeightViewHolder(view);
    }

    public void setQuantities(java.util.Map<Integer, Integer> quantities) {
        this.quantities = quantities;
        // Replaces the map reference and rebinds every item; no diff is computed.
        notifyDataSetChanged();
    }

    class WeightViewHolder extends RecyclerView.ViewHolder {

        TextView quantityText;
        View contentView;
        View hiddenView;

        public WeightViewHolder(@NonNull View view) {
            super(view);

            quantityText = view.findViewById(R.id.quantity);
            contentView = view.findViewById(R.id.view);
            hiddenView = view.findViewById(R.id.hidden_view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // May report RecyclerView.NO_POSITION (-1) during a pending layout; the
                    // listener gets it as is.
                    WeightAdapter.this.listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface WeightListener {
        void onItemClick(int pos);
    }
}
