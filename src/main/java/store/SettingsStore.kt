package store

import android.content.Context
import java.io.File
import java.time.Instant

/** The diagnostics log: its text in a file, and whether it is kept. */
class SettingsStore(context: Context) {
    private val preferences = context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
    private val file = File(context.filesDir, "diagnostics.log")

    fun snapshot(): String = if (file.exists()) file.readText() else ""

    fun isEnabled(): Boolean = preferences.getBoolean("enabled", false)

    fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("enabled", enabled).apply()
    }

    /** Adds a line, with its time, while the log is kept. */
    fun log(line: String) {
        if (isEnabled()) file.appendText("${Instant.now()} $line\n")
    }

    fun clear() {
        file.delete()
    }
}
