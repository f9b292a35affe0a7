package com.albevex.mhj

import android.app.Application
import android.content.Context

class App : Application() {

    /**
     * Holds the Application, not an Activity, so keeping it in a static field outlives no screen.
     */
    companion object {
        /** The application context, kept for helpers that take none. */
        lateinit var context: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other code runs in the process. Reading context before this throws
        // UninitializedPropertyAccessException.
        context = this
    }
}
