/*
 * Subclasses create the view holders and fill the rows. This base supplies the count from mData,
 * forwards list changes to the RecyclerView and sets up the row click when a row is bound.
 */
package com.zendalia.qhzc.base.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over an observable list: changes of the list reach the RecyclerView, rows are bound
 * by bindDataToItemView, and a row click goes to onItemClickListener.
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(val context: Context, val mData: ObservableArrayList<T>) : RecyclerView.Adapter<VH>() {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Registered on mData once, in the constructor, so changes made to the list from anywhere
     * reach the adapter.
     */
    init {
        mData.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeChanged(start, count)
            override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeInserted(start, count)
            // Moves are not forwarded item by item; the whole list is redrawn instead.
            override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeRemoved(start, count)
        })
    }

    abstract fun bindDataToItemView(holder: VH, item: T, position: Int)

    /**
     * Inflated against parent without attaching, so the row gets the parent's layout params and
     * RecyclerView attaches it itself.
     */
    fun inflateItemView(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(context).inflate(layoutId, parent, false)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is read from the holder at click time, not taken from this bind. A row
        // shifted by later inserts or removals therefore reports its current index, and a listener
        // set after binding is still used.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
        bindDataToItemView(holder, mData[position], position)
    }

    override fun getItemCount() = mData.size
}
