/*
 * Packs many unrelated deferred computations into one zero-argument function object: the kind
 * fixed at construction picks a branch, and first and second hold whatever that branch casts them
 * to. invoke is the entry point; some kinds return a value directly, while groups of kinds go to
 * computeList, computeDefaultType, computeAnnotated or runSideEffect, each of which switches on
 * kind again to pick its input shape. Kinds 0, 3 and 5 hand their result back through an ObjectRef
 * captured as first, so the caller reads ref.element after the lambda has run. If the captured
 * values do not match the kind, the first cast in that branch throws ClassCastException.
 */
package app.overscroll

import android.content.Context
import android.view.View
import androidx.compose.ui.node.a_2
import androidx.fragment.app.Fragment
import annotations.Annotations
import builtins.BuiltInsSettings
import builtins.CloneableMemberScope
import builtins.CloneableProvider
import builtins.JvmBuiltIns
import callbacks.SettingsCallback
import cards.AddCardTask
import cards.AddCardViewModel
import collection.NodeVector
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import common.CapturingNode
import common.ResolverContext
import coroutines.CoroutineLaunch
import datastore.PreferenceFileSpec
import descriptors.AnnotatedDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import deserialized.DeserializedClass
import forms.CardInputView
import geometry.Bounds
import geometry.Point
import graphics.DrawCanvas
import impl.ClassDescriptorImpl
import java.io.File
import javamodel.JavaPackage
import javaresolver.PackageFragmentProvider
import javaresolver.ResolverComponents
import javaresolver.TypeParameterResolver
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import layout.PinnableLocals
import lazyjava.JavaClassDescriptor
import lazyjava.JavaPackageFragment
import lazyjava.PackageScope
import lookup.ClassLookup
import metadata.NameResolver
import modifier.ModifierNode
import names.Name
import nodes.Coordinator
import nodes.DelegatingNode
import nodes.LookaheadContent
import nodes.LookaheadPlacement
import nodes.MainPlacement
import nodes.SemanticsModifierNode
import notfound.NotFoundClasses
import placement.ChildCallbacks
import projections.ProjectionFactory
import proto.ProtoEntry
import proto.ProtoType
import qualifiers.TypeQualifiers
import reflectimpl.ArgumentTypeProvider
import reflectimpl.EntryRenderers
import reflectimpl.FunctionImpl
import reflectimpl.SignatureMapper
import reflectimpl.TypeImpl
import reflectimpl.TypeImplLambda
import relocation.BringIntoViewNode
import renderers.DescriptorRenderers
import runtime.ReflectionError
import scroll.LayoutInfo
import scroll.MeasuredLayoutInfo
import scroll.ScrollSemantics
import selection.SelectionController
import semantics.SemanticsSettings
import shapes.BoundsFactory
import signatures.QualifiedNameRef
import snapshot.IntState
import storage.StorageManager
import types.SimpleType
import viewbinding.Binding

