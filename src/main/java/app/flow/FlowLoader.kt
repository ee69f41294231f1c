/*
 * Runs a submission as a stream of FlowState values. It first emits Loading, then reads the
 * account id, session and configuration from the owner and submits a request through the
 * repository. On success it records an analytics event and emits Completed. An exception anywhere
 * in these steps ends in Failed.
 */
package app.flow

import analytics.ReferenceInfo
import analytics.SubmitEvent
import analytics.TargetRef
import identity.AccountId
import kotlinx.coroutines.flow.FlowCollector
import mapping.toDetailsInfo
import state.Completed
import state.Failed
import state.FlowState
import state.Loading
import state.SubmitRequest
import state.SubmitStatus

public class FlowLoader(
    private val owner: ContactFieldState
) {

    public suspend operator fun invoke(
        collector: FlowCollector<FlowState>
    ) {
        try {
            collector.emit(Loading)
            val account = owner.getAccount.execute(Unit)
            // A missing account or account id makes requireNotNull throw IllegalArgumentException,
            // which the catch turns into Failed.
            val accountId = requireNotNull(account?.id?.let { AccountId(it) })
            val id = accountId.value
            val session = owner.getSession.execute(Unit)
            val repository = owner.submitRepository
            val appConfig = owner.appConfig
            val deviceInfo = owner.deviceInfo
            val targetOptions = owner.targetOptions
            // The request takes a new getSession result rather than reusing session.
            val request = SubmitRequest(id, appConfig, deviceInfo, targetOptions, owner.getSession.execute(Unit))
            // getOrThrow rethrows a failed result into the catch.
            val result = repository.submit(request).getOrThrow()
            val tracker = owner.tracker
            val targetRef = TargetRef(result.target.id)
            // Only SUCCESS emits again; for any other status, Loading stays the last value
            // emitted.
            when (result.status) {
                SubmitStatus.SUCCESS -> {
                    val message = result.message
                    val details = result.details?.toDetailsInfo()
                    val reference = session?.reference()?.let { ReferenceInfo(it) }
                    tracker.track(SubmitEvent(targetRef, 1, message, details, reference))
                    collector.emit(Completed)
                }
            }
        } catch (ce: Throwable) {
            // Each failure, whether from a lookup, the submit or the tracking call, becomes one
            // Failed emission that carries the exception.
            collector.emit(Failed(ce))
        }
    }
}
