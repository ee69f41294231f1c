/*
 * Packs many unrelated callbacks into one function object that picks its behaviour from an integer
 * case id: scroll dispatch, font loading and caching, navigation options, card and form state
 * reducers, list placement, and Java class member resolution. The main invoke casts its single
 * argument and the two captured values to the types each case expects. Some cases hand off to
 * typed helper methods, which switch on the same id again. Each helper's else branch serves
 * whichever ids reach it, so an id must only go to the helper its branch in the main invoke calls.
 * A capture or argument of the wrong type fails with ClassCastException at the cast.
 */
package app.overscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import annotations.AnnotationResolver
import app.addcard.AddCard
import app.addcard.CardBinding
import app.addcard.Hidden
import app.addcard.UserDetails as AddCardUserDetails
import app.cardbinding2.CardBindingViewModel
import app.cardbinding2.FeedbackErrorState
import app.cardbinding2.FeedbackScreenState
import app.cardform.AddCardStore
import app.cardform.UiStateHolder
import app.cards.BankLogo
import app.cards.CardId
import app.cards.UserCardInfo
import app.cards.list.CardListUiState
import app.flow2.ScreenState
import app.flow2.SplitInfoState
import app.flow3.StateContext
import app.payment.ui.CardSelection
import app.payment.ui.NoCardSelection
import app.payment.ui.PaymentMethodSelection
import app.payment.ui.PrimaryCardSelection
import app.profile.UserDetails
import app.state.TokenOneButtonState
import app.state.TokenScreenViewModel
import app.ui3.OneButtonScreenState
import app.ui3.SuccessContent
import app.ui3.UserDetailsState
import app.wallet.cards.AddCardItem
import app.wallet.cards.CardItem
import cache.TypefaceLruCache
import cardlookup.CardsRepository
import cardlookup.SelectedCardResult
import cards.BindingFailure
import cards.BindingResult
import cards.CardData
import cards.RetryableBindingResult
import cards.UserCardsEmpty
import cards.UserCardsLoaded
import cards.UserCardsState
import classids.ClassIds
import model.contact.Contact
import model.contact.BillingContact
import model.contact.FieldValue
import model.contact.MapValue
import model.contact.NoneValue
import databinding.PaymentButtonBinding
import descriptors.EnumEntryDescriptor
import descriptors.PropertyDeclarationImpl
import effects.ItemRegistry
import effects.RegistryDisposable
import fonts.FontResolver
import fonts.LoadedTypeface
import fonts.NamedFontFamily
import fonts.SystemDefaultFontFamily
import fonts.TypefaceRequest
import fonts.TypefaceResult
import form.FormViewModel
import formstate.FormUiState
import formstate.NoEvent
import graphics.LayerBlockModifier
import id.BindingViewHolder
import io.lorlavex.acrostretch.R
import itemlist.ItemListView
import javamodel.JavaFieldModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import lazylist.MeasuredItem
import listeners.ClickAction
import model.ClassDescriptorModel
import naming.SimpleName
import navhelpers.NavLambdas
import altara.IdleAltaRaState
import altara.AltaRaId
import altara.AltaRaInfo
import requests.ClassRequest
import resolve.ResolverContext
import resources.DrawableUtils
import scopes.JavaClassDescriptor
import scopes.JavaClassMemberScope
import scopes.MemberScopeComputation
import scroll.PendingRequest
import scroll.PendingScrollDelta
import scroll.RequestQueue
import scroll.ScrollDispatcher
import scroll.ScrollSession
import storage.LockingLazyValue
import storage.LockingStorageManager
import java.util.concurrent.CancellationException

/**
 * caseId selects the branch, and capture1 and capture2 hold the values that branch closes over.
 * Their meaning and type change with every case: a ScrollDispatcher and a ScrollSession for case
 * 2, but a CardsRepository and a card id string for case 13.
 */
