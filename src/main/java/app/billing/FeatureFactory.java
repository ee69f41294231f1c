/*
 * Implements InstanceFactory as one class that builds one of many unrelated objects, chosen by the
 * integer passed to the constructor. Codes 0 through 28 map to fixed classes: validators, card
 * expiry and network helpers, mappers, converters, intent-filter and launch-contract types, an
 * event logger, cards setup and filter state, and the auth token memory cache. Every branch of get
 * uses new, so each call returns a fresh object and nothing is cached; a caller that needs one
 * shared instance must hold it itself.
 */
package app.billing;

import cardformat.CardNetworkMapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards.CardsFilterState;
import cards.CardsSetup;
import converter.AmountConverter;
import converter.BankConverter;
import converter.CountryConverter;
import converter.CurrencyCodeConverter;
import converter.CvcConverter;
import converter.DateConverter;
import converter.ExpiryConverter;
import converter.PayerConverter;
import converter.RegionConverter;
import converter.SelectedCardMapper;
import app.detail.InstanceFactory;
import app.logging.EventLogger;
import intentfilter.IntentFilterRegistrar;
import app.nfc.IntentFilterHolder;
import launch.receivers.FirstLaunchContract;
import launch.receivers.SecondLaunchContract;
import app.mapper.CartMapper;
import app.mapper.PaymentMethodsMapper;
import app.signup.verify.ValidationErrorMapper;
import validators.CvcValidator;
import validators.ExpiryValidator;
import validators.FormValidator;
import validators.PanValidator;
import validators.PinValidator;
import app.intent.ViewModelFactory;

// Creates the instance selected by switching_field.
public final class FeatureFactory implements InstanceFactory
{
    /**
     * Fixed at construction and read on every get, so one factory always yields the same type.
     * Values outside 0 to 28, including negatives, reach the default branch.
     */
    public final int switching_field;
    
    public FeatureFactory(final int switching_field) {
        this.switching_field = switching_field;
    }
    
    @Override
    public final Object get() {
        // Each case is a distinct constant, so the descending order of the cases has no effect on
        // which branch runs.
        switch (this.switching_field) {
            // Any unlisted code, such as 29 or -1, yields a FormValidator instead of throwing.
            default: {
                return new FormValidator();
            }
            // Codes 25 to 28 give the card validators and 22 to 24 the card network and expiry
            // date helpers.
            case 28: {
                return new CvcValidator();
            }
            case 27: {
                return new ExpiryValidator();
            }
            case 26: {
                return new PanValidator();
            }
            case 25: {
                return new PinValidator();
            }
            case 24: {
                return new ExpirationDateParser();
            }
            case 23: {
                return new ExpirationDateFormatter();
            }
            case 22: {
                return new CardNetworkMapper();
            }
            case 21: {
                return new ValidationErrorMapper();
            }
            case 20: {
                return new CartMapper();
            }
            case 19: {
                return new PaymentMethodsMapper();
            }
            case 18: {
                return new CvcConverter();
            }
            case 17: {
                return new ExpiryConverter();
            }
            case 16: {
                return new PayerConverter();
            }
            case 15: {
                return new SelectedCardMapper();
            }
            case 14: {
                return new BankConverter();
            }
            case 13: {
                return new CurrencyCodeConverter();
            }
            case 12: {
                return new RegionConverter();
            }
            case 11: {
                return new DateConverter();
            }
            case 10: {
                return new CountryConverter();
            }
            case 9: {
                return new AmountConverter();
            }
            case 8: {
                return new IntentFilterHolder();
            }
            case 7: {
                return new IntentFilterRegistrar();
            }
            case 6: {
                return new ViewModelFactory();
            }
            case 5: {
                return new SecondLaunchContract();
            }
            case 4: {
                return new FirstLaunchContract();
            }
            case 3: {
                return new EventLogger();
            }
            case 2: {
                return new CardsSetup();
            }
            case 1: {
                return new CardsFilterState();
            }
            // Code 0 gives a new AuthTokenMemoryCache per call, so two calls give two separate
            // token slots that do not share a token.
            case 0: {
                return new AuthTokenMemoryCache();
            }
        }
    }
}
