/*
 * Hands out action interfaces and drives an asynchronous SDK initialization. obtainAction wraps
 * each action in a dynamic proxy whose handler receives two lambdas: one fetches the real action,
 * and the other starts initialization behind a loading dialog. initYYSdkSuc is the shared core.
 * While an install is in progress it only queues the listener. When nothing is installed it starts
 * a background init and posts the finish callback to the main thread. When already installed it
 * finishes at once. initDisposable holds the running init chain.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.unionyy.mobile.vivo.vvpai.impl.ActionRegister
import com.yy.mobile.unionsdk.FinishListener
import com.yy.mobile.unionsdk.UnionYYSdk
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.DontProguardMethod
import com.yy.mobile.util.log.MLog
import com.unionyy.mobile.vivo.utils.EnvManager
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

@DontProguardClass
object VVYYSDK : UnionYYSdk() {

    private const val TAG = "VVYYSDK"
    /**
     * The current init subscription; it is disposed before a new one is assigned, so only one
     * chain is held at a time.
     */
    private var initDisposable: Disposable? = null



    /**
     * Returns null while an install is underway; otherwise it returns a proxy that implements
     * actionCls.
     */
    fun <Action : Any> obtainAction(actionCls: Class<Action>, application: Application, context: Context): Action? {
        if (isInstalling().get()) {
            Log.e(TAG, "sdk is isInstalling")
            return null
        }
        // The first lambda fetches the action through the superclass obtainAction. The second
        // shows a loading dialog on context and starts init, dismissing the dialog when the init
        // finishes.
        val handler = ApiInvocationHandler(
            { obtainAction(actionCls) },
            { _, _ ->
                val dialog = showSDKLoadingDialog(context)
                initYYSdkSuc(application, object : FinishListener {
                    override fun onFinish() {
                        dialog?.dismiss()
                    }
                })
            }
        )
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(handler.javaClass.classLoader, arrayOf(actionCls), handler) as Action
    }

    /**
     * Exposed to Java as a static method, with an overload that omits the listener; a null
     * listener is replaced by one that only logs.
     */
    @JvmStatic
    @DontProguardMethod
    @JvmOverloads
    fun initYYSdk(application: Application, finishListener: FinishListener? = null) {
        val finish = finishListener ?: object : FinishListener {
            override fun onFinish() {
                MLog.info(TAG, "initYYSdk, onFinish")
            }
        }
        initYYSdkSuc(application,finish)
        // Runs as soon as initYYSdkSuc returns, without waiting for the background init to finish.
        ActionRegister.registerForSyn()
    }


    /**
     * Returns false only when an install is already in progress and the listener has been queued
     * with addFinishListener; otherwise returns true.
     */
    internal fun initYYSdkSuc(application: Application, finishListener: FinishListener): Boolean {
        MLog.info(TAG, "initYYSdk")
        if (isInstalling().get()) {
            addFinishListener(finishListener)
            return false
        } else {
            if (!isInstalled().get()) {
                MLog.info(TAG, "not isInstalled")
                initDisposable?.dispose()
                // The Observable completes at once, and observeOn moves that completion, and with
                // it the doOnComplete block, onto a new thread.
                initDisposable = Observable.create<Any> { emitter ->
                    emitter.onComplete()
                }
                    .observeOn(Schedulers.newThread())
                    .doOnComplete {
                        initAsync {
                            EnvManager().startCheck()
                            // The listener is posted to the main thread, so a caller such as the
                            // dialog dismiss can touch the UI.
                            YYTaskExecutor.postToMainThread {
                                finishListener.onFinish()
                            }
                        }
                    }.doOnError {
                        MLog.error(TAG,"initYYSdkSuc error",it)
                    }
                    .subscribe()
                return true
            } else {
                // Already installed: the listener runs synchronously on the caller's thread.
                finishListener.onFinish()
            }
           return true
        }
    }


    /**
     * 显示初始化的进度条弹框
     */
    internal fun showSDKLoadingDialog(context: Context): Dialog? {
        // A dialog is shown only for an Activity that is not finishing. Any other context gets
        // null, so a caller's dialog?.dismiss() does nothing. The dialog is not cancelable, so the
        // user cannot close it before init finishes.
        return if (context is Activity && !context.isFinishing) {
            val dialog = ProgressDialog(context)
            dialog.setMessage("yysdk正在加载中...")
            dialog.setCancelable(false)
            dialog.show()

            MLog.info(TAG, "dialog showing")
            dialog
        } else {
            null
        }

    }
}
