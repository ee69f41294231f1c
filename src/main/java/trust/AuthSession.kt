package trust

/** The card binding service's token for this app, sent with the binding calls (X-Service-Token). */
class AuthSession(val serviceToken: String)
