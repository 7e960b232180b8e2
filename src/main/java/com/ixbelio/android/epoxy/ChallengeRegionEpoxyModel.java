package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ui.listeners.TextCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.util.List;

public abstract class ChallengeRegionEpoxyModel extends EpoxyModelWithHolder<ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder> {
    List<String> regions;

    String selectedRegion;

    TextCallback listener;

    /**
     * Kept on the model, so once it turns true every later selection reaches the listener.
     */
    boolean initialized = false;

    @Override
    public void bind(ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder) {
        // Loaded from assets on every bind. The font file must exist at this path, or
        // createFromAsset throws.
        Typeface custom_font = Typeface.createFromAsset(holder.textView.getContext().getAssets(), "fonts/BrandonText-Black.otf");
        holder.textView.setTypeface(custom_font);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(holder.textView.getContext(), android.R.layout.simple_spinner_item, regions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinner.setAdapter(adapter);
        // There is no break, so if several regions match ignoring case, the last match wins. With
        // no match, the spinner keeps its default item.
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).equalsIgnoreCase(selectedRegion)) {
                holder.spinner.setSelection(i);
            }
        }
        // Attached after the selection above. The flag below absorbs the first callback.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback comes from the initial selection, not from the user.
                if (initialized) {
                    // i indexes regions, so the adapter must still hold this same list.
                    listener.onTextReceived(regions.get(i));
                } else {
                    initialized = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    static class ChallengeRegionEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.spinner)
        Spinner spinner;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
