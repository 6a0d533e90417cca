/*
 * Password login screen: the button reads both fields when clicked and signs in through
 * AccountServer without an openId, then reports the outcome in a toast.
 */
package com.yy.mobile.vivo

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.Button
import android.widget.EditText
import com.duowan.mobile.aar.R
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.bizmodel.login.AccountServer
import com.yy.mobile.ui.widget.toast.Toast

class PasswordLoginActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_password_login)
        findViewById<Button>(R.id.btn_password_login)!!.setOnClickListener {
            AccountServer.signIn(text(R.id.et_account), text(R.id.et_password), null, object : AuthCallback {
                // Success finishes the screen and returns control to the caller; failure keeps it
                // open for another try.
                override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                    Toast.makeText(this@PasswordLoginActivity, "登录成功: $yyUid", 0).show()
                    finish()
                }

                override fun onFail(reason: String?) {
                    Toast.makeText(this@PasswordLoginActivity, "登录失败 $reason", 0).show()
                }
            })
        }
    }

    /**
     * The !! throws at once if the layout lacks that id.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString()
}
