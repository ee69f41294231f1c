package trust

import resources.RawResource

/**
 * What the card binding calls need of their environment: the raw resource holding the public key
 * that card data is encrypted with, the app's service token and the region the bindings are made
 * in.
 */
class BindingsProvider(
    val bindingEncodedKey: RawResource,
    val authSession: AuthSession,
    val region: BindingsParser,
)
