// Stand-in: SDK action interfaces.
package com.yy.mobile.baseapi

import android.app.Activity

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)
    fun onFail(reason: String?)
}

interface Union2YYSettingAction {
    fun gotoSettingActivity(activity: Activity)
}
