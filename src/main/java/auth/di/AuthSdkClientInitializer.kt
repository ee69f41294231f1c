package auth.di

import javax.inject.Provider

/** Makes the sign-in SDK's client on first use (AuthSdkContract's lazy client): the provider's one. */
class AuthSdkClientInitializer(private val provider: Provider<*>) : () -> Any? {
    override fun invoke(): Any? = provider.get()
}
