/*
 * Lookup tables from enum ordinals to the branch numbers that the mapper switches test. Only slot
 * 0 of paymentTypeOrdinals and of dtoTypeOrdinals is set, to 1, so every other ordinal reads 0.
 * PaymentMethodsMapper treats 0 as unhandled and throws.
 */
package app.mapper;

import pay.token.CardNetwork;
import pay.token.TokenType;

import app.network.dto.PaymentMethod;

import util.HashUtils;

public abstract class EnumMappings {
  public static final int[] paymentTypeOrdinals;
  public static final int[] dtoTypeOrdinals;

  static {
    int[] iArr = new int[HashUtils.values(1).length];
    iArr[0] = 1;
    paymentTypeOrdinals = iArr;
    // Built but not stored.
    int[] networkArr = new int[CardNetwork.values().length];
    networkArr[0] = 1;
    networkArr[1] = 2;
    networkArr[3] = 3;
    networkArr[5] = 4;
    networkArr[10] = 5;
    networkArr[6] = 6;
    networkArr[7] = 7;
    networkArr[9] = 8;
    networkArr[4] = 9;
    networkArr[11] = 10;
    networkArr[2] = 11;
    networkArr[8] = 12;
    int[] dtoArr = new int[PaymentMethod.values().length];
    dtoArr[0] = 1;
    dtoTypeOrdinals = dtoArr;
    // Built but not stored.
    int[] featureArr = new int[TokenType.values().length];
    featureArr[0] = 1;
    featureArr[1] = 2;
  }
}
