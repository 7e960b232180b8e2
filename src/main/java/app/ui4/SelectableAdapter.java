package app.ui4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * items are indexed by adapter position minus positionOffset. With offset 1, adapter position 3
 * maps to items index 2, and refreshPosition(2) notifies position 3.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

	private ArrayList<MediaItem> items;
	private ArrayList<MediaItem> selectedItems=new ArrayList<>();
	private boolean selecting=false;
	private boolean selectable=false;
	private boolean forceSelectable=false;
	private boolean listenerSuppressed=false;
	private Listener<VH> listener;
	private int maxSelection=-1;
	private int positionOffset=0;

	private void deselectPosition(int position){
		if(selectedItems.remove(items.get(position))){
			if(selectedItems.isEmpty()) internalListener.onSelectionEnded();
		}
	}

	/**
	 * Adding ignores an item already selected; removing the last selected item ends selection
	 * mode.
	 */
	private void updateSelection(View view, int p, boolean selected){
		if(selected){
			if(!selectedItems.contains(items.get(p))) selectedItems.add(items.get(p));
		}
		else {
			if(selectedItems.remove(items.get(p))){
				if(selectedItems.isEmpty()){
					internalListener.onSelectionEnded();
				}
			}
		}
	}
	
	public SelectableAdapter(ArrayList<MediaItem> items){
		this.items = items;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	/**
	 * Turning force on also makes the adapter selectable. Turning it off leaves selectable as it
	 * was, so a forced true stays true.
	 */
	public void setForceSelectable(boolean forceSelectable) {
		this.selectable = forceSelectable || selectable;
		this.forceSelectable = forceSelectable;
	}

	public int getSelectedCount() {
		return selectedItems.size();
	}

	/**
	 * Returns the live list, so caller changes alter the selection.
	 */
	public ArrayList<MediaItem> getSelectedItems() {
		return selectedItems;
	}

	public void refreshPosition(int position){
		notifyItemChanged(position+positionOffset);
	}
	
	public boolean isSelected(MediaItem item){
		return selectedItems.contains(item);
	}

	public void setPositionOffset(int positionOffset) {
		this.positionOffset = positionOffset;
	}

	public void setMaxSelection(int maxSelection) {
		this.maxSelection = maxSelection;
	}

	public void setListener(Listener<VH> listener) {
		this.listener = listener;
	}

	/**
	 * Keeps the caller's list rather than copying it; null becomes an empty list.
	 */
	public void setSelectedItems(ArrayList<MediaItem> selectedItems) {
		if(selectedItems==null) this.selectedItems=new ArrayList<>();
		else this.selectedItems = selectedItems;
	}

	public void setListenerSuppressed(boolean suppressed){
		listenerSuppressed=suppressed;
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		View itemView=(View) holder.itemView;
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read at click time because the bound position goes stale when rows move. A tap
				// toggles only in selection mode or when forced.
				int pos = holder.getAdapterPosition()-positionOffset;
				if(selectable){
					if(selecting || forceSelectable){
						if(selectedItems.contains(items.get(pos))){
							internalListener.onItemDeselected(holder, pos);
							if(selectedItems.isEmpty()) internalListener.onSelectionEnded();
						}
						else internalListener.onItemSelected(holder, pos);
					}
				}
			}
		});
		updateSelection(itemView, position, selectedItems.contains(items.get(position)));
		itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				int pos = holder.getAdapterPosition()-positionOffset;
				if(selectable){
					if(!selecting){
						internalListener.onSelectionStarted();
						internalListener.onItemSelected(holder, pos);
					}
					else if(selectedItems.size()<=1 && selectedItems.contains(items.get(pos))){
						internalListener.onSelectionEnded();
						internalListener.onItemDeselected(holder, pos);
					}
				}
				// Returning true consumes the long press, so the click listener does not also
				// fire.
				return true;
			}
		});
	}

	@Override
	public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
		// The default forwards to the two-argument overload, so payloads are ignored and the row
		// fully rebinds.
		super.onBindViewHolder(holder, position, payloads);
	}

	/**
	 * Suppression blocks the start, end and max callbacks, but selected and deselected events
	 * still reach the listener.
	 */
	private Listener<VH> internalListener=new Listener<VH>() {

		@Override
		public void onMaxReached(){
			if(!listenerSuppressed && listener!=null) listener.onMaxReached();
		}

		@Override
		public void onSelectionStarted(){
			selecting=true;
			if(!listenerSuppressed && listener!=null) listener.onSelectionStarted();
		}

		@Override
		public void onItemSelected(VH holder, int position){
			// In suppressed mode only a single item stays selected
			if(listenerSuppressed){
				if(selectedItems.size()>0){
					int current=items.indexOf(selectedItems.get(0));
					if(current>=0){
						deselectPosition(current);
						refreshPosition(current);
					}
				}
			}
			// Zero or a negative value, including the default -1, means no limit. With
			// maxSelection 3 and three selected, a fourth is refused and onMaxReached fires.
			if(maxSelection>0){
				if(selectedItems.size()>=maxSelection){
					onMaxReached();
					return;
				}
			}
			updateSelection(holder.itemView, position, true);
			if(listener!=null) listener.onItemSelected(holder, position);
		}

		@Override
		public void onItemDeselected(VH holder, int position){
			updateSelection(holder.itemView, position, false);
			if(listener!=null) listener.onItemDeselected(holder, position);
		}

		@Override
		public void onSelectionEnded(){
			selecting=false;
			if(!listenerSuppressed && listener!=null) listener.onSelectionEnded();
		}
	};

	public interface Listener<VH>{

		void onMaxReached();

		void onSelectionStarted();
		void onItemSelected(VH holder, int position);
		void onItemDeselected(VH holder, int position);
		void onSelectionEnded();
	}

	public interface SelectionInfo{

	}

	public interface SelectionHolder{

	}
}
