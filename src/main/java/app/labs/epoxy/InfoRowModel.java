package app.labs.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.labs.ui.CartController;
import labresources.R;

/**
 * Row with a title, a value and one action button whose effect depends on the title text.
 */
@EpoxyModelClass(layout = R.layout.item_info_row)
public abstract class InfoRowModel extends EpoxyModelWithHolder<InfoRowModel.InfoRowHolder> {

    @EpoxyAttribute
    String type;

    @EpoxyAttribute
    String value;


    @EpoxyAttribute
    CartController.CartActionListener listener;

    @EpoxyAttribute
    boolean hideAction;

    @Override
    public void bind(InfoRowHolder holder) {
        holder.titleView.setText(type);
        holder.valueView.setText(value);

        // This only hides the button; the click listener below is still attached.
        if (hideAction) {
            holder.actionButton.setVisibility(View.GONE);
        }

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matching ignores case; for any other type a click does nothing.
                if (type.equalsIgnoreCase("patient")) {
                    listener.onUploadClicked();
                } else if (type.equalsIgnoreCase("address")) {
                    listener.onCancelClicked();
                } else if (type.equalsIgnoreCase("sample pickup time")) {
                  listener.onRescheduleClicked();
                }
            }
        });

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_info_row;
    }

    static class InfoRowHolder extends EpoxyHolder {
        TextView titleView;
        TextView valueView;
        Button actionButton;

        @Override
        protected void bindView(@NonNull View view) {
            titleView = view.findViewById(R.id.tv_title);
            valueView = view.findViewById(R.id.tv_value);
            actionButton = view.findViewById(R.id.bt_action);
        }
    }
}
