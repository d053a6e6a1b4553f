/*
 * Immutable holder for four job counts, which MainViewModel publishes as its countsState and
 * starts at CountsState(0, 0, 0, 0) until the combined database flows deliver values. Two
 * instances are equal only when all four ints match, and hashCode draws on the same four fields,
 * so equal counts hash alike.
 */
package app.main;

public final class CountsState {
    public final int pending;
    public final int sent;
    public final int failed;
    public final int unreported;

    public CountsState(int pending, int sent, int failed, int unreported) {
        this.pending = pending;
        this.sent = sent;
        this.failed = failed;
        this.unreported = unreported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountsState)) {
            return false;
        }
        CountsState countsState = (CountsState) obj;
        if (this.pending != countsState.pending) {
            return false;
        }
        if (this.sent != countsState.sent) {
            return false;
        }
        if (this.failed != countsState.failed) {
            return false;
        }
        return this.unreported == countsState.unreported;
    }

    @Override
    public final int hashCode() {
        // pending is multiplied by 31 first and unreported is added last, so the order of the
        // fields affects the result.
        return Integer.hashCode(this.unreported) + androidx.activity.b_2.f(
                this.failed,
                androidx.activity.b_2.f(this.sent,
                        Integer.hashCode(this.pending)
                                * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CountsState(pending=" + this.pending + ", sent=" + this.sent
                + ", failed=" + this.failed + ", unreported=" + this.unreported + ")";
    }
}
