package com.zenbevio.secure.g;

import android.os.AsyncTask;

/**
 * Base of the payment module's network tasks: doInBackground runs on a worker thread, OooO0oo
 * before it and OooO0Oo with its result on the main thread; OooOO0 runs instead of OooO0Oo when
 * the task was cancelled. A task runs once.
 */
public abstract class c {

    private final AsyncTask<Object, Void, Object> task = new AsyncTask<Object, Void, Object>() {
        @Override
        protected void onPreExecute() {
            OooO0oo();
        }

        @Override
        protected Object doInBackground(Object... params) {
            return c.this.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            OooO0Oo(result);
        }

        @Override
        protected void onCancelled(Object result) {
            OooOO0();
        }
    };

    /** Background work: sends the request and returns the response (a JSONObject, or null). */
    protected abstract Object doInBackground(Object... params);

    /** Before the request, on the main thread. */
    protected void OooO0oo() {
    }

    /** With the response, on the main thread. */
    protected void OooO0Oo(Object result) {
    }

    /** When the task was cancelled, on the main thread. */
    protected void OooOO0() {
    }

    public c execute(String... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) params);
        return this;
    }

    public c executeTask(String[] params) {
        return execute(params);
    }

    public c startTask(String[] params) {
        return execute(params);
    }

    public c start(String... params) {
        return execute(params);
    }

    public c c(String[] params) {
        return execute(params);
    }

    public boolean cancelTask(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return task.isCancelled();
    }
}
