package com.ralletix.easythumb.view.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.review.ComposeLambda
import app.ui2.ApplicationComponent

/** The main screen: the navigation graph with its bottom bar and the in-app review (ComposeLambda's main body). */
class MainActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ApplicationComponent.from(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposeLambda(this, 4) as Any as @Composable () -> Unit)
    }
}
