package app.main

/** Combines the pending, sent, failed and unreported counts into one CountsState. */
class CountsCombiner : suspend (Int, Int, Int, Int) -> CountsState {
    override suspend fun invoke(pending: Int, sent: Int, failed: Int, unreported: Int) =
        CountsState(pending, sent, failed, unreported)
}
