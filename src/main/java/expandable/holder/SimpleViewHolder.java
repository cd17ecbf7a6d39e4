/*
 * Plain RecyclerView view holder that only wraps the given row view, with no click handling of its
 * own.
 */
package expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
