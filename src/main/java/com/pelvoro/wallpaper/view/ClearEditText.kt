package com.pelvoro.wallpaper.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.pelvoro.wallpaper.R

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the text.
 */
class ClearEditText : AppCompatEditText {
    /**
     * Null while the super constructor runs, which already calls onTextChanged.
     */
    private var clearDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the super constructor has finished.
     */
    init {
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have zero size.
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_clear_et)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        setClearIconVisible(false)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Hides the icon when focus leaves. Shows it again when focus returns to non-empty text.
        setClearIconVisible(focused && length() > 0)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // text can be null in calls made during construction.
        setClearIconVisible(hasFocus() && !text.isNullOrEmpty())
    }

    /**
     * Only ACTION_UP clears the text, and only while the icon is shown. While it is hidden, a tap
     * in that area is ordinary text input.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The icon area is the right compound padding, between the text and the right padding.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x > width - totalPaddingRight && event.x < width - paddingRight
        ) {
            setText("")
        }
        // The event still goes to super, so focus, cursor placement and the keyboard keep working
        // after a clear.
        return super.onTouchEvent(event)
    }

    private fun setClearIconVisible(visible: Boolean) {
        // Keeps the left, top and bottom drawables and swaps only the right one.
        val drawables = compoundDrawables
        setCompoundDrawables(
            drawables[0],
            drawables[1],
            if (visible) clearDrawable else null,
            drawables[3]
        )
    }
}
