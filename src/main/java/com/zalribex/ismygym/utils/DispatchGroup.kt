package com.zalribex.ismygym.utils

/**
 * Counts pending tasks: each enter() is matched by a leave(). The block given to notifyDispatch
 * runs once, on the thread of the leave that brings the count back to zero, or at once when
 * nothing is pending. A leave with nothing pending is ignored.
 */
class DispatchGroup {
    private var count = 0
    private var block: (() -> Unit)? = null

    @Synchronized
    fun enter() {
        count++
    }

    fun leave() {
        val ready = synchronized(this) {
            if (count == 0) return
            count--
            if (count == 0) block.also { block = null } else null
        }
        ready?.invoke()
    }

    fun notifyDispatch(block: () -> Unit) {
        synchronized(this) {
            if (count > 0) {
                this.block = block
                return
            }
        }
        block()
    }
}
