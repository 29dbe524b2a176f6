package com.velvovo.psbscustomer.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the first share of the text it was inflated with, for a typing effect.
 */
class ProgressTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val fullText: CharSequence = text

    /**
     * 0 shows nothing and 1 the whole text.
     */
    fun setProgress(progress: Float) {
        text = fullText.subSequence(0, Math.round(fullText.length * progress).coerceIn(0, fullText.length))
    }
}