class ReducerLambda(
    val caseId: Int,
    val capture1: Any?,
    val capture2: Any?
) : (Any?) -> Any? {

    /**
     * Side-effect cases return Unit and the others return a new state or a computed value. Any id
     * not listed, such as 6 or anything above 28, falls into the class-lookup branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            1 -> {
                // Cases 1, 11 and 24 forward to the Throwable overload, which switches on the same
                // id. The argument may be null there.
                invoke(p1 as Throwable?)
                Unit
            }
            2 -> {
                val delta = p1 as Offset
                val dispatcher = capture1 as ScrollDispatcher
                // When the direction is reversed, the delta is negated before dispatch and the
                // consumed amount is negated again on return, so the caller sees values in its own
                // direction. For example, a delta of (0, 10) with reversal dispatches (0, -10),
                // and a consumption of (0, -4) comes back as (0, 4).
                val consumed = dispatcher.dispatchScroll(
                    capture2 as ScrollSession,
                    if (dispatcher.reverseDirection) delta * -1f else delta,
                    2
                )
                if (dispatcher.reverseDirection) consumed * -1f else consumed
            }
            3 -> {
                (p1 as Number).toLong()
                val accumulator = capture1 as PendingScrollDelta
                val pending = accumulator.pending
                // The pending amount is read and reset to zero before the callback runs, so a
                // later call starts from zero and never delivers the same amount twice.
                accumulator.pending = 0f
                (capture2 as (Float) -> Any?)(pending)
                Unit
            }
            4 -> {
                drawChildren(p1 as Placeable.PlacementScope)
                Unit
            }
            5 -> {
                val registry = capture1 as ItemRegistry
                // The captured item is removed from the registry's items before the
                // RegistryDisposable is built from 0, the registry and that item.
                registry.items.remove(capture2)
                RegistryDisposable(0, registry, capture2)
            }
            7 -> {
                drawChildren(p1 as Placeable.PlacementScope)
                Unit
            }
            8 -> {
                val resolver = capture1 as FontResolver
                val request = capture2 as TypefaceRequest
                val typefaces = resolver.platformAdapter.typefaces as androidx.datastore.preferences.protobuf.i_2
                val family = request.fontFamily
                val weight = request.fontWeight
                val style = request.fontStyle
                var result: LoadedTypeface? = null
                // A missing family and the system default family are both requested with a null
                // name, while a named family passes its own name.
                if (family == null || family is SystemDefaultFontFamily) {
                    // The value of a on the typeface holder chooses the factory call: 0 picks i
                    // and any other value picks n, with the same weight and style in both.
                    val typeface = when (typefaces.a) {
                        0 -> androidx.datastore.preferences.protobuf.i_2.i(null, weight, style)
                        else -> androidx.datastore.preferences.protobuf.i_2.n(null, weight, style)
                    }
                    result = LoadedTypeface(typeface, true)
                } else if (family is NamedFontFamily) {
                    val typeface = when (typefaces.a) {
                        0 -> androidx.datastore.preferences.protobuf.i_2.i(family.name, weight, style)
                        else -> androidx.datastore.preferences.protobuf.i_2.n(family.name, weight, style)
                    }
                    result = LoadedTypeface(typeface, true)
                }
                // Every loaded branch marks the typeface with true. Any family that is neither
                // default nor named leaves result null and throws IllegalStateException.
                result ?: throw IllegalStateException("Could not load font")
            }
            9 -> {
                val finalResult = p1 as TypefaceResult
                val cacheHolder = capture1 as androidx.appcompat.widget.a0_2
                val request = capture2 as TypefaceRequest
                // The cache is changed only while holding the lock object taken from the holder. A
                // cacheable result is stored under its request, and a non-cacheable one evicts any
                // earlier entry for that request.
                synchronized(cacheHolder.b as Any) {
                    if ((finalResult as LoadedTypeface).cacheable) {
                        (cacheHolder.c as TypefaceLruCache).put(request, finalResult)
                    } else {
                        (cacheHolder.c as TypefaceLruCache).remove(request)
                    }
                }
                Unit
            }
            10 -> {
                val builder = p1 as NavOptionsBuilder
                // The shared animations are applied to every navigation built here, whether or not
                // a pop-up is added below.
                builder.anim(NavLambdas.animations)
                val destination = capture1 as NavDestination
                val navController = capture2 as NavController
                var popUp = false
                // popUp stays false for a plain destination, so only navigating to a graph can add
                // popUpTo.
                if (destination is NavGraph) {
                    // Pop up only when the current destination's parent is outside this graph's hierarchy
                    popUp = generateSequence<NavDestination>(destination, NavLambdas.parentOf)
                        .none { it == navController.currentDestination?.parent }
                }
                if (popUp) {
                    val graph = navController.graph
                    val startDestination = graph.findNode(graph.startDestinationId, true)
                    // Follows start destinations from the root graph's start node down to the last
                    // one in the chain, so the pop-up target is the innermost start destination,
                    // not an enclosing graph.
                    val id = generateSequence(startDestination, NavLambdas.startDestinationOf).last().id
                    builder.popUpTo(id, NavLambdas.popUpOptions)
                }
                Unit
            }
            11 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            12 -> {
                val state = p1 as UserCardsState
                val card = capture2 as CardData
                // A loaded list gets the card appended at the end, with no check for an existing
                // id. An empty state becomes a one-card list. For example, loaded [A, B] plus C
                // gives [A, B, C].
                val cards = when (state) {
                    is UserCardsLoaded -> state.cards + card
                    UserCardsEmpty -> listOf(card)
                }
                UserCardsLoaded(cards)
            }
            13 -> {
                val repository = capture1 as CardsRepository
                val cardId = capture2 as String
                // Reads the store's current value once. The result is the first card with a
                // matching id, or null when the store is empty or no id matches, and it is wrapped
                // in SelectedCardResult either way.
                val card = when (val value = repository.cardsStore.state.value) {
                    is UserCardsLoaded -> value.cards.firstOrNull { it.id == cardId }
                    UserCardsEmpty -> null
                }
                SelectedCardResult(card)
            }
            14 -> {
                val state = p1 as FieldValue
                // NoneValue is returned as the same instance, so a state with no contacts stays
                // untouched.
                when (state) {
                    is NoneValue -> state
                    is MapValue -> {
                        val selected = capture2 as Contact
                        // Every contact whose id equals the selected one is marked selected and
                        // all others are cleared. No contacts pass through unchanged.
                        MapValue(state.map.mapValues { (_, contact) ->
                            (contact as BillingContact).let { BillingContact(it.baseContact, it.validation, it.id == selected.id) }
                        })
                    }
                }
            }
            15 -> {
                // Replaces any pending one-shot event with NoEvent before the copied state is
                // handed to the view model.
                val uiState = (capture2 as FormUiState).copy(event = NoEvent)
                (capture1 as FormViewModel).withUiState(uiState)
            }
            16 -> reduceNfcHint(p1 as StateContext)
            17 -> reduceNfcHint(p1 as StateContext)
            18 -> {
                val ctx = p1 as StateContext
                val cards = capture2 as List<CardData>?
                (ctx.state as CardListUiState).copy(cards = if (cards.isNullOrEmpty()) {
                    emptyList()
                } else {
                    cards.map { CardItem(it) } + AddCardItem
                })
            }
            19 -> {
                val ctx = p1 as StateContext
                val error = (capture1 as BindingFailure).error
                val feedback = FeedbackErrorState(error)
                val viewModel = capture2 as CardBindingViewModel
                // The earlier feedback job is cancelled before the new one is stored, so only the
                // latest job is tracked. The returned state already carries the feedback while
                // showFeedback runs on Dispatchers.Default.
                viewModel.feedbackJob?.cancel(null)
                viewModel.feedbackJob = com.bumptech.glide.c_2.C0(viewModel).launch(Dispatchers.Default) {
                    viewModel.showFeedback(feedback)
                }
                (ctx.state as FeedbackScreenState).copy(feedback = feedback)
            }
            20 -> reduceDrawerState(p1 as StateContext)
            21 -> reduceDrawerState(p1 as StateContext)
            22 -> reduceDrawerState(p1 as StateContext)
            23 -> {
                val holder = capture1 as BindingViewHolder
                val binding = holder.binding as PaymentButtonBinding
                // The click action wraps the captured callback with selector 5. The background is
                // set from the drawable resource in the holder's context each time the holder is
                // bound.
                binding.container.setOnClickListener(ClickAction(5, capture2 as () -> Unit))
                val drawable = DrawableUtils.getDrawable(R.drawable.ypay_box_main_container, holder.context)
                binding.container.background = drawable
                Unit
            }
            24 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            25 -> reduceCardState(p1 as StateContext)
            26 -> reduceCardState(p1 as StateContext)
            27 -> reduceCardState(p1 as StateContext)
            28 -> {
                val accessorName = p1 as SimpleName
                val property = capture1 as PropertyDeclarationImpl
                // When the accessor name equals the property's own name, only the property is
                // returned. Otherwise supertype methods come first, followed by the methods
                // declared in this scope.
                if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = capture2 as JavaClassMemberScope
                    val declared = scope.findDeclaredMethods(accessorName)
                    scope.findSupertypeMethods(accessorName) + declared
                }
            }
            else -> {
                // Resolves a name in this order: nested Java class, then generated class, then
                // enum entry. The result stays null when none matches, or when the class finder
                // returns nothing.
                val name = p1 as SimpleName
                val scope = capture1 as JavaClassMemberScope
                var result: Any? = null
                if ((scope.nestedClassNames.invoke() as Set<*>).contains(name)) {
                    val context = capture2 as ResolverContext
                    val classFinder = context.components.classFinder
                    // The !! throws a NullPointerException if the owner descriptor yields no class
                    // id.
                    val classId = ClassIds.classIdOf(scope.ownerDescriptor)!!
                    val nestedClassId = classId.createNested(name)
                    val javaClass = classFinder.findClass(ClassRequest(nestedClassId, outerClass = scope.jClass))
                    if (javaClass != null) {
                        result = JavaClassDescriptor(context, scope.ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val context = capture2 as ResolverContext
                    val generated = buildList<ClassDescriptorModel> {
                        context.components.syntheticParts.generateNestedClass(context, scope.ownerDescriptor, name, this)
                    }
                    // Zero generated classes leave the result null and exactly one is returned.
                    // Two or more throw IllegalStateException listing them all.
                    val count = generated.size
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = generated.single()
                    }
                } else {
                    val field = (scope.enumEntryFields.invoke() as Map<*, *>)[name] as JavaFieldModel?
                    if (field != null) {
                        val context = capture2 as ResolverContext
                        // The entry names are computed lazily under the storage manager's lock,
                        // through MemberScopeComputation with selector 2.
                        val entryNames = LockingLazyValue(
                            context.storageManager() as LockingStorageManager,
                            MemberScopeComputation(scope, 2)
                        )
                        result = EnumEntryDescriptor.create(
                            context.storageManager(),
                            scope.ownerDescriptor,
                            name,
                            entryNames,
                            AnnotationResolver.resolveAnnotations(context, field),
                            context.components.sourceFactory.sourceOf(field)
                        )
                    }
                }
                result
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun invoke(e2: Throwable?) {
        when (caseId) {
            1 -> (capture1 as RequestQueue).requests.remove(capture2 as PendingRequest)
            11 -> {
                val completer = capture1 as CallbackToFutureAdapter.Completer<Any?>
                // A CancellationException cancels the future, any other throwable fails it, and
                // null completes it with the Deferred's value. getCompleted throws if the Deferred
                // has not finished, so the null path relies on being called only after completion.
                if (e2 != null) {
                    if (e2 is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(e2)
                    }
                } else {
                    completer.set((capture2 as Deferred<*>).getCompleted())
                }
            }
            else -> (capture1 as ItemListView).showItems(capture2 as List<*>)
        }
    }

    fun reduceNfcHint(
        p1: StateContext
    ): UiStateHolder {
        return when (caseId) {
            16 -> {
                val store = capture1 as AddCardStore
                val state = p1.state as UiStateHolder
                val uiState = state.uiState
                val collectResults = capture2 as List<*>?
                val empty = collectResults != null && collectResults.isEmpty()
                // The hint flag defaults to false when the preference has never been written.
                val hasShown = store.popupNfcHintCache.preferences.getBoolean("PopupNfcHintState", false)
                store.updateState(state, uiState.copy(userDetails = AddCardUserDetails(empty, hasShown)))
            }
            else -> {
                val state = p1.state as UiStateHolder
                val uiState = state.uiState
                val store = capture1 as AddCardStore
                // The details become CardBinding(2) whatever the result. A retryable result shows
                // the add-card button, and any other result hides it.
                store.updateState(state, uiState.copy(details = CardBinding(2),
                    buttonState = if (capture2 as BindingResult is RetryableBindingResult) {
                        AddCard(false, null)
                    } else {
                        Hidden
                    }
                ))
            }
        }
    }

    fun drawChildren(
        p1: Placeable.PlacementScope
    ) {
        when (caseId) {
            4 -> {
                val items = capture1 as List<MeasuredItem>
                val headerItem = capture2 as MeasuredItem?
                for (i in items.indices) {
                    val item = items[i]
                    // The skip test compares identity, so an item equal to the header but not the
                    // same instance is still placed in this loop.
                    if (item !== headerItem) {
                        item.place(p1)
                    }
                }
                // The header item is placed after all the other items
                headerItem?.place(p1)
            }
            else -> {
                // Places the captured placeable at the origin, offset 0 and 0, with the layer
                // block taken from the modifier.
                with(p1) {
                    (capture1 as Placeable).placeWithLayer(0, 0, layerBlock = (capture2 as LayerBlockModifier).layerBlock)
                }
            }
        }
    }

    fun reduceDrawerState(
        p1: StateContext
    ): TokenOneButtonState {
        return when (caseId) {
            20 -> {
                val state = p1.state as TokenOneButtonState
                val data = capture2 as CardData
                // Success content is built from the captured card's bank. The view model merges
                // the new screen state into the old state.
                val screenState = state.screenState.copy(successContent = SuccessContent(data.bank))
                (capture1 as TokenScreenViewModel).withScreenState(state, screenState)
            }
            21 -> {
                val state = p1.state as TokenOneButtonState
                // A null content state is stored as is and is not replaced by a default.
                val data = capture2 as OneButtonScreenState?
                val screenState = state.screenState.copy(contentState = data)
                (capture1 as TokenScreenViewModel).withScreenState(state, screenState)
            }
            else -> {
                val state = p1.state as TokenOneButtonState
                val details = capture2 as UserDetails?
                val name = details?.name.orEmpty()
                val avatar = details?.avatar
                val screenState = state.screenState.copy(userDetailsState = UserDetailsState(avatar, name))
                (capture1 as TokenScreenViewModel).withScreenState(state, screenState)
            }
        }
    }

    fun reduceCardState(
        p1: StateContext
    ): ScreenState {
        return when (caseId) {
            25 -> {
                val state = capture1 as SplitInfoState
                val set = state.items.toMutableSet()
                val splitInfo = state.splitInfo
                // No split info gives NoCardSelection. A primary split gives PrimaryCardSelection,
                // and any other split selects its own card id.
                val selection: PaymentMethodSelection = if (splitInfo != null) {
                    if (splitInfo.flags.isPrimary) {
                        PrimaryCardSelection
                    } else {
                        CardSelection(CardId(splitInfo.id))
                    }
                } else {
                    NoCardSelection
                }
                // The single primary card is left out of the card list and shown as the plus card
                val primaryCard = state.items.singleOrNull { it.flags.isPrimary }
                // singleOrNull returns null when no card or more than one card is primary. In that
                // case every card stays in the list and altaRa is null.
                if (primaryCard != null) {
                    set.remove(primaryCard)
                }
                val state2 = p1.state as ScreenState
                val contentState = state2.contentState
                // The comparator is built from the split state when the current card list is
                // empty, and from the context otherwise.
                val sorted = if (contentState.cards.isEmpty()) {
                    set.sortedWith(androidx.compose.ui.platform.f0_2(state, 8))
                } else {
                    set.sortedWith(androidx.compose.ui.platform.f0_2(p1, 9))
                }
                // A card without a bank gets a null logo, and a bank without a logo gets a
                // BankLogo holding null. The payment system supplies both the name and the image.
                val cards = sorted.map { userCard ->
                    UserCardInfo(
                        CardId(userCard.id),
                        userCard.bank?.let { BankLogo(it.logo?.lightLogoUrl) },
                        userCard.lastDigits,
                        userCard.paymentSystem.name,
                        userCard.paymentSystem.imageRes
                    )
                }
                val altaRa = primaryCard?.let {
                    AltaRaInfo(AltaRaId(it.id), IdleAltaRaState, it.bank?.logo?.lightLogoUrl, it.paymentSystem.imageRes)
                }
                state2.copy(contentState = contentState.copy(selectedPaymentMethod = selection, altaRa = altaRa,
                    cards = cards))
            }
            26 -> {
                val state = p1.state as ScreenState
                val cardSelection = CardSelection(capture1 as CardId)
                val contentState = state.contentState.copy(selectedPaymentMethod = cardSelection)
                // Choosing a card sets the bottom bar to loading and clears any previous error in
                // the same copy.
                val bottomBarState = state.bottomBarState.copy(isLoading = true, error = null)
                state.copy(bottomBarState = bottomBarState, contentState = contentState)
            }
            else -> {
                // Case 27 returns the current screen state unchanged, after casting it.
                p1.state as ScreenState
            }
        }
    }
}
