// Renamed SharingStarted constants.
package b7;

import kotlinx.coroutines.flow.SharingStarted;

public final class k0_2 {
    private k0_2() {}

    public static final SharingStarted b = SharingStarted.Companion.getEagerly();
}
