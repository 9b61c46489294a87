// Stand-in for CameraX's PreviewConfig under its obfuscated name.
package F;

public final class k0_2 {
    public final j0_2 options;

    public k0_2(j0_2 options) {
        this.options = options;
    }
}
