package input.source;

/**
 * Source of the current input mode: 1 touch, 2 keyboard.
 */
public interface InputSourceProvider {
    int getInputMode();
}
