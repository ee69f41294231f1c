package validation

/** Held by [ValidationFacade]; the card form calls nothing on it. */
class ExpiryValidator
