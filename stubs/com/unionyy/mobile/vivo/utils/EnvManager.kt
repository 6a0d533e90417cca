// Stand-in: SDK environment check.
package com.unionyy.mobile.vivo.utils

import com.duowan.mobile.aar.BuildConfig
import com.yy.mobile.util.log.MLog

class EnvManager {
    fun startCheck() = MLog.info("EnvManager", "build ${BuildConfig.BUILD}, yysdk ${BuildConfig.YYSDK_VER}")
}
