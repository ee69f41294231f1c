/*
 * Field-less UserDetailsState value shared through the static instance, with no avatar or name.
 */
package app.ui3;

public final class LoadingUserDetails implements UserDetailsState {

    public final static LoadingUserDetails instance = new LoadingUserDetails();
}
