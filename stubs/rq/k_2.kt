package rq

/**
 * Minified kotlin.Result, as a compiled suspend function's frame uses it: [box] turns the raw value
 * a Result-returning suspend function hands back (its inline-class form) into a kotlin.Result.
 */
object k_2 {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
