package functions

/** A two-argument Kotlin function (the library's Function2 under this name). */
typealias BiCallback = Function2<Any?, Any?, Any?>
