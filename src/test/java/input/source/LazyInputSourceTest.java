/*
 * Checks that LazyInputSource reports its mode as an int and that replacing the lazySource value
 * changes getInputMode; mode 1 prints as Touch and mode 2 as Keyboard.
 */
package input.source;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LazyInputSourceTest {
    @Test
    public void reportsAndChangesItsMode() {
        LazyInputSource source = new LazyInputSource(1, null);
        assertEquals(1, source.getInputMode());
        assertEquals("Touch", source.lazySource.getValue().toString());
        source.lazySource.setValue(new SourceType(2));
        assertEquals(2, source.getInputMode());
        assertEquals("Keyboard", source.lazySource.getValue().toString());
    }
}
