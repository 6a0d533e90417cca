// Stand-in: SDK actions; account server, channel and pages not rebuilt.
package com.unionyy.mobile.vivo.vvpai.impl

import android.app.Activity
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.AccountServer
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.unionsdk.UnionYYSdk

object ActionRegister {
    fun registerForSyn() = with(UnionYYSdk) {
        registerAction(VV2YYAuthAction::class.java, AuthAction)
        registerAction(VV2YYChannelAction::class.java, ChannelAction(0, 0))
        registerAction(MP2YYFeedbackAction::class.java, PageAction)
        registerAction(Union2YYSettingAction::class.java, PageAction)
    }
}

object AuthAction : VV2YYAuthAction {
    override fun bindLogin(token: String, callback: AuthCallback) = AccountServer.signIn(token, token, token, callback)
}

class ChannelAction(private val sid: Long, private val ssid: Long) : VV2YYChannelAction {
    override fun instance(sid: Long, ssid: Long) = ChannelAction(sid, ssid)
    override fun joinChannel(activity: Activity) = Toast.makeText(activity, "进入频道 $sid/$ssid", 0).show()
}

object PageAction : MP2YYFeedbackAction, Union2YYSettingAction {
    override fun gotoFeedbackPage(activity: Activity) = Toast.makeText(activity, "打开反馈页", 0).show()
    override fun gotoSettingActivity(activity: Activity) = Toast.makeText(activity, "打开设置页", 0).show()
}
