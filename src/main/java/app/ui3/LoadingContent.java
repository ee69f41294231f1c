/*
 * Field-less BillingViewModel value shared through the static instance; it carries no data.
 */
package app.ui3;

public final class LoadingContent implements BillingViewModel {

    public final static LoadingContent instance = new LoadingContent();
}
