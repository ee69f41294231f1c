/*
 * Acts as one flow collector whose behaviour is chosen by an integer kind, with two untyped slots,
 * primary and secondary, whose contents depend on that kind. emit dispatches on kind: kinds 3, 6,
 * 7 and 8 go through handleEvent, kinds 4 and 5 through dispatchList, and any kind without its own
 * branch, such as the 11 set by the secondary constructor, goes through emitStart. Every slot and
 * value is cast without a check, so a kind paired with the wrong slot contents fails with a
 * ClassCastException at emit time.
 */
package app.detail

import app.analytics.AddCardFinished
import app.analytics.AddCardProgress
import app.analytics.AddCardStart
import app.analytics.ContinueAddCardCardError3ds
import app.analytics.ContinueAddCardSuccess3ds
import app.analytics.ParamsEvent
import app.analytics.ReturnAddCardError3dsScreen
import app.analytics.ReturnAddCardLoadingAfter3dsScreen
import app.analytics.ReturnAddCardSuccess3dsScreen
import app.availability.Availability
import app.availability.Available
import app.availability.Unavailable
import app.cardadded.CardAddedScreen
import app.cardbinding2.CardBindingViewModel as CardBindingViewModelV2
import app.carddetails.CardDetailsReducer
import app.cardform.AddCardStore
import app.cardform.HandleFailureLambda
import app.cardform.HandleProgressLambda
import app.cardform.HandleStateLambda
import app.cardimage.CardImage
import app.cardscreen.CardDetailsScreenModel
import app.cardstate.AddCardState
import app.cardstate.CardAdded
import app.cardstate.CardDetails
import app.cardstate.CheckInfoReceived
import app.cardstate.ConfirmationRequired
import app.cardstate.InProgress
import app.cardform.ResultCallbackEmit
import app.cardstate.Started
import app.cardstate.TokenType
import app.confirm.ConfirmReducer
import app.dialog.DialogAction
import app.dialog.DialogActions
import app.dialogreducers.DialogReducers
import app.flow3.StoreContextHolder
import app.flow7.CardBindingViewModel as CardBindingViewModelV7
import app.metrica2.MetricaHolder
import app.mvi.launchIntent
import app.mvi.reduceState
import app.overscroll.ReducerLambda
import app.params.ConfirmParams
import app.progress.ProgressReducer
import app.reducers.CheckoutReducers
import app.request.PendingRequest
import app.store2.StoreViewModel
import app.time.toEventValue
import checkout.CardBindingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

/**
 * Slot layouts by kind, as emit reads them: kind 0 holds a downstream collector and a ScreenModel,
 * kind 1 a collector and a PendingRequest, kind 10 a collector and a suspend action, and kind 11 a
 * collector and a BooleanRef.
 */
