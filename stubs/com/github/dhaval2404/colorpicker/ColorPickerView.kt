/*
 * Stand-in for the colour picker library (com.github.dhaval2404:colorpicker), which no registry
 * here serves. Not the library: a strip of every hue with only the call that CommonColorFragment
 * makes. Lifting the finger picks the colour under it and hands it, with its #RRGGBB string, to
 * the listener.
 */
package com.github.dhaval2404.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ColorPickerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var listener: ((Int, String) -> Unit)? = null
    private val paint = Paint()

    fun setColorListener(listener: (color: Int, colorHex: String) -> Unit) {
        this.listener = listener
    }

    private fun colorAt(x: Float): Int =
        Color.HSVToColor(floatArrayOf(360f * (x / width).coerceIn(0f, 1f), 1f, 1f))

    override fun onDraw(canvas: Canvas) {
        for (x in 0 until width) {
            paint.color = colorAt(x.toFloat())
            canvas.drawLine(x.toFloat(), 0f, x.toFloat(), height.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val color = colorAt(event.x)
            listener?.invoke(color, String.format("#%06X", color and 0xFFFFFF))
            performClick()
        }
        return true
    }
}
