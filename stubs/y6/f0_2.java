// Renamed kotlinx.coroutines.Dispatchers.
package y6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class f0_2 {
    private f0_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
