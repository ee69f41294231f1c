/*
 * Supplies a compiled regex from a route definition. Kind 0 compiles mimeTypeRegex as written,
 * other kinds compile patternRegex case-insensitively, and a null source yields null.
 */
package app.navigation4

import java.util.regex.Pattern

public class PatternSupplier(
    private val owner: RouteDefinition,
    private val kind: kotlin.Int
) : () -> java.util.regex.Pattern?
{
    public override fun invoke(
    
    ): java.util.regex.Pattern?
    {
        return when(kind)
        {
            0 ->
            {
                val k = owner.mimeTypeRegex
                k?.let { java.util.regex.Pattern.compile(it) }
            }
            else -> {
                val norm = owner.patternRegex
                norm?.let { java.util.regex.Pattern.compile(it, java.util.regex.Pattern.CASE_INSENSITIVE) }
            }
        }
    }
}
