/*
 * Calls top-level Kotlin functions of PasskeyAutofillUtilsKt from Java under Robolectric. Suspend
 * functions are run through runBlocking, with the continuation passed on by hand. The run penalty
 * is checked on a small ByteMatrix. Scroll containers are searched for in a small Node tree
 * wrapped in a SemanticsNode.
 */
package passkey.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsNode;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import compose.ComposeTree.Node;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file's helpers: the QR mask penalty, the flow helpers, and the scroll containers of a semantics tree. */
@RunWith(RobolectricTestRunner.class)
public class PasskeyAutofillUtilsTest {

    /**
     * Blocks the calling thread until the suspend block finishes in an empty coroutine context, so
     * suspend helpers can be awaited from a plain JUnit method; the block must pass on the
     * continuation it receives.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void runPenaltyScoresEachRunOfFiveOrMore() {
        // Width 12 and height 2, so x runs along a row.
        ByteMatrix matrix = new ByteMatrix(12, 2);
        for (int x = 0; x < 12; x++) {
            // A run of 7 ones and a closing run of 5 zeros; below them, alternating cells.
            matrix.set(x, 0, x < 7 ? 1 : 0);
            matrix.set(x, 1, x % 2);
        }
        // Row 0 has a run of 7 scoring 3 + (7 - 5) = 5 and a run of 5 scoring 3, and the
        // alternating row adds nothing. Columns are only two cells tall, so the vertical pass
        // gives 0.
        assertEquals(5 + 3, PasskeyAutofillUtilsKt.computeRunPenalty(matrix, true));
        assertEquals(0, PasskeyAutofillUtilsKt.computeRunPenalty(matrix, false));
    }

    @Test
    public void flowHelpersDropRepeatsFindShareAndCollect() throws InterruptedException {
        Flow<Integer> numbers = FlowKt.flowOf(1, 1, 2, 2, 1, 3);
        // Only consecutive repeats collapse; the 1 that follows the 2s is kept.
        assertEquals(List.of(1, 2, 1, 3), run((scope, c) -> FlowKt.toList(PasskeyAutofillUtilsKt.dropRepeats(numbers), new ArrayList<>(), c)));
        MutableStateFlow<Integer> state = StateFlowKt.MutableStateFlow(1);
        // A StateFlow already skips values equal to the current one, so dropRepeats is expected to
        // return the same object.
        assertSame(state, PasskeyAutofillUtilsKt.dropRepeats(state));
        // The first value above 1 is the first 2.
        assertEquals(Integer.valueOf(2), run((scope, c) -> PasskeyAutofillUtilsKt.firstMatchingSuspend(numbers, (value, k) -> value > 1, c)));

        List<Integer> seen = new ArrayList<>();
        // ArrayList.add always returns true, so the action returns Unit. The action never
        // suspends, so no value is cut short by the next one, and every element, repeats included,
        // is seen.
        run((scope, c) -> PasskeyAutofillUtilsKt.collectLatestSuspend(numbers, (value, k) -> seen.add(value) ? Unit.INSTANCE : null, c));
        assertEquals(List.of(1, 1, 2, 2, 1, 3), seen);

        // The unconfined scope starts the sharing coroutine on the caller's thread. It is
        // cancelled at the end so that coroutine does not outlive the test.
        CoroutineScope sharing = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Lazily starts sharing only at the first subscriber, so the value stays at the initial 1f
        // until first collects and the upstream 2f arrives.
        StateFlow<Float> shared = PasskeyAutofillUtilsKt.produceFlowIn(FlowKt.flowOf(2f), sharing, SharingStarted.Companion.getLazily(), 1f);
        assertEquals(Float.valueOf(1f), shared.getValue());
        assertEquals(Float.valueOf(2f), run((scope, c) -> FlowKt.first(shared, (value, k) -> value == 2f, c)));
        CoroutineScopeKt.cancel(sharing, null);
    }

    /** A layout node of the Compose stand-in, with a verticalScroll modifier set on it. */
    static Node scrolling(String kind, Node parent) {
        Node node = new Node(kind, parent);
        androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier.invoke(node, androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.ui.Modifier.Companion, new MutableIntState(0)));
        return node;
    }

    @Test
    public void collectScrollContainersFindsScrollingNodesWithTheirDepth() {
        // Root holds Outer, which holds Inner under a plain Column; a disabled Column holds
        // Hidden, and a Text holds nothing that scrolls.
        Node root = new Node("Root", null);
        Node outer = scrolling("Outer", root);
        scrolling("Inner", new Node("Column", outer));
        Node disabled = new Node("Column", root);
        disabled.enabled = false;
        scrolling("Hidden", disabled);
        new Node("Text", root);

        List<String> found = new ArrayList<>();
        PasskeyAutofillUtilsKt.collectScrollContainers(new SemanticsNode(root), 0, container -> {
            // The container's getNode gives the SemanticsNode, and that node's getNode gives the
            // layout Node with its kind.
            found.add(container.getNode().getNode().kind + " " + container.getDepth());
            return Unit.INSTANCE;
        });
        // Depth is the nesting level among scroll containers, with Outer at 1 and Inner at 2 even
        // though a Column lies between them; Hidden is not reported because its parent is
        // disabled.
        assertEquals(List.of("Outer 1", "Inner 2"), found);
    }
}
