/*
 * Base view holder that forwards taps on its item view to the expandable adapter's controller,
 * passing the holder's adapter position. When handleClick returns false, onClickUnhandled runs,
 * and it does nothing unless a subclass overrides it.
 */
package expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lib.expandable.recyclerview.ExpandableAdapter;
import lib.expandable.recyclerview.listener.ItemClickListener;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemClickListener listener;

    public ClickableViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }

    public void onClick(View view) {
        if (listener != null) {
            int position = getAdapterPosition();
            // falls back to the holder's own handling when the click is not consumed
            if (!((ExpandableAdapter) listener).controller.handleClick(position)) {
                onClickUnhandled();
            }
        }
    }

    public void onClickUnhandled() {
    }
}
