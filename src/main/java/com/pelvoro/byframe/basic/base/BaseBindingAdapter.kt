/*
 * Base RecyclerView adapter that inflates each row with data binding from bindLayout, keeps items
 * in a mutable list and lets subclasses fill a row's binding in bindData. onBindViewHolder gets
 * the binding back from the row view, sets a click handler that reports the row's position and
 * item, then flushes bindings. setData swaps in a copy of the list after computing a diff. The
 * other mutators edit or replace the list and send a matching change notification.
 */
package com.pelvoro.byframe.basic.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T : ViewDataBinding, E>(var context: Context?) : RecyclerView.Adapter<BaseBindingViewHolder>() {
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, any: Any)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    @JvmField protected var data: MutableList<E> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context),
            bindLayout(),
            parent,
            false)
        return BaseBindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        // Gets the binding made in onCreateViewHolder from the row view; the !! throws if the row
        // was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<T>(holder.itemView)!!
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, so a row that moved after binding
            // reports its current position and item.
            onItemClickListener?.onItemClick(holder.itemView, holder.layoutPosition, data[holder.layoutPosition] as Any)
        }
        bindData(binding, position)
        // Applies pending bindings now, so the row shows the new values before it is drawn.
        binding.executePendingBindings()
    }

    abstract fun bindLayout(): Int
    abstract fun bindData(binding: T, index: Int)

    override fun getItemCount(): Int {
        return data.size
    }

    fun getData(): List<E> {
        return data
    }

    fun getItem(index: Int): E {
        return data[index]
    }

    fun setData(data: List<E>) {
        // The diff compares the old list with the new one by equality, so it must be computed
        // before this.data is replaced.
        val diffResult = DiffUtil
            .calculateDiff(BaseDiffUtils(this.data, data))
        // A copy becomes the backing list, so later edits work on a read-only list too.
        this.data = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun setNewData(data: List<E>) {
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    fun addData(data: List<E>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun insertData(index: Int, data: E) {
        this.data.add(index, data)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    fun update(index: Int, item: E) {
        this.data[index] = item
        notifyItemChanged(index)
    }

    fun remove(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
    }
}
