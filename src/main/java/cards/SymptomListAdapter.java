package cards;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.ViewIds;

import com.calroto.atlas.SelectedSymptomRecyclerView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public class SymptomListAdapter extends RecyclerView.Adapter<SymptomListAdapter.SymptomViewHolder> {


    /**
     * Access-ordered LinkedHashMap, so adding a symptom that is already present moves it to the
     * end instead of keeping its old slot. Positions are read by index from toArray, so they
     * follow this iteration order.
     */
    private Set<Question> symptoms = Collections.newSetFromMap(new LinkedHashMap<Question, Boolean>(5, 0.75F, true));
    private LayoutInflater inflater;
    private SelectedSymptomRecyclerView.SymptomSelectionListener listener;

    public SymptomListAdapter(Context context) {

        inflater = LayoutInflater.from(context);
    }

    /**
     * Maps an adapter position to the symptom at that index in the set's current iteration order.
     */
    private void removeSymptomAt(int position) {


        Question symptom = (Question) symptoms.toArray()[position];
        symptoms.remove(symptom);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        if (symptoms != null) {
            return symptoms.size();
        } else {
            return 0;
        }
    }

    public Set<Question> getSymptoms() {
        return symptoms;
    }

    /**
     * Notifies an insert at the last index and then tells the listener. Removal through a click
     * does not notify the listener.
     */
    public void addSymptom(final Question symptom) {
        symptoms.add(symptom);
        notifyItemInserted(symptoms.size() - 1);
        Log.d("selectedSymptomList", "insertSymptom: " + symptoms.size());
        if(listener!=null)
        {
            listener.onSelectionChanged(this,symptom);
        }
    }

    @Override
    public void onBindViewHolder(final SymptomViewHolder holder, int position) {
        holder.labelView.setText(((Question) symptoms.toArray()[position]).getPhrase());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because earlier removals shift rows after this
                // holder was bound.
                removeSymptomAt(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public SymptomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SymptomViewHolder(inflater.inflate(LayoutIds2.selected_symptom_item, parent, false));
    }

    public void setSelectionListener(SelectedSymptomRecyclerView.SymptomSelectionListener listener) {
        this.listener = listener;

    }

    static class SymptomViewHolder extends RecyclerView.ViewHolder {
        View container;
        AppCompatImageView removeButton;
        TextView labelView;

        SymptomViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.selected_symptom_container);
            removeButton = itemView.findViewById(ViewIds.selected_symptom_remove);
            labelView = itemView.findViewById(ViewIds.selected_symptom_label);
        }
    }
}
