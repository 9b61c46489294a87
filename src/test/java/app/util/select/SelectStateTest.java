/*
 * Checks SelectState's single-winner rule. Once a value is selected, later trySelect calls fail.
 * Values offered before waitUntilSelected is called are held, and the earliest of them is
 * delivered. tryResume answers 3 after a selection and 2 after invoke(null).
 */
package app.util.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SelectStateTest {
    @Test
    public void selectsTheFirstClauseThatCompletes() {
        List<Object> result = new ArrayList<>();
        SelectState<String> waiting = new SelectState<>();
        waiting.waitUntilSelected(result::add);
        // With a waiter registered, the first offer is handed over at once and returns true.
        assertTrue(waiting.trySelect("first", null));
        assertFalse(waiting.trySelect("second", null));
        assertEquals(List.of("first"), result);

        // Values offered while clauses still register are kept in order; the earliest wins.
        SelectState<String> registering = new SelectState<>();
        // Before anyone waits, each offer returns false but is kept.
        assertFalse(registering.trySelect("early", null));
        assertFalse(registering.trySelect("later", null));
        registering.waitUntilSelected(result::add);
        // Only early is delivered to the second waiter.
        assertEquals(List.of("first", "early"), result);
        assertEquals(3, registering.tryResume("late"));
    }

    @Test
    public void aCancelledSelectTakesNothing() {
        SelectState<String> select = new SelectState<>();
        // invoke(null) ends the select with no value, so no value reaches the waiter afterwards.
        select.invoke(null);
        assertEquals(2, select.tryResume("value"));
        List<Object> result = new ArrayList<>();
        select.waitUntilSelected(result::add);
        assertTrue(result.isEmpty());
    }
}
