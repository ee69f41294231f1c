/*
 * Holds an ArgType and a value, with equality, hashing and toString based on both fields.
 */
package app.navigation2;

import app.navigation4.ArgType;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationArg {

  public final ArgType type;
  public final Object value;

  public NavigationArg(ArgType type, Object value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigationArg)) {
      return false;
    }
    NavigationArg arg = (NavigationArg) other;
    // Intrinsics.areEqual treats two nulls as equal, so equals accepts a null type or value.
    if (!Intrinsics.areEqual(type, arg.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(value, arg.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode requires a non-null type, while a null value adds 0; for example, it computes
    // type.hashCode() * 31 + value.hashCode().
    int hash = type.hashCode() * 31;
    Object value = this.value;
    return hash + (value == null ? 0 : value.hashCode());
  }

  @Override
  public String toString() {
    return "NavigationArg(type=" + type + ", value=" + value + ")";
  }
}
