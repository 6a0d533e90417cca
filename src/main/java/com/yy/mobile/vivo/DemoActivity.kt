/*
 * A demo screen that shows the current login state and SDK version, and whose buttons open
 * password login, feedback, a web page, a channel or settings, or bind a login by access token.
 * Most actions come from VVYYSDK.obtainAction and are used through safe calls, so a null action
 * makes the button do nothing. refreshState runs once in onCreate, after the listeners are set, so
 * the state text shows the state at the moment the screen was created.
 */
package com.yy.mobile.vivo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.duowan.mobile.aar.BuildConfig
import com.duowan.mobile.aar.R
import com.gyf.immersionbar.ImmersionBar
import com.sembozdemir.permissionskt.askPermissions
import com.unionyy.mobile.magnet.core.state.CrossProcessLoginState
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import kotlinx.android.synthetic.main.vivo_activity_demo.*

class DemoActivity : FragmentActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_demo)
        ImmersionBar.with(this).init()
        et_channel_sid.autoSaveLastModifyRecord()
        askPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
        ) {
            granted {
            }
        }

        // When LoginUtil reports a logged-in user, only a toast is shown and the password login
        // screen is not opened.
        btnLogin.setOnClickListener({
            if(LoginUtil.isLogined()){
                Toast.makeText(this,"已登录!",0).show()
                return@setOnClickListener
            }
            val intent = Intent(this,PasswordLoginActivity::class.java)
            startActivity(intent)
        })

        feedBack.setOnClickListener {
            VVYYSDK.obtainAction(MP2YYFeedbackAction::class.java)?.gotoFeedbackPage(this)
        }

        h5Test.setOnClickListener {
            // The !! throws a NullPointerException on click if CoreApiManager has no
            // NavigationUtilApi registered.
            val navigationUtilAPI = CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!
            navigationUtilAPI.toJSSupportedWebView(this,"http://webtest.example/app_doc/index.html")

        }
        refreshState()
        tv_app_version.text = "YY版本号：${BuildConfig.YYSDK_VER}"
    }

    // The View parameter matches the signature that android:onClick handlers need. The sid comes
    // from the input field: "123" gives 123, while "" or "abc" fails toLongOrNull and takes the
    // fallback. The subchannel is always 0.
    fun gotoChannel(v: View) {
        // Falls back to a default channel when the input is not a number
        val sid = (et_channel_sid.text.toString().toLongOrNull()) ?: 1493896955L
        val ssid = 0L
        val context = BasicConfig.getInstance().appContext
        // The three-argument obtainAction needs an Application, so when appContext is any other
        // kind of context nothing happens.
        if (context is Application) {
            VVYYSDK.obtainAction(VV2YYChannelAction::class.java,
                context, this
            )?.instance(sid, ssid)?.joinChannel(this)
        }
    }

    fun gotoSetting(v: View) {
        VVYYSDK.obtainAction(Union2YYSettingAction::class.java)?.gotoSettingActivity(this)
    }

    // Binds a login with the raw text of the access token field, empty or not, and reports the
    // result in a toast: the uid on success, the reason on failure.
    fun login(v: View) {
        VVYYSDK.obtainAction(VV2YYAuthAction::class.java)?.bindLogin(et_access_token.text.toString(), object : AuthCallback {
            override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                Toast.makeText(this@DemoActivity, "登录成功: $yyUid", 0).show()
            }

            override fun onFail(reason: String?) {
                Toast.makeText(this@DemoActivity, "登录失败 $reason", 0).show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState() {
        // Each of the four known states writes one line; a state that matches none of the branches
        // leaves the text unchanged.
        when (val state = Magnet.currentState) {
            is LoginState -> currentStateText.text = "登录中-当前uid:${state.currentUid}, 第三方openId:${state.thirdPartyInfo?.openId}"
            is InterruptState -> currentStateText.text = "匿名登录中-匿名uid:${state.anonymousUid}, 错误:${state.error?.message}"
            is LogoutState -> currentStateText.text = "匿名登录中-匿名uid:${state.anonymousUid}"
            is CrossProcessLoginState -> currentStateText.text = "跨进程登录中-当前uid:${state.currentUid}"
        }
    }

}
