package input.source;

/**
 * Marks the synthetic constructor of a class whose parameter is an inline value; never read.
 */
public final class _c {
}
