// Stand-in for the Kotlin runtime's exception for a when with no matching branch.
package p;

import kotlin.NoWhenBranchMatchedException;

public final class e_2 extends NoWhenBranchMatchedException {
}
