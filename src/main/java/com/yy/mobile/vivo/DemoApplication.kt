/*
 * Stores the application context in BasicConfig first, then starts SDK initialization.
 */
package com.yy.mobile.vivo

import android.app.Application
import com.yy.mobile.config.BasicConfig

class DemoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        BasicConfig.getInstance().appContext = this
        VVYYSDK.initYYSdk(this)
    }
}
