package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A child row of an expandable list (see app.tree.TreeAdapter). */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
