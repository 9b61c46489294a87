// Helper of the Compose stand-in for the start and the tests: the node tree that setContent keeps,
// printed as indented text lines, and a node found by its text to click it or type into it.
package compose;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeTree {
    /** A node of the tree: text, button, text field, switch, icon, image, dialog or layout. */
    public static final class Node {
        public String kind;
        public Node parent;
        public final List<Node> children = new ArrayList<>();
        public String text;
        public String label;
        public String description;
        public String image;
        /** The pixels of an image node that shows a bitmap. */
        public android.graphics.Bitmap bitmap;
        public boolean enabled = true;
        public Boolean checked;
        public Function0<?> onClick;
        public Function1<Object, ?> onValueChange;
        /** The semantics properties that the node's modifiers gave it. */
        public SemanticsConfiguration semantics = new SemanticsConfiguration();

        public Node(String kind, Node parent) {
            this.kind = kind;
            attach(parent);
        }

        /** Puts the node into the parent's children, last. */
        public void attach(Node parent) {
            this.parent = parent;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        boolean shows(String words) {
            return words.equals(this.text) || words.equals(this.label) || words.equals(this.description);
        }

        void print(StringBuilder out, String indent) {
            out.append(indent).append(this.kind);
            append(out, "", this.text);
            append(out, "label=", this.label);
            append(out, "image=", this.image);
            append(out, "description=", this.description);
            if (this.checked != null) {
                out.append(this.checked ? " [on]" : " [off]");
            }
            if (!this.enabled) {
                out.append(" [disabled]");
            }
            out.append('\n');
            for (Node child : this.children) {
                child.print(out, indent + "  ");
            }
        }

        private static void append(StringBuilder out, String name, String value) {
            if (value != null) {
                out.append(' ').append(name).append('"').append(value).append('"');
            }
        }
    }

    private ComposeTree() {
    }

    /** The screen as indented lines, one node a line. */
    public static String print(ComponentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (Node node : root(activity).children) {
            node.print(out, "");
        }
        return out.toString();
    }

    /**
     * The first node, in reading order, whose text, label or description is the given words, in the
     * part of the screen drawn last: an overlay lies over the screen beneath it.
     */
    public static Node find(ComponentActivity activity, String words) {
        Node node = null;
        List<Node> parts = root(activity).children;
        for (int i = parts.size() - 1; i >= 0 && node == null; i--) {
            node = find(parts.get(i), words);
        }
        if (node == null) {
            throw new IllegalStateException("No node shows \"" + words + "\" on\n" + print(activity));
        }
        return node;
    }

    /**
     * Clicks the node that shows the words, or else the first clickable node in the nearest container
     * around it that holds one (the button around a label, the switch in a row with its title). A
     * switch is toggled. As the system's touch dispatch, it runs the activity's onUserInteraction first.
     */
    public static void click(ComponentActivity activity, String words) {
        activity.onUserInteraction();
        Node node = null;
        for (Node around = find(activity, words); around != null && node == null; around = around.parent) {
            node = clickable(around);
        }
        if (node == null || !node.enabled) {
            throw new IllegalStateException("\"" + words + "\" can not be clicked on\n" + print(activity));
        }
        if (node.onClick != null) {
            node.onClick.invoke();
        } else {
            node.onValueChange.invoke(!Boolean.TRUE.equals(node.checked));
        }
        settle(activity);
    }

    /** Types the text into the text field with the given label, in place of its value, after onUserInteraction as a touch. */
    public static void type(ComponentActivity activity, String label, String text) {
        activity.onUserInteraction();
        Node node = find(activity, label);
        if (node.onValueChange == null || !node.enabled) {
            throw new IllegalStateException("\"" + label + "\" is no text field on\n" + print(activity));
        }
        node.onValueChange.invoke(text);
        settle(activity);
    }

    /** Runs the pass that a state write scheduled, so the tree shows its result. */
    public static void settle(ComponentActivity activity) {
        if (activity.composition.isScheduled()) {
            activity.composition.compose();
        }
    }

    private static Node root(ComponentActivity activity) {
        if (activity.composition == null) {
            throw new IllegalStateException("The activity has no content");
        }
        return activity.composition.root;
    }

    private static Node clickable(Node node) {
        if (node.onClick != null || node.onValueChange != null) {
            return node;
        }
        for (Node child : node.children) {
            Node found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Node find(Node node, String words) {
        if (node.shows(words)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = find(child, words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
