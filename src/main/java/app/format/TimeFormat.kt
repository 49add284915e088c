package app.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.text.DateFormat
import java.util.Date

/** A result's time (epoch milliseconds) as the device's locale writes a date and time. */
object TimeFormat {
    @JvmStatic
    @Composable
    fun formatTime(time: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, LocalConfiguration.current.locales[0])
            .format(Date(time))
}
