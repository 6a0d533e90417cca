// Stand-in: Kotlin Android Extensions' views.
package kotlinx.android.synthetic.main.vivo_activity_demo

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.duowan.mobile.aar.R

/**
 * Missing views throw here, unlike Android Extensions synthetics, which return null.
 */
val Activity.et_channel_sid: EditText get() = findViewById(R.id.et_channel_sid)!!
val Activity.et_access_token: EditText get() = findViewById(R.id.et_access_token)!!
val Activity.btnLogin: Button get() = findViewById(R.id.btnLogin)!!
val Activity.feedBack: Button get() = findViewById(R.id.feedBack)!!
val Activity.h5Test: Button get() = findViewById(R.id.h5Test)!!
val Activity.tv_app_version: TextView get() = findViewById(R.id.tv_app_version)!!
val Activity.currentStateText: TextView get() = findViewById(R.id.currentStateText)!!
