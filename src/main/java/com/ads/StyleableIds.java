/*
 * Pairs int arrays with int position constants for reading styled attributes. An array is handed
 * to Context.obtainStyledAttributes, and the returned TypedArray holds one slot per array entry in
 * the same order, so a constant such as gravityIndex names the slot to read. GravityLayoutParams
 * reads slot gravityIndex of styleableGravity this way, then recycles the TypedArray. Every array
 * keeps its entries in ascending numeric order. Each index constant is tied to one position in one
 * array, so the same value can need different indices in different arrays.
 */
package com.ads;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class StyleableIds {
  /**
   * Twenty-nine entries, slots 0 to 28, but only sixteen get a named index below, so slots such as
   * 4 to 6 have no constant. Inserting an entry shifts every later slot, and each defaultIndex
   * constant past it must then grow by one.
   */
  public static final int[] styleableDefault = {
      2130903097, 2130903098, 2130903099, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209,
      2130903210, 2130903225, 2130903231, 2130903232, 2130903243, 2130903292, 2130903297, 2130903304,
      2130903305, 2130903307, 2130903319, 2130903330, 2130903416, 2130903429, 2130903450, 2130903454,
      2130903455, 2130903515, 2130903518, 2130903588, 2130903598
  };
  /**
   * Each defaultIndexN equals N and names slot N of styleableDefault; for example defaultIndex7
   * reads the slot answering the eighth entry, 2130903209.
   */
  public static final int defaultIndex0 = 0;
  public static final int defaultIndex1 = 1;
  public static final int defaultIndex2 = 2;
  public static final int defaultIndex3 = 3;
  public static final int defaultIndex7 = 7;
  public static final int defaultIndex9 = 9;
  public static final int defaultIndex10 = 10;
  public static final int defaultIndex13 = 13;
  public static final int defaultIndex15 = 15;
  public static final int defaultIndex17 = 17;
  public static final int defaultIndex20 = 20;
  public static final int defaultIndex22 = 22;
  public static final int defaultIndex25 = 25;
  public static final int defaultIndex26 = 26;
  public static final int defaultIndex27 = 27;
  /**
   * The last valid slot, since the array has 29 entries; an index of 29 would fall past the end of
   * the TypedArray.
   */
  public static final int defaultIndex28 = 28;

  /**
   * Declared before its array but still means slot 0 of styleableGravity; GravityLayoutParams
   * reads it with getInt and falls back to Gravity.NO_GRAVITY when the attribute is not set.
   */
  public static final int gravityIndex = 0;
  /**
   * The single value here also opens styleableCard and styleableDialog; the same attribute sits at
   * slot 0 in all three, but each array is read through its own TypedArray.
   */
  public static final int[] styleableGravity = { 16842931 };

  /**
   * Its single value also heads shadowStyleable, so layoutIndex and shadowGap both name slot 0,
   * each within its own array.
   */
  public static final int[] styleableLayout = { 16843071 };
  public static final int layoutIndex = 0;

  /**
   * Zero-length array: a TypedArray obtained with it has no slots, so no index constant goes with
   * it.
   */
  public static final int[] styleableEmpty = {};

  /**
   * Six entries; themeIndex0 and themeIndex2 to themeIndex5 name every slot except 1. Values are
   * shared with styleableDefault at differing slots: 2130903097 is slot 0 in both, but 2130903292
   * is slot 3 here (themeIndex3) and slot 13 there (defaultIndex13).
   */
  public static final int[] styleableTheme = {
      2130903097, 2130903098, 2130903182, 2130903292, 2130903518, 2130903598
  };
  public static final int themeIndex0 = 0;
  public static final int themeIndex2 = 2;
  public static final int themeIndex3 = 3;
  public static final int themeIndex4 = 4;
  public static final int themeIndex5 = 5;

  /**
   * Two entries, named by spacingIndex0 and spacingIndex1.
   */
  public static final int[] styleableSpacing = { 2130903249, 2130903320 };
  public static final int spacingIndex0 = 0;
  public static final int spacingIndex1 = 1;

  /**
   * Eight entries with no index constants in this class, so any reading of it has to name slots 0
   * to 7 some other way.
   */
  public static final int[] styleableItem = {
      16842994, 2130903134, 2130903135, 2130903407, 2130903408, 2130903426, 2130903486, 2130903491
  };

  /**
   * Six entries, all named by borderIndex0 to borderIndex5. styleableInput further down holds the
   * same six values in the same order, but it is a separate array with its own index constants.
   */
  public static final int[] styleableBorder = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static final int borderIndex0 = 0;
  public static final int borderIndex1 = 1;
  public static final int borderIndex2 = 2;
  public static final int borderIndex3 = 3;
  public static final int borderIndex4 = 4;
  public static final int borderIndex5 = 5;

  /**
   * Two entries. The value 16843161 at slot 1 is also slot 0 of styleableMargin and the only entry
   * of styleableHint, so sizeIndex1, marginIndex0 and hintIndex read the same attribute through
   * different arrays.
   */
  public static final int[] styleableSize = { 16842960, 16843161 };
  public static final int sizeIndex0 = 0;
  public static final int sizeIndex1 = 1;

  /**
   * Four entries, all named by marginIndex0 to marginIndex3.
   */
  public static final int[] styleableMargin = { 16843161, 16843849, 16843850, 16843851 };
  public static final int marginIndex0 = 0;
  public static final int marginIndex1 = 1;
  public static final int marginIndex2 = 2;
  public static final int marginIndex3 = 3;

  /**
   * Four entries; paddingIndex1 to paddingIndex3 cover slots 1 to 3, and slot 0 has no constant.
   */
  public static final int[] styleablePadding = { 16843033, 2130903502, 2130903586, 2130903587 };
  public static final int paddingIndex1 = 1;
  public static final int paddingIndex2 = 2;
  public static final int paddingIndex3 = 3;

  /**
   * Four entries, all named by colorIndex0 to colorIndex3.
   */
  public static final int[] styleableColor = { 16843074, 2130903583, 2130903584, 2130903585 };
  public static final int colorIndex0 = 0;
  public static final int colorIndex1 = 1;
  public static final int colorIndex2 = 2;
  public static final int colorIndex3 = 3;

  /**
   * Seven entries, all named by shapeIndex0 to shapeIndex6. Its first value also opens
   * styleableButton, where no constant names slot 0.
   */
  public static final int[] styleableShape = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static final int shapeIndex0 = 0;
  public static final int shapeIndex1 = 1;
  public static final int shapeIndex2 = 2;
  public static final int shapeIndex3 = 3;
  public static final int shapeIndex4 = 4;
  public static final int shapeIndex5 = 5;
  public static final int shapeIndex6 = 6;

  /**
   * Eleven entries; the buttonIndex constants name slots 1 to 6, 8 and 9, leaving 0, 7 and 10
   * unnamed. buttonIndex9 therefore reads the tenth entry, 2130903403.
   */
  public static final int[] styleableButton = {
      16842804, 2130903091, 2130903092, 2130903093, 2130903094, 2130903095, 2130903271, 2130903274,
      2130903339, 2130903403, 2130903551
  };
  public static final int buttonIndex1 = 1;
  public static final int buttonIndex2 = 2;
  public static final int buttonIndex3 = 3;
  public static final int buttonIndex4 = 4;
  public static final int buttonIndex5 = 5;
  public static final int buttonIndex6 = 6;
  public static final int buttonIndex8 = 8;
  public static final int buttonIndex9 = 9;

  /**
   * The longest array in the class, 121 entries, with no index constants. An entry added out of
   * ascending order here would break the ordering every other array keeps.
   */
  public static final int[] styleableText = {
      16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
      2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
      2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
      2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
      2130903073, 2130903079, 2130903080, 2130903081, 2130903082, 2130903089, 2130903113, 2130903128,
      2130903129, 2130903130, 2130903131, 2130903132, 2130903137, 2130903138, 2130903149, 2130903154,
      2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195,
      2130903196, 2130903199, 2130903217, 2130903228, 2130903229, 2130903230, 2130903233, 2130903235,
      2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903304, 2130903318, 2130903405,
      2130903406, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415,
      2130903437, 2130903438, 2130903439, 2130903449, 2130903451, 2130903458, 2130903459, 2130903460,
      2130903461, 2130903478, 2130903479, 2130903480, 2130903481, 2130903499, 2130903500, 2130903523,
      2130903562, 2130903563, 2130903564, 2130903565, 2130903567, 2130903568, 2130903569, 2130903570,
      2130903573, 2130903574, 2130903600, 2130903601, 2130903602, 2130903603, 2130903614, 2130903616,
      2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624,
      2130903625
  };

  /**
   * One entry; iconIndex names its only slot, 0.
   */
  public static final int[] styleableIcon = { 2130903083 };
  public static final int iconIndex = 0;

  /**
   * Three entries with no index constants; its first value is also the first of styleableToolbar.
   */
  public static final int[] styleableAnimation = { 16843173, 16843551, 2130903084 };

  /**
   * Three entries, all named by scrollIndex0 to scrollIndex2.
   */
  public static final int[] styleableScroll = { 16843015, 2130903139, 2130903140 };
  public static final int scrollIndex0 = 0;
  public static final int scrollIndex1 = 1;
  public static final int scrollIndex2 = 2;

  /**
   * Two entries and no index constants.
   */
  public static final int[] styleableFrame = { 2130903337, 2130903509 };

  /**
   * Seven entries and no index constants; slot 0 matches the single entry of styleableGravity.
   */
  public static final int[] styleableCard = {
      16842931, 2130903342, 2130903343, 2130903344, 2130903388, 2130903397, 2130903398
  };

  /**
   * Eight entries and no index constants.
   */
  public static final int[] styleableTab = {
      2130903087, 2130903088, 2130903102, 2130903187, 2130903236, 2130903286, 2130903498, 2130903579
  };

  /**
   * Six entries and no index constants.
   */
  public static final int[] styleableMenu = {
      2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280
  };

  /**
   * Ten entries and no index constants.
   */
  public static final int[] styleableList = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903273, 2130903281, 2130903282, 2130903283,
      2130903609
  };

  /**
   * Twelve entries and no index constants.
   */
  public static final int[] styleableDrawer = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
  };

  /**
   * Two entries and no index constants.
   */
  public static final int[] styleableToolbar = { 16843173, 16844052 };

  /**
   * Nine entries, all named by searchIndex0 to searchIndex8. Its slot 0 value also opens
   * styleableRadio, where radioIndex0 names it.
   */
  public static final int[] styleableSearch = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130903232, 2130903234, 2130903424, 2130903483
  };
  public static final int searchIndex0 = 0;
  public static final int searchIndex1 = 1;
  public static final int searchIndex2 = 2;
  public static final int searchIndex3 = 3;
  public static final int searchIndex4 = 4;
  public static final int searchIndex5 = 5;
  public static final int searchIndex6 = 6;
  public static final int searchIndex7 = 7;
  public static final int searchIndex8 = 8;

  /**
   * Four entries; only slots 0 and 3 get constants, dialogIndex0 and dialogIndex3.
   */
  public static final int[] styleableDialog = { 16842931, 16842996, 16842997, 16843137 };
  public static final int dialogIndex0 = 0;
  public static final int dialogIndex3 = 3;

  /**
   * Two entries, named by switchIndex0 and switchIndex1.
   */
  public static final int[] styleableSwitch = { 16843436, 16843437 };
  public static final int switchIndex0 = 0;
  public static final int switchIndex1 = 1;

  /**
   * Six entries, all named by sliderIndex0 to sliderIndex5. The values 16843230 and 16843231 sit
   * at slots 3 and 4 here but at slots 5 and 6 of styleableProgress, so a slider index reads a
   * different attribute from a progress TypedArray.
   */
  public static final int[] styleableSlider = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  public static final int sliderIndex0 = 0;
  public static final int sliderIndex1 = 1;
  public static final int sliderIndex2 = 2;
  public static final int sliderIndex3 = 3;
  public static final int sliderIndex4 = 4;
  public static final int sliderIndex5 = 5;

  /**
   * Twenty-three entries, every slot named by progressIndex0 to progressIndex22. Adding an entry
   * anywhere but the end shifts the following slots, and each progressIndex constant past it must
   * then grow by one.
   */
  public static final int[] styleableProgress = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903085, 2130903204,
      2130903313, 2130903314, 2130903431, 2130903482, 2130903604
  };
  public static final int progressIndex0 = 0;
  public static final int progressIndex1 = 1;
  public static final int progressIndex2 = 2;
  public static final int progressIndex3 = 3;
  public static final int progressIndex4 = 4;
  public static final int progressIndex5 = 5;
  public static final int progressIndex6 = 6;
  public static final int progressIndex7 = 7;
  public static final int progressIndex8 = 8;
  public static final int progressIndex9 = 9;
  public static final int progressIndex10 = 10;
  public static final int progressIndex11 = 11;
  public static final int progressIndex12 = 12;
  public static final int progressIndex13 = 13;
  public static final int progressIndex14 = 14;
  public static final int progressIndex15 = 15;
  public static final int progressIndex16 = 16;
  public static final int progressIndex17 = 17;
  public static final int progressIndex18 = 18;
  public static final int progressIndex19 = 19;
  public static final int progressIndex20 = 20;
  public static final int progressIndex21 = 21;
  public static final int progressIndex22 = 22;

  /**
   * Nine entries; badgeIndex1, 5, 7 and 8 name four of them, so slots 0, 2 to 4 and 6 have no
   * constant.
   */
  public static final int[] styleableBadge = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903452, 2130903513
  };
  public static final int badgeIndex1 = 1;
  public static final int badgeIndex5 = 5;
  public static final int badgeIndex7 = 7;
  public static final int badgeIndex8 = 8;

  /**
   * Three entries; chipIndex0 and chipIndex2 name the outer two, and slot 1 has none.
   */
  public static final int[] styleableChip = { 16843126, 16843465, 2130903432 };
  public static final int chipIndex0 = 0;
  public static final int chipIndex2 = 2;

  /**
   * One entry and no index constant.
   */
  public static final int[] styleableTooltip = { 2130903504 };

  /**
   * Two entries, named by dividerIndex0 and dividerIndex1.
   */
  public static final int[] styleableDivider = { 2130903433, 2130903436 };
  public static final int dividerIndex0 = 0;
  public static final int dividerIndex1 = 1;

  /**
   * Seventeen entries, every slot named by spinnerIndex0 to spinnerIndex16.
   */
  public static final int[] styleableSpinner = {
      16842970, 16843039, 16843296, 16843364, 2130903175, 2130903200, 2130903226, 2130903290,
      2130903315, 2130903340, 2130903456, 2130903457, 2130903476, 2130903477, 2130903514, 2130903519,
      2130903615
  };
  public static final int spinnerIndex0 = 0;
  public static final int spinnerIndex1 = 1;
  public static final int spinnerIndex2 = 2;
  public static final int spinnerIndex3 = 3;
  public static final int spinnerIndex4 = 4;
  public static final int spinnerIndex5 = 5;
  public static final int spinnerIndex6 = 6;
  public static final int spinnerIndex7 = 7;
  public static final int spinnerIndex8 = 8;
  public static final int spinnerIndex9 = 9;
  public static final int spinnerIndex10 = 10;
  public static final int spinnerIndex11 = 11;
  public static final int spinnerIndex12 = 12;
  public static final int spinnerIndex13 = 13;
  public static final int spinnerIndex14 = 14;
  public static final int spinnerIndex15 = 15;
  public static final int spinnerIndex16 = 16;

  /**
   * Five entries, all named by ratingIndex0 to ratingIndex4. Its last value, 2130903450, also sits
   * at slot 22 of styleableDefault (defaultIndex22) and slot 16 of styleableRadio (radioIndex16).
   */
  public static final int[] styleableRating = { 16842930, 16843126, 16843131, 16843362, 2130903450 };
  public static final int ratingIndex0 = 0;
  public static final int ratingIndex1 = 1;
  public static final int ratingIndex2 = 2;
  public static final int ratingIndex3 = 3;
  public static final int ratingIndex4 = 4;

  /**
   * The same six values as styleableBorder, in the same order. inputIndex0 to inputIndex5 match
   * borderIndex0 to borderIndex5 slot for slot, but editing one array leaves the other unchanged.
   */
  public static final int[] styleableInput = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static final int inputIndex0 = 0;
  public static final int inputIndex1 = 1;
  public static final int inputIndex2 = 2;
  public static final int inputIndex3 = 3;
  public static final int inputIndex4 = 4;
  public static final int inputIndex5 = 5;

  /**
   * One entry; hintIndex names slot 0.
   */
  public static final int[] styleableHint = { 16843161 };
  public static final int hintIndex = 0;

  /**
   * Fourteen entries and no index constants.
   */
  public static final int[] styleableNavigation = {
      16843044, 16843045, 16843074, 2130903485, 2130903501, 2130903521, 2130903522, 2130903524,
      2130903580, 2130903581, 2130903582, 2130903606, 2130903607, 2130903608
  };

  /**
   * Thirteen entries; the checkboxIndex constants name slots 0 to 5 and 10 to 12, leaving 6 to 9
   * unnamed. checkboxIndex10 therefore reads the eleventh entry, 16843692.
   */
  public static final int[] styleableCheckbox = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 2130903274, 2130903551
  };
  public static final int checkboxIndex0 = 0;
  public static final int checkboxIndex1 = 1;
  public static final int checkboxIndex2 = 2;
  public static final int checkboxIndex3 = 3;
  public static final int checkboxIndex4 = 4;
  public static final int checkboxIndex5 = 5;
  public static final int checkboxIndex10 = 10;
  public static final int checkboxIndex11 = 11;
  public static final int checkboxIndex12 = 12;

  /**
   * Twenty-nine entries; radioIndex0 and radioIndex2 to radioIndex28 name every slot except 1.
   * Several values repeat those of styleableDefault at other slots, for example 2130903205 at slot
   * 5 here and slot 3 there.
   */
  public static final int[] styleableRadio = {
      16842927, 16843072, 2130903133, 2130903183, 2130903184, 2130903205, 2130903206, 2130903207,
      2130903208, 2130903209, 2130903210, 2130903416, 2130903417, 2130903422, 2130903427, 2130903428,
      2130903450, 2130903515, 2130903516, 2130903517, 2130903588, 2130903590, 2130903591, 2130903592,
      2130903593, 2130903594, 2130903595, 2130903596, 2130903597
  };
  public static final int radioIndex0 = 0;
  public static final int radioIndex2 = 2;
  public static final int radioIndex3 = 3;
  public static final int radioIndex4 = 4;
  public static final int radioIndex5 = 5;
  public static final int radioIndex6 = 6;
  public static final int radioIndex7 = 7;
  public static final int radioIndex8 = 8;
  public static final int radioIndex9 = 9;
  public static final int radioIndex10 = 10;
  public static final int radioIndex11 = 11;
  public static final int radioIndex12 = 12;
  public static final int radioIndex13 = 13;
  public static final int radioIndex14 = 14;
  public static final int radioIndex15 = 15;
  public static final int radioIndex16 = 16;
  public static final int radioIndex17 = 17;
  public static final int radioIndex18 = 18;
  public static final int radioIndex19 = 19;
  public static final int radioIndex20 = 20;
  public static final int radioIndex21 = 21;
  public static final int radioIndex22 = 22;
  public static final int radioIndex23 = 23;
  public static final int radioIndex24 = 24;
  public static final int radioIndex25 = 25;
  public static final int radioIndex26 = 26;
  public static final int radioIndex27 = 27;
  public static final int radioIndex28 = 28;

  /**
   * Five entries; only the first and last slots are named, avatarIndex0 and avatarIndex4.
   */
  public static final int[] styleableAvatar = { 16842752, 16842970, 2130903434, 2130903435, 2130903578 };
  public static final int avatarIndex0 = 0;
  public static final int avatarIndex4 = 4;

  /**
   * Three entries, all named by headerIndex0 to headerIndex2.
   */
  public static final int[] styleableHeader = { 16842964, 2130903100, 2130903101 };
  public static final int headerIndex0 = 0;
  public static final int headerIndex1 = 1;
  public static final int headerIndex2 = 2;

  /**
   * Three entries, all named. Its slot 0 value is also slot 0 of styleableSize, slot 1 of
   * styleableSlider and slot 2 of styleableProgress.
   */
  public static final int[] styleableFooter = { 16842960, 16842994, 16842995 };
  public static final int footerIndex0 = 0;
  public static final int footerIndex1 = 1;
  /**
   * The last constant in the class; it names the final slot of styleableFooter.
   */
  public static final int footerIndex2 = 2;
}
