/*
 * Makes a fixed sequence of calls on the builder, chosen by kind, passing the two stored names
 * with combinations of the i_2 values. Kinds 0 to 3 call a on the primary name, then call a on the
 * secondary name with three or four values, and end with b on the primary name. Kind 4 and every
 * other kind call a once on the primary name and b on the secondary name with two values.
 */
package app.reflect.signature

import app.reflect.signature.i_2
import app.reflect.signature.o_2

class SignatureBuilderAction(private val primaryName: String, private val secondaryName: String, private val kind: Int) : (o_2) -> Unit {

    override fun invoke(builder: o_2) {
        this.buildSignature(builder)
    }
    fun buildSignature(builder: o_2) {
        // Kinds 0 and 2 differ only in the third value of the secondary call; kind 1 passes three
        // values and ends with b instead of a.
        when (this.kind) {

            0 -> {
                builder.a(this.primaryName, i_2.b)
                builder.a(this.secondaryName, *arrayOf(i_2.b, i_2.b, i_2.a, i_2.a))
                builder.b(this.primaryName, i_2.a)
            }

            1 -> {
                builder.a(this.primaryName, i_2.b)
                builder.a(this.secondaryName, *arrayOf(i_2.b, i_2.b, i_2.b))
                builder.b(this.primaryName, i_2.b)
            }

            2 -> {
                builder.a(this.primaryName, i_2.b)
                builder.a(this.secondaryName, *arrayOf(i_2.b, i_2.b, i_2.c, i_2.a))
                builder.b(this.primaryName, i_2.a)
            }

            // This is the only kind that calls a twice on the primary name, first with b and then
            // with c.
            3 -> {
                builder.a(this.primaryName, i_2.b)
                builder.a(this.primaryName, i_2.c)
                builder.a(this.secondaryName, *arrayOf(i_2.b, i_2.c, i_2.c, i_2.a))
                builder.b(this.primaryName, i_2.a)
            }

            4 -> {
                builder.a(this.primaryName, i_2.c)
                builder.b(this.secondaryName, i_2.b, i_2.c)
            }

            else -> {
                builder.a(this.primaryName, i_2.a)
                builder.b(this.secondaryName, i_2.b, i_2.c)
            }
        }
    }
}
