/*
 * Hosts up to five child screens behind a bottom tab bar, building the container view, choosing a
 * tab attach strategy from the resolved options and selecting the initial tab. Tab presses emit
 * bridge events and switch tabs; when the back behavior is PreviousBehavior, each switch pushes
 * the prior index onto tabHistory so back presses can return to it. Option changes go through
 * optionsMerger and post tasks to stackHelper's listener holder before tab items and presenters
 * are refreshed. createView must run first, because most methods dereference bottomTabs with !!.
 */
package app.tabs

import android.app.Activity
import android.content.res.Configuration
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.m4_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.f_2
import com.facebook.react.bridge.Arguments
import animation.ScreenContainer
import animation2.TabListener
import app.attach.TabShow
import app.attach.TabStrategyA
import app.attach.TabStrategyB
import app.callback.CommandListener
import app.component.ComponentScreen
import app.tabs.ActionDispatcher
import app.ui.model.MultiFunction
import app.holder.ListenerHolder
import app.layout.AnchoredLayoutParams
import app.lookup.TabFinder
import app.modules.ModuleDependencies
import app.params.Flag
import app.params.IntegerOption
import app.params.NumberOption
import app.params.TextOption
import app.presenter.PropertyGroup
import app.zenvolio.TabEntry
import app.registry.ChildRegistry
import app.ui.model.FirstTabBehavior
import app.ui.model.FontConfig
import app.ui.model.PreviousBehavior
import app.ui.model.RenderConfig
import app.ui.model.RenderStrategy
import app.ui.model.ShadowOptions
import app.ui.model.ViewAction
import app.ui.view.BottomTabsContainer
import app.ui.view.BottomTabsContainerParent
import app.ui.view.TabLayout
import app.util.CollectionUtils
import java.util.ArrayList
import java.util.LinkedList

