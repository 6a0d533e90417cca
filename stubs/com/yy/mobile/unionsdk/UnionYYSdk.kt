// Stand-in: SDK core, without its plug-in install.
package com.yy.mobile.unionsdk

import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

interface FinishListener {
    fun onFinish()
}

abstract class UnionYYSdk {
    private val installing = AtomicBoolean()
    private val installed = AtomicBoolean()
    private val listeners = ConcurrentLinkedQueue<FinishListener>()

    fun isInstalling() = installing
    fun isInstalled() = installed
    fun addFinishListener(listener: FinishListener) = listeners.add(listener)

    protected fun initAsync(block: () -> Unit) {
        installing.set(true)
        block()
        installed.set(true)
        installing.set(false)
        generateSequence { listeners.poll() }.forEach { YYTaskExecutor.postToMainThread(it::onFinish) }
    }

    fun <Action : Any> obtainAction(actionCls: Class<Action>): Action? =
        if (installed.get()) actions[actionCls]?.let(actionCls::cast) else null

    companion object {
        private val actions = ConcurrentHashMap<Class<*>, Any>()

        fun <Action : Any> registerAction(actionCls: Class<Action>, action: Action) = actions.put(actionCls, action)
    }
}
