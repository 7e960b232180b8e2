package analytics2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import java.util.Map;

/**
 * The food quantity picker's strip: one label per quantity, formatted to one decimal. A tapped
 * item reports its position; the centred item is brought to full opacity by the picker.
 */
public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder> {

    private Map<Integer, Double> quantities = new androidx.collection.ArrayMap<>();
    private final OnQuantitySelectedListener listener;

    public QuantityAdapter(OnQuantitySelectedListener listener) {
        this.listener = listener;
    }

    public void setQuantities(Map<Integer, Double> quantities) {
        this.quantities = quantities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quantities.size();
    }

    @NonNull
    @Override
    public QuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_quantity_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuantityViewHolder holder, int position) {
        holder.quantityText.setText(String.format("%.1f", quantities.get(position)));
        holder.quantityText.setAlpha(0.6f);
    }

    class QuantityViewHolder extends RecyclerView.ViewHolder {
        final TextView quantityText;

        QuantityViewHolder(@NonNull View view) {
            super(view);
            quantityText = view.findViewById(R.id.quantity);
            view.setOnClickListener(v -> listener.onQuantitySelected(getAdapterPosition()));
        }
    }

    public interface OnQuantitySelectedListener {
        void onQuantitySelected(int position);
    }
}
