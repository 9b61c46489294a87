// Stand-in for Compose foundation's ColumnScope under a readable invented name: the same type as c0.k.
package arrange;

public interface ColumnScope extends c0.k {
}
