package model

/** A change to record: an entry's key and its new value. */
class Change {
    class Entry(@JvmField val key: String, @JvmField val value: Value)

    class Value(@JvmField val data: Any?)
}
