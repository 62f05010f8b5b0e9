/*
 * Wraps a RecyclerView row whose layout is bound through data binding to an empty-state page, and
 * lets callers set its image resource and message text.
 */
package com.pelvoro.byframe.basic.view

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvoro.wallpaper.databinding.PageEmptyBinding

class EmptyViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    internal var binding: PageEmptyBinding? = DataBindingUtil.bind(itemView)

    fun setImage(img: Int) {
        binding!!.pageEmptyImg.setImageResource(img)
    }

    fun setMsg(msg: String) {
        binding!!.pageEmptyText.text = msg
    }
}
