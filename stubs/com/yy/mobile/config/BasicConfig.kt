// Stand-in: SDK config.
package com.yy.mobile.config

import android.content.Context

object BasicConfig {
    var appContext: Context? = null

    fun getInstance() = this
}
