/*
 * Supplies three shared executors: a single thread for disk work, a pool of three threads for
 * network work, and one that posts runnables to the main thread.
 */
package com.ixriren.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global executor pools for the whole application.
 */
@Singleton
class AppExecutors(
        val diskIO: Executor,
        val networkIO: Executor,
        val mainThread: Executor
) {

    /**
     * Injection uses this no-argument constructor, while the primary constructor lets other
     * executors be passed in.
     */
    @Inject
    constructor() : this(Executors.newSingleThreadExecutor(),
            Executors.newFixedThreadPool(3),
            MainThreadExecutor())

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(runnable: Runnable) {
            mainThreadHandler.post(runnable)
        }
    }
}
