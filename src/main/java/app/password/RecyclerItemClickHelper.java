/*
 * Routes taps and long presses on RecyclerView rows to listeners set by the caller. The
 * constructor tags the RecyclerView with this helper and registers an attach listener. Each row
 * view attached after that gets the shared internal click and long-click handlers, which look up
 * the row's ViewHolder and pass on its adapter position.
 */
package app.password;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerItemClickHelper
{
	public interface OnItemClickListener
	{
		public void onItemClick(RecyclerView recyclerView, int position, View v, RecyclerView.ViewHolder viewHolder);
	}

	public interface OnItemLongClickListener
	{
		public void onItemLongClick(RecyclerView recyclerView, int position, View v, RecyclerView.ViewHolder viewHolder);
	}

	public final RecyclerView recyclerView;
	public OnItemClickListener clickListener;
	public OnItemLongClickListener longClickListener;

	public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener()
	{
		@Override
		public void onChildViewAttachedToWindow(View view)
		{
			// Only clickListener is checked here, so rows attached while it is null get neither
			// handler, even when longClickListener is set.
			if(clickListener != null)
			{
                view.setOnClickListener(internalClickListener);
                view.setOnLongClickListener(internalLongClickListener);
            }

		}

		@Override
		public void onChildViewDetachedFromWindow(View view) {}
	};

	public View.OnClickListener internalClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if(clickListener != null)
			{
				RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
				// getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's data
				// changed before layout, and that value is passed on unchecked.
				clickListener.onItemClick(recyclerView,viewHolder.getAdapterPosition(),view,viewHolder);
			}
		}
	};

	public View.OnLongClickListener internalLongClickListener = new View.OnLongClickListener()
	{
		@Override
		public boolean onLongClick(View view)
		{
			if(longClickListener == null)
			{
				// Returning true consumes the long press even when no listener is set, so no
				// ordinary click follows it.
				return true;
			}
			RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
			longClickListener.onItemLongClick(recyclerView,viewHolder.getAdapterPosition(),view,viewHolder);
			return true;
		}
	};

	public RecyclerItemClickHelper(RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
		// Storing the helper as the view's tag keeps it reachable for as long as the RecyclerView
		// is.
		this.recyclerView.setTag(this);
		// The attach listener goes straight into the RecyclerView's listener list
		this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
	}

}
