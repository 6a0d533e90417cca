/*
 * Robolectric tests that drive DemoActivity and VVYYSDK and read the results from toasts, dialogs
 * and started intents. installed and installing hold the flag objects VVYYSDK returns, and the
 * tests write to them to force or block an install. Because Magnet and these flags last for the
 * whole process, open waits for any running install and resets the login state before building
 * each activity.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import com.duowan.mobile.aar.R
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.unionsdk.FinishListener
import kotlinx.android.synthetic.main.vivo_activity_demo.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

@RunWith(RobolectricTestRunner::class)
class DemoTest {
    private val installed = VVYYSDK.isInstalled()
    private val installing = VVYYSDK.isInstalling()
    private val app = getApplication()

    /**
     * Runs up to 500 rounds of idling the main looper, checking done and sleeping 10 ms, so the
     * test fails after roughly five seconds.
     */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail()
    }

    private fun open(): DemoActivity {
        await { installed.get() && !installing.get() }
        // Anonymous uid 7 is what opensWithStateVersionAndLastChannel expects in the state text.
        Magnet.currentState = LogoutState(7)
        return buildActivity(DemoActivity::class.java).setup().get()
    }

    /**
     * Text matches by case-insensitive containment, so single() throws when a label is part of
     * several views' text, or of none.
     */
    private fun Activity.tap(label: String) = ArrayList<View>()
        .also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    @Test
    fun initListenerInItsThreeCases() {
        open()
        // With installed cleared, the first call is expected to install again and post the
        // listener once to the main looper.
        installed.set(false)
        var calls = 0
        val listener = object : FinishListener {
            override fun onFinish() { calls++ }
        }
        VVYYSDK.initYYSdk(app, listener)
        await { calls == 1 }
        // The SDK is already installed, so the listener is expected to run synchronously, with no
        // await.
        VVYYSDK.initYYSdk(app, listener)
        assertEquals(2, calls)
        installed.set(false)
        // An install reported as running should make initYYSdkSuc return false and obtainAction
        // return null.
        installing.set(true)
        assertFalse(VVYYSDK.initYYSdkSuc(app, listener))
        assertNull(VVYYSDK.obtainAction(Union2YYSettingAction::class.java, app, app))
        installing.set(false)
        // No listener is passed here, yet calls reaching 3 shows that the listener given to
        // initYYSdkSuc was kept and fired when this install ended.
        VVYYSDK.initYYSdk(app)
        await { calls == 3 }
    }

    @Test
    fun proxyInstallsBehindDialogThenReachesAction() {
        val activity = open()
        // With installed cleared, the action is expected to be a proxy that shows a dialog and
        // holds the call until the install ends, so no toast appears yet.
        installed.set(false)
        val action = VVYYSDK.obtainAction(Union2YYSettingAction::class.java, app, activity)!!
        action.gotoSettingActivity(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(toast())
        await { !dialog.isShowing }
        action.gotoSettingActivity(activity)
        assertEquals("打开设置页", toast())
    }

    @Test
    fun opensWithStateVersionAndLastChannel() {
        val activity = open()
        assertEquals("匿名登录中-匿名uid:7", activity.currentStateText.text.toString())
        assertEquals("YY版本号：1.0.16-2470-null", activity.tv_app_version.text.toString())
        activity.et_channel_sid.setText("42")
        assertEquals("42", open().et_channel_sid.text.toString())
    }

    @Test
    fun tokenAndPasswordLogin() {
        val activity = open()
        activity.tap("token登录")
        assertEquals("登录失败 账号或密码为空", toast())
        activity.et_access_token.setText("abc")
        activity.tap("token登录")
        // 96354 is "abc".hashCode() (97·961 + 98·31 + 99) masked to 32 bits, which is the uid
        // AccountServer.signIn derives from the account.
        assertEquals("登录成功: 96354", toast())
        // Logging out again makes btnLogin start PasswordLoginActivity instead of reporting that
        // the user is already logged in.
        Magnet.currentState = LogoutState(7)
        activity.btnLogin.performClick()
        val login = buildActivity(PasswordLoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.et_account)!!.setText("abc")
        login.tap("登录")
        assertEquals("登录失败 账号或密码为空", toast())
        login.findViewById<EditText>(R.id.et_password)!!.setText("pw")
        login.tap("登录")
        assertEquals("登录成功: 96354", toast())
        assertTrue(login.isFinishing)
        activity.btnLogin.performClick()
        assertEquals("已登录!", toast())
        assertNull(shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun channelSettingFeedbackAndH5() {
        val activity = open()
        activity.et_channel_sid.setText("42")
        activity.tap("进频道")
        assertEquals("进入频道 42/0", toast())
        activity.et_channel_sid.setText("")
        activity.tap("进频道")
        assertEquals("进入频道 1493896955/0", toast())
        activity.tap("设置")
        assertEquals("打开设置页", toast())
        activity.feedBack.performClick()
        assertEquals("打开反馈页", toast())
        activity.h5Test.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW http://webtest.example/app_doc/index.html", "${intent.action} ${intent.data}")
    }
}
