/*
 * DiffUtil callback that compares two lists item by item with equality. Both the identity check
 * and the content check use this same test. A null old item never matches, so null entries are
 * always treated as changed.
 */
package com.pelvoro.byframe.basic.base

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtils<T>(var oldData: List<T>, var newData: List<T>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = oldData[oldItemPosition]
        return oldData != null && oldData == newData[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = oldData[oldItemPosition]
        return oldData != null && oldData == newData[newItemPosition]
    }
}
