package errors

/** A call that needs a signed-in user was made while nobody is signed in; [tag] names the call. */
class NotAuthorizedException(val tag: String) : Exception("not authorized: $tag")
