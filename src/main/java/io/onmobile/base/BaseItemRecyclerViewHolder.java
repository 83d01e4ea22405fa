/*
 * Base for list rows. The constructor makes the holder the row's click and long-click handler, and
 * the handlers pass the row view and its adapter position to the listeners it was given.
 * Subclasses only implement bind for their item type.
 */
package io.onmobile.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row: binds one item and hands clicks on the row to the adapter's listeners. */
public abstract class BaseItemRecyclerViewHolder<Data> extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    protected Context mContext;
    protected BaseAdapterItemReyclerView.OnItemClickListener itemClickListener;
    protected BaseAdapterItemReyclerView.OnLongItemClickListener longItemClickListener;

    public BaseItemRecyclerViewHolder(Context mContext, View itemView,
                                      BaseAdapterItemReyclerView.OnItemClickListener itemClickListener,
                                      BaseAdapterItemReyclerView.OnLongItemClickListener longItemClickListener) {
        super(itemView);
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        this.longItemClickListener = longItemClickListener;
        // Every row is registered even when both listeners are null; the handlers then do nothing.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public abstract void bind(Data data);

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is
        // pending, and that value is passed on unchanged.
        if (itemClickListener != null) itemClickListener.onItemClick(v, getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false when no listener is set leaves the long press unconsumed, so the view's
        // usual long-press handling still runs.
        if (longItemClickListener == null) return false;
        longItemClickListener.onLongItemClick(v, getAdapterPosition());
        return true;
    }
}
