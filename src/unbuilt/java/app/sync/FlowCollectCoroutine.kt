/*
 * Collects the flow that asFlow builds from SourceValue(source, 3) into a FlowCollectSink given
 * the resource, both stores, the config and the data source, then releases the resource.
 */
package app.sync

import app.common.SourceValue
import app.flow.asFlow
import app.session.release
import app.state.Source
import app.store.Config
import app.store.DataSource
import app.store.LocalStore
import app.store.RemoteStore

class FlowCollectCoroutine(
    private val resource: Resource,
    private val source: Source,
    private val dataSource: DataSource,
    private val localStore: LocalStore,
    private val remoteStore: RemoteStore,
    private val config: Config,
) {
    suspend fun run() {
        try {
            asFlow(SourceValue(source, 3))
                .collect(
                    FlowCollectSink(
                        resource = resource,
                        remoteStore = remoteStore,
                        config = config,
                        localStore = localStore,
                        dataSource = dataSource,
                    ),
                )
        } finally {
            // In finally, so the resource is released whether collection ends normally, throws or
            // is cancelled.
            resource.release()
        }
    }
}
