// Renamed androidx.compose.runtime.SkippableUpdater: holds the composer until e0.d_2.h0 hands the
// real SkippableUpdater to the layout's materializer.
package x;

public final class v2_2 {
    public final d0_2 composer;

    public v2_2(d0_2 composer) {
        this.composer = composer;
    }
}
