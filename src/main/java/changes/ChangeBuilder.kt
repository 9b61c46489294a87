package changes

/** Collects changes, each with its key, the device that made it and its data. */
class ChangeBuilder {
    val changes = mutableListOf<Triple<String, String, Any?>>()

    companion object {
        @JvmStatic
        fun add(builder: ChangeBuilder, key: String, deviceName: String, data: Any?) {
            builder.changes += Triple(key, deviceName, data)
        }
    }
}
