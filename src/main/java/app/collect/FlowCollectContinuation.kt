/*
 * Runs the collection of the provider's flow into a new list as a two-argument suspend lambda on a
 * CoroutineScope. The list goes to a ListCollector built with `source`, and `label` records
 * whether collection has already started, so a resume after suspension only checks the result for
 * failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import C0.j0_2
import kotlin.jvm.functions.Function2
import app.console.ListCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectContinuation(
    val provider: DataProvider,
    val source: j0_2<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The value is 0 before the first run and 1 once collect has started; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    /**
     * Each call builds a fresh instance through create and runs it from label 0, so every
     * invocation collects the flow anew.
     */
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>,
    ): Any? = (create(scope, completion) as FlowCollectContinuation).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = FlowCollectContinuation(provider, source, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val result2 = ArrayList<Any?>()
                val flow = provider.flow()
                val collector = ListCollector(2, result2, source)
                this.label = 1
                // The label is set to 1 before collect so that, if collect suspends, the later
                // resume goes to branch 1 and only checks the result for failure. The list lives
                // only in the collector and is never returned.
                if (flow.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            // resumed after the collection had suspended
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
