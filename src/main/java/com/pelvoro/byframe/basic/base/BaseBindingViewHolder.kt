/*
 * Holds only the row view; the adapter gets each row's binding from it.
 */
package com.pelvoro.byframe.basic.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
