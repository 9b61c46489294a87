// Stand-in for Compose foundation's ColumnScope: the receiver of a card's content.
package androidx.compose.foundation.layout;

public interface ColumnScope {
}
