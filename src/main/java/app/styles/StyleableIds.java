/*
 * Holds fixed tables of integer ids, one public static array per named group, in an abstract class
 * with no methods, so it is used only through its fields. Each array is in strictly ascending
 * order, with values from a lower range (around 16.8 million) before values from a higher range
 * (around 2.13 billion). Many values recur across groups, so an id is not owned by a single array,
 * and editing one array does not change the others.
 */
package app.styles;

public abstract class StyleableIds {
   /**
    * Nine ids: three from the lower range, then six from the higher. 16842964 and 2130969033 also
    * appear in imageAttrs.
    */
   public static final int[] generalAttrs = new int[]{
         16842964, 16843919, 16844096, 2130969033, 2130969064, 2130969354, 2130969355, 2130969356, 2130969814
   };
   /**
    * Three consecutive higher-range ids.
    */
   public static final int[] tabAttrs = new int[]{2130969350, 2130969351, 2130969352};
   /**
    * 27 ids, all from the higher range. Most of them form a run from 2130968675 to 2130968691 that
    * leaves out only 2130968680.
    */
   public static final int[] colorAttrs = new int[]{
         2130968647,
         2130968664,
         2130968675,
         2130968676,
         2130968677,
         2130968678,
         2130968679,
         2130968681,
         2130968682,
         2130968683,
         2130968684,
         2130968685,
         2130968686,
         2130968687,
         2130968688,
         2130968689,
         2130968690,
         2130968691,
         2130969199,
         2130969200,
         2130969273,
         2130969465,
         2130969469,
         2130969587,
         2130969589,
         2130970048,
         2130970049
   };
   /**
    * 24 ids. Its first five entries are the same as the first five of textAttrs, and it also holds
    * the 2130969722 and 2130969730 pair that makes up sizeAttrs.
    */
   public static final int[] dimensionAttrs = new int[]{
         16843039,
         16843040,
         16843840,
         2130968673,
         2130968698,
         2130968699,
         2130968700,
         2130968701,
         2130968702,
         2130968704,
         2130968705,
         2130968706,
         2130968707,
         2130969175,
         2130969405,
         2130969406,
         2130969407,
         2130969601,
         2130969603,
         2130969604,
         2130969608,
         2130969722,
         2130969730,
         2130969754
   };
   /**
    * 42 ids, seven of them from the lower range. 16842804 is also the first entry of tooltipAttrs
    * and cardAttrs, and 16843039 also opens textAttrs, viewAttrs and dimensionAttrs.
    */
   public static final int[] layoutAttrs = new int[]{
         16842804,
         16842901,
         16842904,
         16842923,
         16843039,
         16843087,
         16843237,
         2130968789,
         2130968790,
         2130968794,
         2130968795,
         2130968798,
         2130968799,
         2130968800,
         2130968802,
         2130968803,
         2130968804,
         2130968805,
         2130968806,
         2130968807,
         2130968808,
         2130968813,
         2130968814,
         2130968815,
         2130968817,
         2130968833,
         2130968834,
         2130968835,
         2130968836,
         2130968837,
         2130968838,
         2130968839,
         2130969049,
         2130969188,
         2130969203,
         2130969207,
         2130969684,
         2130969722,
         2130969730,
         2130969759,
         2130969919,
         2130969934
   };
   public static final int[] buttonAttrs = new int[]{2130968829, 2130968832};
   public static final int[] checkableAttrs = new int[]{2130968830, 2130969443, 2130969720};
   public static final int[] fontAttrs = new int[]{2130968696, 2130968697};
   /**
    * Holds only the first entry of fontAttrs, so the two arrays share 2130968696.
    */
   public static final int[] fontFamilyAttrs = new int[]{2130968696};
   /**
    * Two lower-range ids followed by one higher-range id.
    */
   public static final int[] gradientAttrs = new int[]{16843017, 16843264, 2130969170};
   /**
    * Seven ids. The last four, 2130969766 to 2130969769, are consecutive.
    */
   public static final int[] iconAttrs = new int[]{
         16843296, 16843916, 2130969025, 2130969766, 2130969767, 2130969768, 2130969769
   };
   /**
    * 22 ids. It includes the four consecutive lower-range ids 16843191 to 16843194 that also open
    * progressAttrs. It also holds the sizeAttrs pair and the 2130969816 and 2130969817 pair that
    * ends switchAttrs.
    */
   public static final int[] imageAttrs = new int[]{
         16842964,
         16843191,
         16843192,
         16843193,
         16843194,
         16843237,
         2130968673,
         2130968674,
         2130968951,
         2130969033,
         2130969202,
         2130969204,
         2130969205,
         2130969206,
         2130969208,
         2130969209,
         2130969684,
         2130969722,
         2130969730,
         2130969816,
         2130969817,
         2130969980
   };
   /**
    * Four ids. 16842766 also opens surfaceAttrs.
    */
   public static final int[] insetAttrs = new int[]{16842766, 2130968787, 2130969719, 2130969772};
   /**
    * Eleven ids, ending with three consecutive ids from 2130970076 to 2130970078.
    */
   public static final int[] listAttrs = new int[]{
         16843277,
         2130968673,
         2130968982,
         2130968983,
         2130968984,
         2130968985,
         2130969585,
         2130969666,
         2130970076,
         2130970077,
         2130970078
   };
   public static final int[] progressAttrs = new int[]{
         16843191,
         16843192,
         16843193,
         16843194,
         2130969238,
         2130969250,
         2130969251,
         2130969258,
         2130969259,
         2130969264
   };
   /**
    * Eleven ids. It contains both values of shapeAttrs, 2130968750 and 2130970045.
    */
   public static final int[] searchAttrs = new int[]{
         16843015,
         2130968739,
         2130968741,
         2130968743,
         2130968744,
         2130968750,
         2130968781,
         2130968796,
         2130969052,
         2130969059,
         2130970045
   };
   public static final int[] shapeAttrs = new int[]{2130968750, 2130970045};
   /**
    * This pair recurs in seven other arrays: dimensionAttrs, layoutAttrs, imageAttrs, switchAttrs,
    * textAttrs, viewAttrs and surfaceAttrs.
    */
   public static final int[] sizeAttrs = new int[]{2130969722, 2130969730};
   /**
    * Differs from tooltipAttrs only in its first entry; the last two ids are shared.
    */
   public static final int[] toolbarAttrs = new int[]{16843958, 16844159, 2130969358};
   public static final int[] tooltipAttrs = new int[]{16842804, 16844159, 2130969358};
   public static final int[] transitionAttrs = new int[]{
         2130969378, 2130969380, 2130969579, 2130969825, 2130969966
   };
   /**
    * Its single id also appears in checkableAttrs.
    */
   public static final int[] rippleAttrs = new int[]{2130969443};
   /**
    * A single id. It falls between 2130968702 and 2130968704 in dimensionAttrs but is not itself
    * listed there.
    */
   public static final int[] radiusAttrs = new int[]{2130968703};
   /**
    * Ten ids running from 2130968946 to 2130968956 with 2130968951 skipped. That skipped value
    * appears in imageAttrs instead.
    */
   public static final int[] spinnerAttrs = new int[]{
         2130968946,
         2130968947,
         2130968948,
         2130968949,
         2130968950,
         2130968952,
         2130968953,
         2130968954,
         2130968955,
         2130968956
   };
   /**
    * Eleven ids. It opens with seven consecutive ids from 2130968934 to 2130968940 and ends with
    * the sizeAttrs pair and 2130969816 and 2130969817.
    */
   public static final int[] switchAttrs = new int[]{
         2130968934,
         2130968935,
         2130968936,
         2130968937,
         2130968938,
         2130968939,
         2130968940,
         2130969722,
         2130969730,
         2130969816,
         2130969817
   };
   /**
    * Eight ids. The first five match the start of dimensionAttrs, and the sizeAttrs pair ends the
    * array.
    */
   public static final int[] textAttrs = new int[]{
         16843039, 16843040, 16843840, 2130968673, 2130968698, 2130968945, 2130969722, 2130969730
   };
   /**
    * Ten ids. It opens with 16843039, like dimensionAttrs and textAttrs, and ends with the
    * sizeAttrs pair.
    */
   public static final int[] viewAttrs = new int[]{
         16843039, 2130968614, 2130968638, 2130968670, 2130968673, 2130968674, 2130969033, 2130969463, 2130969722, 2130969730
   };
   /**
    * 27 higher-range ids running from 2130969839 to 2130969868. Only 2130969852, 2130969862 and
    * 2130969865 are skipped.
    */
   public static final int[] themeAttrs = new int[]{
         2130969839,
         2130969840,
         2130969841,
         2130969842,
         2130969843,
         2130969844,
         2130969845,
         2130969846,
         2130969847,
         2130969848,
         2130969849,
         2130969850,
         2130969851,
         2130969853,
         2130969854,
         2130969855,
         2130969856,
         2130969857,
         2130969858,
         2130969859,
         2130969860,
         2130969861,
         2130969863,
         2130969864,
         2130969866,
         2130969867,
         2130969868
   };
   /**
    * 16 ids. Twelve come from the lower range, including the consecutive run from 16843105 to
    * 16843108.
    */
   public static final int[] windowAttrs = new int[]{
         16842901,
         16842902,
         16842903,
         16842904,
         16842906,
         16842907,
         16843105,
         16843106,
         16843107,
         16843108,
         16843692,
         16844165,
         2130969157,
         2130969166,
         2130969874,
         2130969929
   };
   public static final int[] badgeAttrs = new int[]{2130969924};
   /**
    * The largest group. Seven lower-range ids come first, then runs of consecutive higher-range
    * ids. It shares 16842766 with insetAttrs and 16843039 with several other arrays.
    */
   public static final int[] surfaceAttrs = new int[]{
         16842766,
         16842906,
         16843039,
         16843071,
         16843088,
         16843095,
         16843098,
         2130968722,
         2130968723,
         2130968724,
         2130968725,
         2130968726,
         2130968727,
         2130968728,
         2130968729,
         2130968730,
         2130968731,
         2130968732,
         2130968957,
         2130968958,
         2130968959,
         2130968960,
         2130968961,
         2130968962,
         2130968966,
         2130968967,
         2130969039,
         2130969040,
         2130969041,
         2130969042,
         2130969043,
         2130969044,
         2130969045,
         2130969046,
         2130969053,
         2130969054,
         2130969055,
         2130969056,
         2130969057,
         2130969058,
         2130969060,
         2130969061,
         2130969065,
         2130969183,
         2130969184,
         2130969185,
         2130969186,
         2130969193,
         2130969194,
         2130969195,
         2130969196,
         2130969612,
         2130969613,
         2130969614,
         2130969615,
         2130969616,
         2130969632,
         2130969633,
         2130969634,
         2130969647,
         2130969648,
         2130969649,
         2130969722,
         2130969730,
         2130969797,
         2130969798,
         2130969799,
         2130969800,
         2130969801,
         2130969802,
         2130969803,
         2130969829,
         2130969830,
         2130969831
   };
   /**
    * Three ids. The first, 16842804, also opens layoutAttrs and tooltipAttrs.
    */
   public static final int[] cardAttrs = new int[]{16842804, 2130969047, 2130969048};
}
