// Stand-in: SDK login helper and account server.
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.ThirdPartyInfo
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.AuthCallback
import java.util.UUID

object LoginUtil {
    fun isLogined() = Magnet.currentState is LoginState
}

object AccountServer {
    fun signIn(account: String, password: String, openId: String?, callback: AuthCallback) {
        if (account.isEmpty() || password.isEmpty()) return callback.onFail("账号或密码为空")
        val uid = account.hashCode().toLong() and 0xFFFFFFFFL
        Magnet.currentState = LoginState(uid, openId?.let(::ThirdPartyInfo))
        callback.onSuccess(uid, UUID.randomUUID().toString(), false)
    }
}
