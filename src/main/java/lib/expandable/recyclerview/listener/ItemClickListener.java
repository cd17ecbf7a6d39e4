package lib.expandable.recyclerview.listener;

/**
 * Receives the item clicks of a ClickableViewHolder.
 */
public interface ItemClickListener {
}