class ProcessingCollector(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {
    /**
     * Fixes kind 11 and places the collector in primary and the flag in secondary, which is the
     * layout emitStart reads.
     */
    constructor(outerFlag: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(11, collector, outerFlag)
    override suspend fun emit(value: Any?) {
        when (kind) {
        // Availability is read again for every value, so values that arrive while the screen is
        // unavailable are dropped, not held back.
        0 -> {
            val screenModel = secondary as ScreenModel
            // Forwards the value only while the screen is available.
            if (screenModel.availabilityProvider.availability().value is Available) {
                (primary as FlowCollector<Any?>).emit(value)
            }

        }
        // An Available value runs the pending use case with its stored argument; an Unavailable
        // value emits a success holding null without running the use case.
        1 -> {
            val collector = primary as FlowCollector<Any?>
            val result = when (value as Availability) {
                is Available -> {
                    val request = secondary as PendingRequest
                    request.useCase.execute(request.argument)
                }
                is Unavailable -> Result.success(null)
            }
            collector.emit(result)
        }
        // Actions are compared by equality with the three known actions, and any other action
        // changes no state.
        2 -> {
            val action = value as DialogAction
            if (action == DialogActions.confirm) {
                reduceState(primary as StoreContextHolder, ConfirmReducer(secondary as ConfirmParams, 8))
            } else if (action == DialogActions.dismiss) {
                reduceState(primary as StoreContextHolder, DialogReducers.dismissReducer)
            } else if (action == DialogActions.cancel) {
                reduceState(primary as StoreContextHolder, DialogReducers.cancelReducer)
            }
        }

        3 -> handleEvent(value as AddCardState)
        // Kinds 4 and 5 share dispatchList, which branches on kind again to pick the store and
        // reducer code.
        4 -> dispatchList(value as List<*>)
        5 -> dispatchList(value as List<*>)
        6 -> handleEvent(value as AddCardState)
        7 -> handleEvent(value as AddCardState)
        8 -> handleEvent(value as AddCardState)
        // The Triple must hold the details, an optional image and a result in that order; a null
        // image passes a null drawable to the reducer.
        9 -> {
            val triple = value as Triple<*, *, *>
            val details = triple.first as CardDetails
            val image = triple.second as CardImage?
            val result = triple.third as Result<*>
            reduceState(
                primary as StoreContextHolder,
                CardDetailsReducer(secondary as CardDetailsScreenModel, image?.drawable, details, result, 3),
            )
        }
        10 -> {
            // Runs the action on each value before passing it downstream.
            (secondary as suspend (Any?) -> Any?).invoke(value)
            (primary as FlowCollector<Any?>).emit(value)
        }
        else -> this.emitStart((value as Number).toInt())
    }
        }
    // Starts sharing once the first subscriber appears.
    suspend fun emitStart(i: Int) {
        // Only positive values act, and the flag limits START to one emission per flag; for values
        // 1, 2, 0, 1, START is emitted only for the first 1.
        if (i > 0) {
            val ref = secondary as Ref.BooleanRef
            if (!ref.element) {
                ref.element = true
                (primary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
    /**
     * Kind 4 reduces with code 16 on an AddCardStore, and every other kind reaching here, in
     * practice 5, uses code 18 on a StoreViewModel.
     */
    suspend fun dispatchList(list: List<*>) {
        when (kind) {
        4 -> reduceState(primary as StoreContextHolder, ReducerLambda(16, secondary as AddCardStore, list))
        else -> reduceState(primary as StoreContextHolder, ReducerLambda(18, secondary as StoreViewModel, list))
    }
        }
    /**
     * Reached from emit only with kinds 3, 6, 7 and 8, so the final else branch serves kind 8.
     */
    suspend fun handleEvent(event: AddCardState) {
        when (kind) {
        // The timer is created lazily by the first event that is not TokenType, and only while
        // nothing has been reported; TokenType never reports anything.
        3 -> {
            val holder = primary as MetricaHolder
            if (holder.timer == null && holder.lastEvent == null && event != TokenType) {
                holder.timer = com.bumptech.glide.d_2.D0()
            }
            val timer = holder.timer
            if (timer != null) {
                val analyticsEvent: ParamsEvent? = when (event) {
                    is CardAdded, is CheckInfoReceived -> AddCardFinished(toEventValue(timer.elapsed()), true)
                    is ResultCallbackEmit -> AddCardFinished(toEventValue(timer.elapsed()), false)
                    TokenType -> null
                    ConfirmationRequired -> AddCardProgress(toEventValue(timer.elapsed()), 1)
                    Started -> AddCardStart
                    is InProgress -> AddCardProgress(toEventValue(timer.elapsed()), 0)
                }
                // Reports only when the event's params differ from the last reported ones.
                if (analyticsEvent != null) {
                    // An event whose params equal the last reported params is skipped, so repeated
                    // states that produce the same params are reported once.
                    if (holder.lastEvent == null || holder.lastEvent?.params != analyticsEvent.params) {
                        holder.lastEvent = analyticsEvent
                        holder.reporter.report(analyticsEvent)
                    }
                }
            }
            // Store intents are dispatched whether or not analytics ran; failures, progress and
            // all other non-TokenType states go to separate handlers.
            if (event !is TokenType) {
                val store = secondary as AddCardStore
                when (event) {
                    is ResultCallbackEmit -> launchIntent(store, HandleFailureLambda(store))
                    is InProgress -> launchIntent(store, HandleProgressLambda(store))
                    else -> launchIntent(store, HandleStateLambda(store, event))
                }
            }

        }
        // CheckInfoReceived opens CardAddedScreen through the view model's router,
        // ResultCallbackEmit reduces with that event, and every other state applies the default
        // checkout reducer.
        6 -> if (event is CheckInfoReceived) {
            val viewModel = primary as CardBindingViewModel
            com.facebook.imagepipeline.nativecode.b_2.startDefault(viewModel.router, CardAddedScreen::class.java, null, 6)
        } else if (event is ResultCallbackEmit) {
                reduceState(secondary as StoreContextHolder, ReducerLambda(19, event, primary as CardBindingViewModel))
            } else {
                reduceState(secondary as StoreContextHolder, CheckoutReducers.defaultReducer)
            }

        // Ignores CardAdded, Started, ConfirmationRequired and TokenType, tracks the error and
        // success outcomes, and reduces InProgress with a ProgressReducer argument of 1.
        7 -> if (!(event is CardAdded || event is Started || event is ConfirmationRequired || event is TokenType)) {
            when (event) {
                is ResultCallbackEmit -> (primary as CardBindingViewModelV2).analytics.track(ContinueAddCardCardError3ds)
                is CheckInfoReceived -> (primary as CardBindingViewModelV2).analytics.track(ContinueAddCardSuccess3ds)
                is InProgress -> reduceState(secondary as StoreContextHolder, ProgressReducer(event, 1))
                else -> Unit
            }
        }

        else -> if (!(event is CardAdded || event is TokenType || event is Started)) {
                // Unlike kind 7, this branch also tracks ConfirmationRequired, and it passes 2
                // rather than 1 to the ProgressReducer.
                when (event) {
                    is ConfirmationRequired -> (primary as CardBindingViewModelV7).analytics.track(ReturnAddCardLoadingAfter3dsScreen)
                    is ResultCallbackEmit -> (primary as CardBindingViewModelV7).analytics.track(ReturnAddCardError3dsScreen)
                    is CheckInfoReceived -> (primary as CardBindingViewModelV7).analytics.track(ReturnAddCardSuccess3dsScreen)
                    is InProgress -> reduceState(secondary as StoreContextHolder, ProgressReducer(event, 2))
                    else -> Unit
                }
            }
    }
        }
}
