// Stands in for kotlinx.coroutines.CompletableJob (obfuscated); a kotlinx job.
package i4;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class h0_2 extends JobImpl {
    public h0_2(Job parent) {
        super(parent);
    }
}
