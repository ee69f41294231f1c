/*
 * Maps ordinals 2, 3, 0 and 1 to 1, 2, 3 and 4; CartMapper reads it to decide how a line price is
 * passed on.
 */
package app.mapper;

import util.HashUtils;

public abstract class StateMappings {
  public static final int[] stateOrdinals;

  static {
    int[] iArr = new int[HashUtils.values(4).length];
    iArr[2] = 1;
    iArr[3] = 2;
    iArr[0] = 3;
    iArr[1] = 4;
    stateOrdinals = iArr;
  }
}
