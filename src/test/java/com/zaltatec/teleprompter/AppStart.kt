package com.zaltatec.teleprompter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, under Robolectric: the Application named in the manifest, then
 * the launcher activity, with the backend stand-in at its default address (this machine, port
 * 8765). Prints each screen it reaches and the texts it shows. Run it with README's start command;
 * `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // The media path is relative to the working directory, so this runs only from a directory
        // that has ../stubs beside it.
        val server = BackendServer(8765, File("../stubs/server/media"))
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Each pass opens the activity the previous one started; the walk ends when a screen
        // starts nothing.
        while (intent != null) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Two seconds of looper time let delayed starts, such as the splash screen's
            // one-second wait, fire before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("Screen: ${activity.javaClass.name}")
            println("Shows: " + texts(activity.window.decorView).joinToString(" | "))
            // nextStartedActivity removes the intent from the queue, and gives null when none is
            // left.
            intent = shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    /**
     * A view that is not VISIBLE hides its whole subtree. Blank texts are dropped, and EditText
     * contents count as texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
