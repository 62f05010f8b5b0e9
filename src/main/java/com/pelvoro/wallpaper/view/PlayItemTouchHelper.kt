/*
 * Lets items in the play list be reordered by dragging up, down, left or right, with swiping
 * turned off. On each drag step, onMove shifts the dragged item through the adapter's backing list
 * to the target slot. It then tells the adapter about the move and calls OnMovedCallback so the
 * owner can react to the new order.
 */
package com.pelvoro.wallpaper.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelvoro.wallpaper.adapter.WallpaperAdapter

import java.util.Collections

/**
 * 壁纸播放列表排序拖拽管理
 */
class PlayItemTouchHelper(var callback: OnMovedCallback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0,
        )
    }

    override fun onMove(
        rcy: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Stops the parent from intercepting touches while an item is being dragged.
        rcy.parent.requestDisallowInterceptTouchEvent(true)
        val data = (rcy.adapter as WallpaperAdapter<*>).getData()
        val start = holder.absoluteAdapterPosition
        var s = start
        val e = target.absoluteAdapterPosition

        // Adjacent swaps walk the item one slot at a time, so the items in between each shift by
        // one. For s=4 and e=1 the swaps are (4,3), (3,2) and (2,1), leaving the item at 1.
        if (s > e) {
            if (e + 1 <= s) {
                while (true) {
                    Collections.swap(data, s, s - 1)
                    if (s == e + 1) {
                        break
                    }
                    s--
                }
            }
        } else {
            while (s < e) {
                Collections.swap(data, s, s + 1)
                s++
            }
        }
        (rcy.adapter as WallpaperAdapter<*>).notifyItemMoved(
            start,
            e,
        )
        // Runs on every drag step that changes position, not only when the item is dropped.
        callback.callback()
        return true
    }


    interface OnMovedCallback {
        fun callback()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
