// Stand-in: SDK login state.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.MagnetState

object Magnet {
    @Volatile var currentState: MagnetState = LogoutState(0)
}
