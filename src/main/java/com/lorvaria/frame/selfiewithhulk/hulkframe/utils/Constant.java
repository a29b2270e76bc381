package com.lorvaria.frame.selfiewithhulk.hulkframe.utils;

public class Constant {
    /**
     * Message of the unlock dialog.
     */
    public static String strRateUsTitle = "Rate us to unlock this frame.";
}
