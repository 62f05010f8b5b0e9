/*
 * A RecyclerView that settles touch conflicts between its own horizontal scrolling and a scrolling
 * parent. dispatchTouchEvent records where a gesture starts and tells the parent not to intercept.
 * On each move it measures the distance from that start point. It keeps the parent out only while
 * the move is mostly horizontal and the list can still scroll that way. onInterceptTouchEvent runs
 * the same test to decide whether to take the gesture from its own children. lastX and lastY are
 * shared by both methods and set only on ACTION_DOWN, so every move is measured from the start of
 * the gesture.
 */
package com.pelvoro.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class HRecyclerView : RecyclerView {
    var lastX = 0f
    var lastY = 0f


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x
                    lastY = e.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - lastX
                    val dy = e.y - lastY

                    // A move counts as horizontal when twice |dx| exceeds |dy|: dx=30, dy=50 gives
                    // 60 > 50. A finger moving right (-1) checks whether the list can still scroll
                    // toward its start. The result is returned directly, so super is skipped for
                    // horizontal moves.
                    if (abs(dx) * 2 > abs(dy)) {
                        //水平
                        return canScrollHorizontally(if (e.x >= lastX) -1 else 1)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        //被嵌套且存在可见父视图父重写dispatchTouchEvent方法进行事件拦截

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                // The gesture is claimed before the first move, so the parent cannot take it on
                // ACTION_DOWN.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                //解决和滑动冲突
                val dx = e.x - lastX
                val dy = e.y - lastY
                if (abs(dx) * 2 > abs(dy)) {
                    //水平
                    parent.requestDisallowInterceptTouchEvent(
                        canScrollHorizontally(
                            if (e.x >= lastX) -1 else 1
                        )
                    )
                } else {
                    //垂直
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            -> {
                // Releases the claim so the parent can intercept later gestures again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
