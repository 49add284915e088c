package com.ralletix.easythumb

import android.app.Application
import app.ui2.ApplicationComponent

/** Holds the app's object graph; ApplicationComponent.from(context) gives it. */
class App : Application() {
    @JvmField val component = ApplicationComponent()
}
