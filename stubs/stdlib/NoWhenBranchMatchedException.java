// Stand-in for kotlin.NoWhenBranchMatchedException under a readable invented package.
package stdlib;

public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
