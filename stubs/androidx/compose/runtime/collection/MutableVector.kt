// Stand-in for Compose runtime's MutableVector and mutableVectorOf: a list that grows at its end.
package androidx.compose.runtime.collection

class MutableVector<T> {
    private val content = ArrayList<T>()

    val size: Int get() = content.size

    fun addAll(elements: List<T>): Boolean = content.addAll(elements)

    fun removeAt(index: Int): T = content.removeAt(index)

    fun isNotEmpty(): Boolean = content.isNotEmpty()
}

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector()
