package coroutines

/** The SDK's coroutine scopes, as its components receive them (ScopeProvider). */
interface ConfigProvider
