// Stand-in for ZXing's Result under its obfuscated name: the decoded text (a).
package S2;

public final class l_2 {
    public final String a;

    public l_2(String text) {
        this.a = text;
    }
}
