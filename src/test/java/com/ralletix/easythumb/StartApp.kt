package com.ralletix.easythumb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.ralletix.easythumb.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: launches the launcher activity from its launcher intent, writes a PNG of its screen
 * to target/ and prints its texts, lets the start-up finish, then does the same for the main activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    // Its clock drives the screens' frames (and holds their endless animations).
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        FirebaseAuth.getInstance().signOut()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        // Created and shown, but not started: the checks' outcome reaches the screen once it starts.
        val start = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), launch)
            .create().visible()
        show(start.get(), "start")

        start.start().resume()
        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        show(Robolectric.buildActivity(MainActivity::class.java, next).setup().get(), "main")
    }

    private fun show(activity: Activity, name: String) {
        rule.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        composeRoot(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        println("${activity.javaClass.simpleName}: ${file.path}, texts: $texts")
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
