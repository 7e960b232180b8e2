package app.timeline;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorlevik.ui.WeightLogFragment;

import com.ixbelio.android.R;

import java.util.ArrayList;

/**
 * Ruler-style picker: every position is bound, but only every Nth one shows its label.
 */
public class FeetWeightAdapter extends RecyclerView.Adapter<FeetWeightAdapter.FeetWeightViewHolder> {

    java.util.Map<Integer, Integer> quantities = new androidx.collection.ArrayMap<>();
    private final FeetWeightListener listener;
    /**
     * Picks the label format and spacing; it is set at construction.
     */
    boolean feetMode;

    public FeetWeightAdapter(FeetWeightListener listener, boolean feetMode) {
        this.listener = listener;
        this.feetMode = feetMode;
    }

    @Override
    public int getItemCount() {
        return quantities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to super, so every item shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FeetWeightViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (feetMode) {
            // Entry 0 of the result is shown as feet and entry 1 as inches, e.g. "5 ft 6 in".
            ArrayList<Integer> FeetValues = WeightLogFragment.Companion.getFeetAndInches(holder.getAbsoluteAdapterPosition(), quantities);

            holder.quantityText.setText(FeetValues.get(0).toString() + " ft " + FeetValues.get(1) + " in");

            // Labels appear only at positions 0, 11, 22 and so on; all others show the spacer.
            if ((holder.getAdapterPosition() % 11) == 0) {
                holder.quantityText.setVisibility(View.VISIBLE);
                holder.hiddenView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the text's layout space, so labelled and
                // unlabelled items keep the same width.
                holder.quantityText.setVisibility(View.INVISIBLE);
                holder.hiddenView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.GONE);

            }
        } else {
            // Weight mode shows the raw value and labels positions 0, 5, 10 and so on.
            holder.quantityText.setText(quantities.get(holder.getAdapterPosition()).toString());
            if ((holder.getAdapterPosition() % 5) == 0) {

                holder.quantityText.setVisibility(View.VISIBLE);
                holder.hiddenView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
            } else {
                holder.quantityText.setVisibility(View.INVISIBLE);
                holder.hiddenView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public FeetWeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_quantity_weight, parent, false);
        return new FeetWeightViewHolder(view);
    }

    public void setQuantities(java.util.Map<Integer, Integer> quantities) {
        this.quantities = quantities;
        // The whole list is rebound because the new map replaces the old one with no diff.
        notifyDataSetChanged();
    }

    class FeetWeightViewHolder extends RecyclerView.ViewHolder {

        TextView quantityText;
        View contentView;
        View hiddenView;

        public FeetWeightViewHolder(@NonNull View view) {
            super(view);

            quantityText = view.findViewById(R.id.quantity);
            contentView = view.findViewById(R.id.view);
            hiddenView = view.findViewById(R.id.hidden_view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the tap lands
                    // while a layout is pending; the listener receives it unchecked.
                    FeetWeightAdapter.this.listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface FeetWeightListener {
        void onItemClick(int pos);
    }
}
