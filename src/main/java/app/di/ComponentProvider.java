/*
 * A Dagger Factory whose get() returns a UiMessage chosen by index from the wrapped component.
 * Indices 0 through 11 are answered by the component's r(). Indices 12 and 14, and every index
 * outside 0 to 14, are answered by its s(). Index 13 returns a new DefaultUiMessage. get() hands
 * every index to createComponent, so both methods dispatch the same way.
 */
package app.di;

import androidx.datastore.preferences.protobuf.i_2;

import app.router.UiMessage;
import app.ui.common.DefaultUiMessage;

import dagger.internal.Factory;

public final class ComponentProvider implements Factory {

  /**
   * The component is cast to i_2 only inside createComponent, so an object of another type fails
   * with ClassCastException when a message is requested, not at construction.
   */
  public final Object component;
  /**
   * Selects the branch in createComponent; any value other than 0 to 14 falls to the default
   * branch.
   */
  public final int index;

  public ComponentProvider(Object component, int index) {
    this.index = index;
    this.component = component;
  }

  public final UiMessage createComponent() {
    switch (index) {
      case 0:
        return ((i_2) component).r();
      case 1:
        return ((i_2) component).r();
      case 2:
        return ((i_2) component).r();
      case 3:
        return ((i_2) component).r();
      case 4:
        return ((i_2) component).r();
      case 5:
        return ((i_2) component).r();
      case 6:
        return ((i_2) component).r();
      case 7:
        return ((i_2) component).r();
      case 8:
        return ((i_2) component).r();
      case 9:
        return ((i_2) component).r();
      case 10:
        return ((i_2) component).r();
      case 11:
        return ((i_2) component).r();
      case 12:
        return ((i_2) component).s();
      // This case uses none of the component's methods, but getClass() still dereferences it, so a
      // null component throws NullPointerException before the DefaultUiMessage is built.
      case 13:
        ((i_2) component).getClass();
        return new DefaultUiMessage();
      case 14:
        return ((i_2) component).s();
      default:
        return ((i_2) component).s();
    }
  }

  /**
   * Each branch returns createComponent(), so get() is equivalent to calling it directly and, for
   * index 13, yields a new instance on each call.
   */
  @Override
  public Object get() {
    switch (index) {
      case 0:
        return createComponent();
      case 1:
        return createComponent();
      case 2:
        return createComponent();
      case 3:
        return createComponent();
      case 4:
        return createComponent();
      case 5:
        return createComponent();
      case 6:
        return createComponent();
      case 7:
        return createComponent();
      case 8:
        return createComponent();
      case 9:
        return createComponent();
      case 10:
        return createComponent();
      case 11:
        return createComponent();
      case 12:
        return createComponent();
      case 13:
        return createComponent();
      case 14:
        return createComponent();
      default:
        return createComponent();
    }
  }
}
