package sdk

import android.app.Application

/** Holds the application for the app's modules; BaseApplication attaches it at start. */
class AppModules private constructor() {
    lateinit var application: Application
        private set

    fun attach(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = AppModules()

        @JvmStatic
        fun getInstance() = instance
    }
}
