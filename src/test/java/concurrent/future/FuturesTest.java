/*
 * Checks the resolvable futures that Futures.create builds, where the callback receives a
 * completer and returns a tag that toString shows. The future finishes only through that
 * completer. The cases are a value set after a listener is added, an exception set inside the
 * callback, and a cancel made on the future. In the first and third cases a later set on the
 * completer returns false.
 */
package concurrent.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FuturesTest {
    @Test
    public void completesWithTheValueTheCallbackSetsAndRunsListeners() throws Exception {
        // A one-slot array lets the lambda hand the completer out, because a lambda may capture
        // only effectively final locals.
        Futures.Completer<?>[] held = new Futures.Completer<?>[1];
        Futures.ResolvableFuture<String> future = Futures.create(completer -> {
            held[0] = completer;
            return "signing";
        });
        List<String> ran = new ArrayList<>();
        // Runnable::run as the executor runs the listener inline on the thread that calls execute,
        // so ran can be checked right after set without waiting.
        future.addListener(() -> ran.add("listener"), Runnable::run);
        assertFalse(future.isDone());
        // The string the callback returned is expected back as the tag.
        assertTrue(future.toString().contains("tag=[signing]"));
        assertTrue(((Futures.Completer<String>) held[0]).set("done"));
        assertEquals("done", future.get(1, TimeUnit.SECONDS));
        assertEquals(List.of("listener"), ran);
        assertFalse(((Futures.Completer<String>) held[0]).set("again"));
    }

    @Test
    public void failsWithTheExceptionItSets() {
        IOException failure = new IOException("no network");
        Futures.ResolvableFuture<String> future = Futures.create(completer -> completer.setException(failure));
        // get wraps the failure in ExecutionException and keeps the very same IOException instance
        // as its cause.
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertSame(failure, e.getCause());
    }

    @Test
    public void cancelsAndSignalsTheCompleter() throws Exception {
        Futures.Completer<?>[] held = new Futures.Completer<?>[1];
        // The assignment is an expression, so the callback returns the completer itself, which
        // then serves as the tag.
        Futures.ResolvableFuture<String> future = Futures.create(completer -> held[0] = completer);
        // The cancellation future is taken before cancel so the test can see that cancelling the
        // outer future completes it.
        SettableFuture<Void> cancellation = held[0].cancellationFuture;
        // false asks for no interrupt; cancel must still return true because the future is still
        // pending.
        assertTrue(future.cancel(false));
        assertTrue(future.isCancelled());
        assertThrows(CancellationException.class, future::get);
        assertTrue(cancellation.isDone());
        assertFalse(((Futures.Completer<String>) held[0]).set("late"));
    }
}