class BottomTabsScreen(
    activity: Activity,
    val children: ArrayList<TabEntry>,
    nativeHost: ChildRegistry,
    val eventEmitter: MultiFunction,
    val screenRegistry: ModuleDependencies,
    name: String,
    defaultOptions: RenderConfig,
    styles: FontConfig,
    val tabStrategy: PropertyGroup,
    val optionsMerger: m4_2,
    val stackHelper: BottomTabsHelper
): ScreenContainer(activity, nativeHost, name, styles, defaultOptions), TabListener, ConfirmSideEffect {
    /**
     * Assigned in createView; stays null until the view is built.
     */
    var bottomTabsContainer: BottomTabsContainer? = null
    var bottomTabs: TabLayout? = null
    /**
     * Previously selected tab indices, newest first; switchToTab pushes to it and handleBack pops
     * from it.
     */
    val tabHistory: LinkedList<Int>

    init {
        CollectionUtils.forEach(children, ChildrenInit(this))
        tabHistory = LinkedList()
    }

    /**
     * Commands go only to the tab that is currently shown.
     */
    override fun onCommand(direction: String) {
        this.currentChild().onCommand(direction)
    }

    /**
     * The same defaults are stored on the merger and on stackHelper so later merges and tab tasks
     * see identical values.
     */
    override fun setDefaultOptions(componentOptions: RenderConfig) {
        super.setDefaultOptions(componentOptions)

        val optionsMerger = this.optionsMerger

        optionsMerger.b = componentOptions
        this.stackHelper.defaultOptions = componentOptions
    }

    override fun mergeChildOptions(componentOptions: RenderConfig, child: TabEntry) {
        super.mergeChildOptions(componentOptions, child)

        // Мержим полные опции для таба
        val parentTabStyles = resolveOptions()
        val tabsMerger = optionsMerger

        // Children the lookup cannot find (index -1) are skipped, but the deferred task below is
        // still queued for them.
        val childIndex = (tabsMerger.d as TabFinder).indexOf(child.id)
        if (childIndex >= 0) {
            val parentTabResolvedStyles = parentTabStyles.copy()
            parentTabResolvedStyles.withDefaultOptions(tabsMerger.b)
            tabsMerger.a(parentTabResolvedStyles)
            (tabsMerger.a as List<TabEntry>)[childIndex].applyInsets()
        }

        perform(f_2(8, this, child))
    }

    /**
     * Example: a visible bar drawn in place with height 56 under a parent reporting 24 gives 80; a
     * hidden bar gives 24; with no parent the parent part adds 0.
     */
    override fun getBottomInset(child: TabEntry): Int {
        var height = 0

        val childOptions = resolveChildOptions(child)
        val merger = optionsMerger
        childOptions.withDefaultOptions(merger.b)
        val tabsOptions = childOptions.bottomTabsOptions

        // Hidden tabs or tabs drawn behind the content take no space
        if (!((tabsOptions.visible as Flag).isFalse() || (tabsOptions.drawBehind as Flag).isTrue())) {
            height += merger.f.height
        }

        return height + (parentController?.getBottomInset(this) ?: 0)
    }

    override fun getChildScreens(): Collection<TabEntry?> {
        return children
    }

    override fun currentChild(): TabEntry {
        // Before createView the bar is null, so index 0 is used; with no children this throws.
        return children[bottomTabs?.currentItem ?: 0]
    }

    override fun applyChildOptions(componentOptions: RenderConfig, child: TabEntry) {
        val tabMerger = optionsMerger

        tabMerger.b(componentOptions, child)
        // Only the child's own entry gets its insets reapplied; an unknown id leaves all entries
        // unchanged.
        val index = (tabMerger.d as TabFinder).indexOf(child.id)
        if (index >= 0) {
            (tabMerger.a as List<TabEntry>)[index].applyInsets()
        }

        val badgeController = stackHelper
        (badgeController.listenerHolder as ListenerHolder).post(
            ActionDispatcher(
                badgeController,
                child,
                componentOptions,
                10
            )
        )

        // After the tab task is posted, the child options are applied through a deferred task as
        // well.
        this.perform(ChildOptionsTask(componentOptions, child, 0))
    }

    /**
     * BottomTabPressed is emitted on every press. BottomTabSelected is emitted whenever
     * selectTabOnPress (default true) holds, even on reselect, but the tab only switches when it
     * is not a reselect.
     */
    fun onTabPressed(newIndex: Int, reselect: Boolean) {
        val selectedChild = children[newIndex]
        val selectedChildOptions = selectedChild.resolveOptions().bottomTabOptions

        val eventEmitter = eventEmitter
        run {
            val it = Arguments.createMap()
            it.putInt("tabIndex", newIndex)
            eventEmitter.emit("RNN.BottomTabPressed", it)
        }

        if (selectedChildOptions.selectTabOnPress.get(true) as Boolean) {
            // Read before selectTab so the event reports the tab being left.
            val unselectedIndex = bottomTabs!!.currentItem

            run {
                val it = Arguments.createMap()
                it.putInt("unselectedTabIndex", unselectedIndex)
                it.putInt("selectedTabIndex", newIndex)
                eventEmitter.emit("RNN.BottomTabSelected", it)
            }

            if (!reselect) {
                this.selectTab(newIndex)
            }
        }
        // resetOnReselect defaults to false; when set, reselecting a ComponentScreen pops it back
        // to its root.
        if (selectedChildOptions.resetOnReselect.get(false) as Boolean && reselect && selectedChild is ComponentScreen) {
            val container = selectedChild as ComponentScreen
            container.popToRoot(RenderConfig.EMPTY, CommandListener())
        }
    }

    /**
     * Only PreviousBehavior records the switch in tabHistory.
     */
    fun selectTab(newIndex: Int) {
        switchToTab(newIndex, resolveOptions().backOptions.behavior is PreviousBehavior)
    }

    fun switchToTab(newIndex: Int, saveToBackStack: Boolean) {
        // Example: current tab 0, new tab 1 and an empty history pushes 0. With current tab 2,
        // history top 2 and new tab 2, all three tests fail and nothing is pushed.
        if (saveToBackStack && (tabHistory.isEmpty() || tabHistory.peek() != newIndex || bottomTabs!!.currentItem != newIndex)) {
            tabHistory.offerFirst(bottomTabs!!.currentItem)
        }

        val selectedChild = children[newIndex]
        val attacher = tabStrategy.attacher as TabShow
        // The attach strategy is told about the selection before the views change visibility.
        attacher.select(selectedChild)

        // currentItem is read before and after selectItem, so these three steps must stay in this
        // order to hide the old tab and show the new one.
        children[bottomTabs!!.currentItem].getView().visibility = View.INVISIBLE
        bottomTabs!!.selectItem(newIndex, false)
        children[bottomTabs!!.currentItem].getView().visibility = View.VISIBLE

        // The newly current child is notified of selection first, then of being shown.
        currentChild().onSelected()
        currentChild().onShown()
    }

    override fun layoutChild(
        coordinatorLayout: CoordinatorLayout,
        view: ViewGroup,
        left: Int,
        top: Int,
        bottom: Int
    ) {
        CollectionUtils.forEachView(childViews(view), ViewAction(7))
        super.layoutChild(coordinatorLayout, view, left, top, bottom)
    }

    override fun applyInsets() {
        // The bottom margin of the tabs container becomes the inset; requestLayout is needed for
        // the new margin to take effect before the base class applies its own insets.
        val inset = bottomInset()
        val merger = optionsMerger
        val marginLayoutParams =
            merger.e.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            inset
        )
        merger.e.requestLayout()
        super.applyInsets()
    }

    override fun applyOptions(componentOptions: RenderConfig) {
        super.applyOptions(componentOptions)
        // Clearing itemsApplied lets refreshItems below rebuild the tab items from the new
        // options.
        bottomTabs!!.itemsApplied = false

        val optionsMerger = this.optionsMerger

        val componentOptionsCopy = componentOptions.copy()
        // Defaults go onto a copy, and the merged copy is passed to the merger.
        componentOptionsCopy.withDefaultOptions(optionsMerger.b)
        optionsMerger.a(componentOptionsCopy)
        val badgeController = stackHelper
        (badgeController.listenerHolder as ListenerHolder).post(TabsTask(badgeController, 1))
        bottomTabs!!.refreshItems()
        secondaryPresenter.controller.refresh()
        primaryPresenter.controller.refresh()
    }

    /**
     * Builds the parent view and tab bar, wires them into the merger and stackHelper, adds one tab
     * item per child and selects the initial tab before attaching the chosen strategy.
     */
    override fun createView(): ViewGroup {
        val view = BottomTabsContainerParent(activity)

        val bottomTabsContainer = BottomTabsContainer(activity, TabLayout(activity))
        this.bottomTabsContainer = bottomTabsContainer
        bottomTabs = bottomTabsContainer.getBottomTabs()
        val tabsExtensions = resolveOptions()
        val tabs = tabStrategy.tabs
        tabsExtensions.withDefaultOptions(tabStrategy.defaultOptions)
        val strategyId = (tabsExtensions.bottomTabsOptions.attachMode as RenderStrategy).ordinal

        // attachMode ordinal 1 chooses TabStrategyA, ordinal 2 TabStrategyB with 0, and any other
        // ordinal TabStrategyB with 1.
        tabStrategy.attacher = when(strategyId) {
            1 -> TabStrategyA(
                view,
                tabs,
                tabsExtensions
            )
            2 -> TabStrategyB(
                view,
                tabs,
                tabsExtensions,
                0
            )
            else -> TabStrategyB(
                view,
                tabs,
                tabsExtensions,
                1
            )
        }

        val optionsMerger = optionsMerger

        // These fields can only be set here, since the container and bar exist only after this
        // point; later option and inset methods read them.
        optionsMerger.e = bottomTabsContainer
        optionsMerger.f = bottomTabsContainer.getBottomTabs()
        optionsMerger.g = this
        (optionsMerger.c as TabsBinding).tabs = optionsMerger.f
        val badgeController = stackHelper
        (badgeController.listenerHolder as ListenerHolder).target = bottomTabs

        // This screen receives the bar's tab selection callbacks.
        bottomTabs!!.setOnTabSelectedListener(this)

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the container spans the
        // width and is anchored to the bottom.
        val containerLayoutParams = AnchoredLayoutParams(-1, -2)
        containerLayoutParams.gravity = Gravity.BOTTOM
        view.addView(bottomTabsContainer, containerLayoutParams)
        view.bottomTabsContainer = bottomTabsContainer

        val tabsView = bottomTabs!!
        // More than five children fails before any item is added.
        if (children.size > 5) {
            throw RuntimeException("Too many tabs!")
        }
        val newItems = CollectionUtils.map(children, ChildrenInit(this))
        val items = tabsView.items
        if (newItems.size <= 5) {
            // A combined count above five, such as three existing items plus three new ones, only
            // logs a warning; the items are still added.
            if (newItems.size + items.size > 5) {
                Log.w("AHBottomNavigation", "The items list should not have more than 5 items")
            }
        } else {
            Log.w("AHBottomNavigation", "The items list should not have more than 5 items")
        }
        items.addAll(newItems)
        tabsView.createItems()

        // currentTabId takes precedence: an unknown id maps to -1 and is clamped to 0. Otherwise
        // currentTabIndex is used, defaulting to 0.
        val selectedIndex = if((tabsExtensions.bottomTabsOptions.currentTabId as TextOption).hasValue()) {
            val selectedChildId = (tabsExtensions.bottomTabsOptions.currentTabId as TextOption).get() as String
            Math.max((optionsMerger.d as TabFinder).indexOf(selectedChildId), 0)
        } else (tabsExtensions.bottomTabsOptions.currentTabIndex as NumberOption).let { if(it.hasValue()) it.get() as Int else 0 }
        bottomTabs!!.selectItem(selectedIndex, false)

        (tabStrategy.attacher as TabShow).attach()
        return view
    }

    override fun destroy() {
        // The tab strategy is destroyed before the base class tears down the rest of the screen.
        tabStrategy.destroy()
        super.destroy()
    }

    override fun handleBack(listener: CommandListener): Boolean {
        // The shown tab gets the first chance to consume the back press.
        val currentTabConsumed = !children.isEmpty() && children[bottomTabs!!.currentItem].handleBack(listener)
        val tabsExtensions = resolveOptions()

        if(!currentTabConsumed) {
            when (tabsExtensions.backOptions.behavior) {
                is PreviousBehavior -> if (!tabHistory.isEmpty()) {
                    // Passing false keeps back navigation from pushing onto the history it is
                    // popping.
                    switchToTab(tabHistory.poll(), false)
                    return true
                }
                is FirstTabBehavior -> if (bottomTabs!!.currentItem != 0) {
                    // FirstTabBehavior returns to tab 0 once, then lets later back presses fall
                    // through.
                    switchToTab(0, false)
                    return true
                }
            }
        }

        // False here means no tab and no tab switch handled the back press.
        return currentTabConsumed
    }

    override fun mergeOptions(options: RenderConfig) {
        val merger = optionsMerger
        merger.b(options, this)

        // Reset tabs
        val badgeController = stackHelper
        // The bar is read from the listener holder, which createView fills in; before that, tab
        // reset is skipped.
        val bottomTabs = (badgeController.listenerHolder as ListenerHolder).target as TabLayout?
        if(bottomTabs != null) {
            bottomTabs.itemsApplied = false

            val children: List<TabEntry>? = badgeController.tabs as List<TabEntry>?
            if(children != null) {
                // Every child listed by stackHelper gets a tab task with the new options, not only
                // the current one.
                for(i in children.indices) {
                    val child = children.get(i)
                    (badgeController.listenerHolder as ListenerHolder).post(
                        ActionDispatcher(
                            badgeController,
                            child,
                            options,
                            10
                        )
                    )
                }
            }
            bottomTabs.refreshItems()
        }
        // The base merge and presenter refreshes run after the tab items have been refreshed.
        super.mergeOptions(options)
        secondaryPresenter.controller.refresh()
        primaryPresenter.controller.refresh()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val tabsExtensions = resolveOptions()
        val merger = optionsMerger

        tabsExtensions.withDefaultOptions(merger.b)

        val tabsOptions = tabsExtensions.bottomTabsOptions
        val tabsView = merger.f
        // An unset background color falls back to -1.
        val backgroundColor = (tabsOptions.backgroundColor as IntegerOption).getOrDefault(-1)!!
        tabsView.setBackgroundColor(backgroundColor)
        // The shadow color is applied only when a shadow is enabled and its color is set.
        if(((tabsOptions.shadow as ShadowOptions).hasShadow() && (tabsOptions.shadow as ShadowOptions).color.isSet())) {
            val container = merger.e
            container.setShadowColor(((tabsOptions.shadow as ShadowOptions).color.value()))
        }
        // A set outline color is applied and the top outline is also shown; without a color it is
        // left unchanged.
        if((tabsOptions.topOutlineColor as IntegerOption).isSet()) {
            val container = merger.e
            container.setTopOutLineColor(((tabsOptions.topOutlineColor as IntegerOption).value()))
            val outlinedContainer = merger.e
            outlinedContainer.showTopOutline()
        }

        resolveOptions()
        val badgeController = stackHelper
        (badgeController.listenerHolder as ListenerHolder).post(TabsTask(badgeController, 0))
    }
}
