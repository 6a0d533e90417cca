// Stand-in: SDK toast.
package com.yy.mobile.ui.widget.toast

import android.content.Context

object Toast {
    fun makeText(context: Context, text: CharSequence, duration: Int) = android.widget.Toast.makeText(context, text, duration)
}
