// Stand-in: SDK API bridge; ACTION_VIEW replaces its web view.
package com.yy.mobile.ylink.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

object CoreApiManager {
    private val navigation = object : NavigationUtilApi {
        override fun toJSSupportedWebView(activity: Activity, url: String) =
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun getInstance() = this

    fun <T : Any> getApi(cls: Class<T>): T? = if (cls.isInstance(navigation)) cls.cast(navigation) else null
}
