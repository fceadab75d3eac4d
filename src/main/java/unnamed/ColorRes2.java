/*
 * Holds R.color ids in static fields copied from R when the class is first initialised. Each field
 * bears its resource's name, so a missing colour fails the build here.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorRes2 {
    public static int green_500 = R.color.green_500;
    public static int grey_300 = R.color.grey_300;
    public static int red_300 = R.color.red_300;
    public static int red_700 = R.color.red_700;
    public static int white = R.color.white;
    public static int white_100 = R.color.white_100;
    public static int white_500 = R.color.white_500;
    public static int yellow_500 = R.color.yellow_500;
    public static int yellow_700 = R.color.yellow_700;
}
