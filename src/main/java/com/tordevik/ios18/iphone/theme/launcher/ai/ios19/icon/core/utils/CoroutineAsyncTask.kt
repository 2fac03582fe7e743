/*
 * Runs a subclass's suspending doInBackground off the main thread and hands its result to
 * onPostExecute on Main. The flag and job that execute stores are what cancel acts on;
 * publishProgress posts updates to Main separately.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineAsyncTask<Params, Progress, Result> {
    private var isCancelled = false
    private var job: Job? = null

    abstract suspend fun doInBackground(vararg params: Params): Result
    open fun onPreExecute() {}
    open fun onPostExecute(result: Result) {}
    open fun onProgressUpdate(vararg values: Progress) {}

    // Runs doInBackground on the default dispatcher and delivers its result on the main thread.
    fun execute(vararg params: Params) {
        // Called on the caller's thread, before the background coroutine starts.
        onPreExecute()
        job = GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)
            withContext(Dispatchers.Main) {
                // Skips delivery when cancel was called before this point.
                if (!isCancelled) onPostExecute(result)
            }
        }
    }

    fun cancel() {
        isCancelled = true
        // The job is null if execute was never called.
        job?.cancel()
    }

    fun publishProgress(vararg progress: Progress) {
        // Each update gets its own coroutine outside the stored job, so cancel does not stop
        // updates already posted.
        GlobalScope.launch(Dispatchers.Main) {
            onProgressUpdate(*progress)
        }
    }
}
