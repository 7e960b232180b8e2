package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.MedicineData;

import java.util.List;

/**
 * Shows medicines with their name, notes, quantity, daily frequency and a type icon.
 */
public class MedicineListAdapter extends RecyclerView.Adapter<MedicineListAdapter.MedicineViewHolder> {

    private LayoutInflater inflater;
    private List<MedicineData> medicines;
    private Context context;
    private Activity activity;

    public MedicineListAdapter(Context context, Activity activity,  List<MedicineData> medicines) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference, so the caller's changes appear only after the adapter is
        // notified.
        this.medicines = medicines;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return medicines.size();
    }

    @Override
    public void onBindViewHolder(MedicineViewHolder holder, int position) {
        MedicineData medicine = medicines.get(position);

        holder.nameText.setText(medicine.getMedicineName());
        holder.notesText.setText(medicine.getNotes());
        // For example, a quantity of 2 and type "Tablet" shows "2 Tablet".
        holder.quantityText.setText(medicine.getMedicineQuantity() + " " + medicine.getMedicineType());
        // For example, 3 and "after" show "3 times a day after meal".
        holder.frequencyText.setText(medicine.getNoOfTimesInADay() + " times a day " + medicine.getDosageMeal() + " meal");

        // Matching is case-sensitive, and a null type throws. A type outside the five listed
        // leaves the icon unchanged, so a reused row keeps whatever icon it last showed.
        switch (medicine.getMedicineType()) {
            case "Tablet":
                holder.tabletIcon.setImageResource(R.drawable.greytablets);
                break;
            case "Syrup":
                holder.tabletIcon.setImageResource(R.drawable.greysyrup);
                break;
            case "Injection":
                holder.tabletIcon.setImageResource(R.drawable.greysyringe);
                break;
            case "Other":
                holder.tabletIcon.setImageResource(R.drawable.greyothers);
                break;
            case "Tube":
                holder.tabletIcon.setImageResource(R.drawable.greytube);
                break;
        }
    }

    @Override
    public MedicineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MedicineViewHolder(inflater.inflate(R.layout.add_medicine_item_view, viewGroup, false));
    }

    static class MedicineViewHolder extends RecyclerView.ViewHolder {
        ImageView tabletIcon;
        TextView nameText;
        TextView quantityText;
        TextView frequencyText;
        TextView notesText;
        TextView uploadText;

        public MedicineViewHolder(View itemView) {
            super(itemView);

            tabletIcon = itemView.findViewById(R.id.tablet_img);
            nameText = itemView.findViewById(R.id.medicine_name);
            quantityText = itemView.findViewById(R.id.noOfMed);
            frequencyText = itemView.findViewById(R.id.frequencyInADay);
            notesText = itemView.findViewById(R.id.description);
            uploadText = itemView.findViewById(R.id.uploadText);
        }
    }
}
