// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name.
package J3;

public final class l_2 extends kotlin.NoWhenBranchMatchedException {
}
