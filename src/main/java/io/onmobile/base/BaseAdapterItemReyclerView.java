/*
 * Keeps a RecyclerView's rows in one list owned by the adapter and reports every change made
 * through its own methods to the view. A subclass supplies the layout for each view type and
 * creates the holder. getView inflates that layout. onBindViewHolder passes the item at a position
 * to the holder's bind. The click listeners stored here are protected, so a subclass can pass them
 * into each holder's constructor.
 */
package io.onmobile.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over its own data list: the subclass names the item layout and builds the holder,
 * each holder binds its item and forwards clicks to the listeners set here.
 */
public abstract class BaseAdapterItemReyclerView<Data, Holder extends BaseItemRecyclerViewHolder>
        extends RecyclerView.Adapter<Holder> {

    /**
     * These are view type values a subclass can return for ordinary rows and for a loading row;
     * this class never reads them itself.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    protected Context context;
    protected OnItemClickListener itemClickListener;
    protected OnLongItemClickListener longItemClickListener;
    /**
     * Every position indexes this list. getData returns this same list, so changes made through it
     * are not reported to the view.
     */
    private final List<Data> mData = new ArrayList<>();

    public BaseAdapterItemReyclerView(Context context) {
        this.context = context;
    }

    public abstract int getItemResourceLayout(int viewType);

    protected View getView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        return LayoutInflater.from(context).inflate(getItemResourceLayout(viewType), parent, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holder is bounded by the raw holder type, so bind takes Object; that is why the
        // unchecked warning is suppressed. position must lie inside the list.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<Data> getData() {
        return mData;
    }

    public void add(Data item) {
        mData.add(item);
        // The new item is at the end, so its index is size minus one; after adding to an empty
        // list that index is 0.
        notifyItemInserted(mData.size() - 1);
    }

    public void addAll(List<Data> items) {
        mData.addAll(items);
        // The whole list is redrawn instead of only the appended range.
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // A position outside the list throws IndexOutOfBoundsException before the view is told
        // anything.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener longItemClickListener) {
        this.longItemClickListener = longItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(View view, int position);
    }
}
