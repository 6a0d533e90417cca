// Stand-in: SDK task executor.
package com.yy.mobile.util.taskexecutor

import android.os.Handler
import android.os.Looper

object YYTaskExecutor {
    fun postToMainThread(task: Runnable) = Handler(Looper.getMainLooper()).post(task)
}
