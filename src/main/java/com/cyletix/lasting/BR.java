package com.cyletix.lasting;

/**
 * Variable ids of the data-binding layouts. The binding classes carry their ids as literals; these
 * are the ones other code names.
 */
public class BR {
    public static final int _all = 0;

    public static final int bulletPoint = 49;
}