// Runs one of several small bodies, chosen by kind, on the two captured values.
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds without their own branch here, such as 4, 13, 14 and 22, reach the else and so
     * computeList's DeserializedClass branch, whose casts then decide whether first and second
     * fit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 3, 5, 6, 7, 8, 11 and 12 only run runSideEffect and return Unit; their
            // effect lands in the captured objects.
            0 -> {
                runSideEffect()
                return Unit
            }
            1 -> {
                // The supplier in first is called on each invoke, so the LayoutInfo used is the
                // current one rather than one captured at construction.
                val layoutInfo = (first as Function0<*>).invoke() as LayoutInfo
                val semantics = second as ScrollSemantics
                // Produces one float position by one of two routes: with layout info it is the
                // viewport offset plus one; otherwise it is the index plus the offset scaled down
                // by 100000.
                val r = if (semantics.state.usesLayoutInfo()) {
                    (layoutInfo as MeasuredLayoutInfo).viewportOffset() + 1.0f
                } else {
                    val position = semantics.state.position
                    val index = (position.indexState as IntState).intValue().toFloat()
                    (position.offsetState as IntState).intValue() / 100000.0f + index
                }
                return r
            }
            2 -> {
                // A captured non-null Bounds wins; only when it is null are bounds built from
                // Point.ZERO and the node's coordinate size, and the result is null when the node
                // has no coordinates.
                val bounds = first as Bounds?
                return bounds ?: (second as BringIntoViewNode).coordinates()?.let {
                    BoundsFactory.of(Point.ZERO, com.bumptech.glide.d_2.s1(it.size()))
                }
            }
            28 -> return computeList()
            3 -> {
                runSideEffect()
                return Unit
            }
            5 -> {
                runSideEffect()
                return Unit
            }
            6 -> {
                runSideEffect()
                return Unit
            }
            7 -> {
                runSideEffect()
                return Unit
            }
            8 -> {
                runSideEffect()
                return Unit
            }
            9 -> {
                // The path is always under the application context's filesDir whichever Context
                // was captured, so a spec named settings maps to
                // filesDir/datastore/settings.preferences_pb.
                val context = first as Context
                val name = (second as PreferenceFileSpec).name
                val fileName = "$name.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            10 -> {
                val function = first as Function1<View, Any?>
                // requireView throws IllegalStateException when the fragment has no view, so this
                // kind only works while the fragment's view exists.
                val view = (second as Fragment).requireView()
                return function.invoke(view) as Binding
            }
            15 -> {
                val function = first as FunctionImpl
                val container = function.container
                val name = second as String
                val signature = function.signature
                // Constructors are looked up under the JVM name <init>; any other name is searched
                // as a function name in the container.
                val members: Iterable<Any?> = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsByName(Name.identifier(name))
                }
                // Overloads are told apart by comparing each candidate's mapped JVM signature
                // string with the signature stored on the FunctionImpl.
                val matching = members.filter {
                    SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature
                }
                // No match and several matches both fail; the message lists every candidate
                // rendered one per line, or says no members were found when the rendered list is
                // empty.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = DescriptorRenderers.MEMBER)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.length == 0) " no members found" else "\n$allMembers")
                    throw ReflectionError(message, 2)
                }
                return matching.single() as FunctionDescriptor
            }
            16 -> return computeList()
            17 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                // For an annotation with two entries the result has the shape @CanonicalName(x,
                // y), each entry rendered by ANNOTATION_ARGUMENT; with no entries it ends in ().
                // canonicalName is null for local or anonymous classes, and the builder then
                // appends the text null.
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                values.entries.joinTo(builder, ", ", "(", ")", transform = EntryRenderers.ANNOTATION_ARGUMENT)
                return builder.toString()
            }
            18 -> {
                val provider = first as CloneableProvider
                val containingDeclarationProvider = provider.containingDeclarationProvider
                val module = provider.module
                // The provider's function chooses where the new class lives, given the module; its
                // result must be a DeclarationDescriptor.
                val containingDeclaration = containingDeclarationProvider.invoke(module) as DeclarationDescriptor
                // The new descriptor is abstract and has the module's Any type as its only
                // supertype.
                val supertypes = listOf(module.builtIns().anyType())
                val storageManager = second as StorageManager
                val classDescriptor = ClassDescriptorImpl(
                    containingDeclaration,
                    CloneableProvider.CLONEABLE_NAME,
                    Modality.ABSTRACT,
                    2,
                    supertypes,
                    storageManager
                )
                // initialize attaches a member scope backed by the same storage manager and this
                // descriptor, and it runs before the descriptor is returned, so callers never see
                // it without a scope.
                classDescriptor.initialize(CloneableMemberScope(storageManager, classDescriptor), emptySet(), null)
                return classDescriptor
            }
            19 -> {
                val builtIns = first as JvmBuiltIns
                val builtInsModule = builtIns.builtInsModule()
                // The settings object gets the built-ins module, the captured storage manager and
                // a callback over the same JvmBuiltIns.
                return BuiltInsSettings(builtInsModule, second as StorageManager, SettingsCallback(builtIns, 23))
            }
            // Kinds 20 and 23 both resolve a SimpleType in computeDefaultType.
            20 -> return computeDefaultType()
            21 -> {
                // A descriptor over the same Java class, built from a copy of the resolver components.
                val classDescriptor = first as JavaClassDescriptor
                val additionalSupertype = second as ClassDescriptor
                val context = classDescriptor.context
                val components = context.components as ResolverComponents
                // Every field is passed through unchanged and in order; if the ResolverComponents
                // constructor gains or reorders parameters, this call has to be updated to match.
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.classFinder,
                    components.kotlinClassFinder,
                    components.deserializedResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.resolverCache,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancement,
                    components.classesTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleResolver
                )
                // The child context keeps the parent's type parameter resolver and the same
                // qualifiers lazy, so only the components object differs from the parent.
                val childContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.qualifiersDelegate as Lazy<*>
                )
                val containingDeclaration = classDescriptor.containingDeclaration()
                // The new descriptor keeps the original's containing declaration and Java class
                // and passes second through as its fourth argument.
                return JavaClassDescriptor(childContext, containingDeclaration, classDescriptor.jClass, additionalSupertype)
            }
            11 -> {
                runSideEffect()
                return Unit
            }
            12 -> {
                runSideEffect()
                return Unit
            }
            23 -> return computeDefaultType()
            // Kinds 24 and 25 both yield merged type qualifiers from computeAnnotated.
            24 -> return computeAnnotated()
            25 -> return computeAnnotated()
            26 -> {
                // The fragment is built on the provider's own resolver context, not on a copy.
                val context = (first as PackageFragmentProvider).context
                return JavaPackageFragment(context, second as JavaPackage)
            }
            27 -> {
                // The finder knows no class names for the package.
                val classFinder = ((first as ResolverContext).components as ResolverComponents).classFinder
                val packageFqName = (second as PackageScope).packageFragment.fqName
                return null
            }
            else -> return computeList()
        }
    }

    /**
     * Shorthand for kind 5: the ref becomes first and the node second, matching the casts in
     * runSideEffect's kind-5 branch.
     */
    constructor(node: a_2, ref: ObjectRef<Any?>) : this(5, ref, node)

    /**
     * Kind 16 builds the KTypeProjection list for a type, kind 28 loads type annotations, and
     * every other kind that reaches here loads member annotations of a deserialized class.
     */
    fun computeList(): List<*> {
        when (kind) {
            16 -> {
                val typeImpl = first as TypeImpl
                val arguments = typeImpl.type.arguments()
                // A type without arguments yields an empty list without creating the lazy or
                // reading second.
                val result = if (arguments.isEmpty()) emptyList<KTypeProjection>() else {
                    // One lazy is shared by all argument providers made in this call; PUBLICATION
                    // allows several threads to compute it but keeps the first result.
                    val parameterizedArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeImplLambda(typeImpl, 0))
                    // second is only tested for null: when it is null, argument types get no
                    // provider at all.
                    val computeJavaType = second as Function0<*>?
                    arguments.mapIndexed { index, typeProjection ->
                        if (typeProjection.isStarProjection()) {
                            KTypeProjection.STAR
                        } else {
                            val argumentType = TypeImpl(
                                typeProjection.type,
                                if (computeJavaType != null) ArgumentTypeProvider(typeImpl, index, parameterizedArguments) else null
                            )
                            // Ordinals 0, 1 and 2 map to invariant, IN and OUT, so an argument
                            // whose kind has ordinal 2 becomes KTypeProjection(KVariance.OUT, its
                            // type); any other ordinal throws NoWhenBranchMatchedException.
                            when (typeProjection.projectionKind().ordinal) {
                                0 -> ProjectionFactory.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                return result
            }
            28 -> {
                // Annotations on the proto type are loaded with the deserializer context's name
                // resolver.
                val context = (first as MemberDeserializer).context
                return (context.components as DeserializationComponents).annotationLoader
                    .loadAnnotations(second as ProtoType, context.nameResolver as NameResolver)
            }
            else -> {
                // Member annotations are loaded against the class's proto container and collected
                // into a List.
                val deserializedClass = first as DeserializedClass
                return (deserializedClass.context.components as DeserializationComponents).annotationLoader
                    .loadMemberAnnotations(deserializedClass.protoContainer, second as ProtoEntry)
                    .toList()
            }
        }
    }

    /**
     * Kind 20 looks up the Cloneable class id across the settings module's dependencies, with a
     * NotFoundClasses over the captured storage manager; every other kind asks the resolver
     * context's built-ins for the class with the captured qualified name.
     */
    fun computeDefaultType(): SimpleType {
        when (kind) {
            20 -> {
                val builtInsSettings = first as BuiltInsSettings
                val module = builtInsSettings.settings().module
                return ClassLookup.findClassAcrossDependencies(
                    module,
                    CloneableProvider.CLONEABLE_CLASS_ID,
                    NotFoundClasses(second as StorageManager, builtInsSettings.settings().module)
                ).defaultType()
            }
            else -> {
                return (first as ResolverContext).module().builtIns()
                    .builtInClassByFqName((second as QualifiedNameRef).fqName)
                    .defaultType()
            }
        }
    }

    /**
     * Kinds 0, 3 and 5 store into the ObjectRef captured as first; the other kinds act on the
     * captured objects directly.
     */
    fun runSideEffect() {
        when (kind) {
            // ScrollEffectNode reads this element back as a nullable Pinnable, so what is stored
            // here has to be one.
            0 -> {
                (first as ObjectRef<Any?>).element =
                    com.bumptech.glide.c_2.t0(second as ScrollEffectNode, PinnableLocals.LOCAL)
            }
            3 -> {
                (first as ObjectRef<Any?>).element = (second as CapturingNode).capture()
            }
            5 -> {
                val chain = (second as a_2).v
                val ref = first as ObjectRef<Any?>
                // When the root's aggregateKindSet lacks bit 8, the walk is skipped; otherwise
                // every chain node from start onward whose kindSet has bit 8 is visited.
                if ((chain.root.aggregateKindSet and 8) != 0) {
                    var node: ModifierNode? = chain.start
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            // Delegates are walked with an explicit NodeVector instead of
                            // recursion; it is only allocated once a node has more than one
                            // matching delegate.
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // A merging node puts a fresh SemanticsSettings into the ref,
                                    // so settings gathered earlier are replaced, not combined, and
                                    // later nodes write into the new object.
                                    if (current.mergesDescendants()) {
                                        val settings = SemanticsSettings()
                                        ref.element = settings
                                        settings.mergingDescendants = true
                                    }
                                    // Clearing is set on whatever settings the ref holds at this
                                    // point, which is the fresh object when the same node also
                                    // merges.
                                    if (current.clearsSemantics()) {
                                        (ref.element as SemanticsSettings).clearingSemantics = true
                                    }
                                    current.applySemantics(ref.element as SemanticsSettings)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // The first matching delegate becomes current; from the second
                                    // match on, the current node and each later match are pushed.
                                    // With matching delegates A, B and C, A becomes current, then
                                    // at B both A and B are pushed and current is cleared, and C
                                    // is pushed, leaving A, B, C on the stack and current null.
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a semantics node, a node without matching
                                // delegates, or several stacked delegates; the inner loop ends
                                // once c_2.d0 gives null.
                                current = com.bumptech.glide.c_2.d0(stack)
                            }
                        }
                        // Moves along child links until the chain ends.
                        node = node.child
                    }
                }
            }
            6 -> {
                val placement = first as LookaheadPlacement
                val layoutDelegate = placement.layoutDelegate
                // The counter is reset to 0 before any child is placed in this pass.
                layoutDelegate.lookaheadChildrenPlaced = 0
                val children = layoutDelegate.layoutNode.t()
                val size = children.size
                // Before placing, each child's order is saved and reset to Int.MAX_VALUE, and
                // placedState 2 becomes 3, so after placeChildren any child still at Int.MAX_VALUE
                // was not placed this time.
                if (size > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        // The !! throws when a child has no lookahead placement.
                        val child = (content[index] as a_2).w.lookaheadPlacement!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.placedState == 2) {
                            child.placedState = 3
                        }
                    } while (++index < size)
                }
                // The BEFORE and AFTER callbacks bracket placeChildren, so every child owner sees
                // the pass start before any child is placed and sees it end only after the
                // unplaced check.
                placement.forEachChildOwner(ChildCallbacks.BEFORE_LOOKAHEAD_PLACE)
                (second as LookaheadContent).measureResult().placeChildren()
                val childrenAfter = placement.layoutDelegate.layoutNode.t()
                val sizeAfter = childrenAfter.size
                if (sizeAfter > 0) {
                    val content = childrenAfter.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).w.lookaheadPlacement!!
                        val previousPlaceOrder = child.previousPlaceOrder
                        val placeOrder = child.placeOrder
                        // Children that were not placed again in this pass are marked as unplaced.
                        if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            child.markUnplaced()
                        }
                    } while (++index < sizeAfter)
                }
                placement.forEachChildOwner(ChildCallbacks.AFTER_LOOKAHEAD_PLACE)
            }
            7 -> {
                val placement = first as MainPlacement
                val layoutDelegate = placement.layoutDelegate
                // Main-pass counterpart of kind 6, using mainPlacement and placing through the
                // inner coordinator of the node captured as second.
                layoutDelegate.childrenPlaced = 0
                val children = layoutDelegate.layoutNode.t()
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).w.mainPlacement
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.placedState == 2) {
                            child.placedState = 3
                        }
                    } while (++index < size)
                }
                placement.forEachChildOwner(ChildCallbacks.BEFORE_PLACE)
                (second as a_2).v.innerCoordinator.measureResult().placeChildren()
                val parent = placement.layoutDelegate.layoutNode
                val childrenAfter = parent.t()
                val sizeAfter = childrenAfter.size
                if (sizeAfter > 0) {
                    val content = childrenAfter.content
                    var index = 0
                    do {
                        val child = content[index] as a_2
                        // Unlike kind 6, any difference between previousPlaceOrder and r()
                        // triggers the parent's H and w calls; markUnplaced additionally requires
                        // r() to be Int.MAX_VALUE.
                        if (child.w.mainPlacement.previousPlaceOrder != child.r()) {
                            parent.H()
                            parent.w()
                            if (child.r() == Int.MAX_VALUE) {
                                child.w.mainPlacement.markUnplaced()
                            }
                        }
                    } while (++index < sizeAfter)
                }
                placement.forEachChildOwner(ChildCallbacks.AFTER_PLACE)
            }
            8 -> {
                (first as Coordinator).drawContent(second as DrawCanvas)
            }
            11 -> {
                com.bumptech.glide.e_2.C0(first as CardInputView)
                val fragment = second as AddCardFragment
                // Reading viewModelLazy.value creates the view model on first access.
                val viewModel = fragment.viewModelLazy.value as AddCardViewModel
                // Card data is read from the form before the launch, so the task works on the
                // form's contents at this moment.
                val card = fragment.cardForm().cardData()
                // The AddCardTask carries the view model and the card, and it is launched with the
                // scope from c_2.C0 applied to the view model.
                CoroutineLaunch.launch(
                    com.bumptech.glide.c_2.C0(viewModel),
                    null,
                    0,
                    AddCardTask(viewModel, card, null),
                    3
                )
            }
            12 -> {
                val controller = first as SelectionController
                // Selects again whatever the controller's state currently holds.
                controller.select(controller.state().current())
            }
            else -> {
                java.util.Objects.requireNonNull(second)
                throw NullPointerException()
            }
        }
    }

    /**
     * Both branches merge extra annotations into the context's default qualifiers, which forces
     * that lazy on first use; kind 24 takes the annotations from a descriptor, every other kind
     * takes an Annotations object directly.
     */
    fun computeAnnotated(): TypeQualifiers? {
        when (kind) {
            24 -> {
                val context = first as ResolverContext
                val additionalAnnotations = (second as AnnotatedDescriptor).annotations
                return (context.components as ResolverComponents).qualifierResolver.mergeDefaults(
                    (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers,
                    additionalAnnotations
                )
            }
            else -> {
                val context = first as ResolverContext
                val additionalAnnotations = second as Annotations
                return (context.components as ResolverComponents).qualifierResolver.mergeDefaults(
                    (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers,
                    additionalAnnotations
                )
            }
        }
    }
}
