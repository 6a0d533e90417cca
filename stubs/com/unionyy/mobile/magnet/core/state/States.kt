// Stand-in: SDK login states.
package com.unionyy.mobile.magnet.core.state

open class MagnetState
class ThirdPartyInfo(val openId: String?)
class LoginState(val currentUid: Long, val thirdPartyInfo: ThirdPartyInfo?) : MagnetState()
class InterruptState(val anonymousUid: Long, val error: Throwable?) : MagnetState()
class LogoutState(val anonymousUid: Long) : MagnetState()
class CrossProcessLoginState(val currentUid: Long) : MagnetState()
