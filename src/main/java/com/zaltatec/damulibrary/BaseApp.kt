package com.zaltatec.damulibrary

import android.app.Application

/**
 * The Application every part of the app reaches through [instance].
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance throws until this has run, since app is lateinit.
        app = this
    }

    companion object {
        private lateinit var app: BaseApp

        val instance: BaseApp
            get() = app
    }
}
