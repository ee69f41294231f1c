/*
 * Predicate that returns true only when the controller's backStackMap has no key for the
 * destination's id.
 */
package app.navigation4

public class DestinationFilter(
    private val controller: NavController,
    private val kind: kotlin.Int
) : (NavDestination) -> kotlin.Boolean
{
    public override fun invoke(
        p1: NavDestination
    ): kotlin.Boolean
    {
        var destination = p1
        return !controller.backStackMap.containsKey(destination.id)
    }
}
