// Stand-in for Compose UI's MeasurePolicy under a readable invented name, a subtype of b1.H_2 (its obfuscated name).
package layout;

public class MeasurePolicy extends b1.H_2 {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
