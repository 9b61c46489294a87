// Stand-in for Compose UI's MeasurePolicy under a readable invented name; b1.H_2 (its obfuscated name) is one.
package layout;

public interface MeasurePolicy {
}
