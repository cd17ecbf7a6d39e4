package app.password;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Routes clicks on RecyclerView children to optional listeners. Construction sets this helper as
 * the view's tag, replacing any earlier tag.
 */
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
		public void a(View view)
		{
			// Handlers are set only if clickListener is non-null when this runs, so assign it
			// first. The long-click handler is installed only under the same condition.
			if(clickListener != null)
			{
                view.setOnClickListener(internalClickListener);
                view.setOnLongClickListener(internalLongClickListener);
            }

		}

		@Override
		public void b(View view) {}
	};

	public View.OnClickListener internalClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if(clickListener != null)
			{
				RecyclerView.ViewHolder viewHolder = recyclerView.J(view);
				clickListener.onItemClick(recyclerView,viewHolder.e(),view,viewHolder);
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
				// Long clicks are always reported as consumed, even when no listener is set.
				return true;
			}
			RecyclerView.ViewHolder viewHolder = recyclerView.J(view);
			longClickListener.onItemLongClick(recyclerView,viewHolder.e(),view,viewHolder);
			return true;
		}
	};

	public RecyclerItemClickHelper(RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
		this.recyclerView.setTag(this);
		// The attach listener goes straight into the RecyclerView's listener list
		RecyclerView.OnChildAttachStateChangeListener listener = this.attachListener;
		// The list is created when null, so the add below never meets a null list.
		if(this.recyclerView.E == null)
		{
			this.recyclerView.E = new ArrayList<>();
		}
		this.recyclerView.E.add(listener);
	}

}
