/*
 * Annotation holding four int mode constants numbered 0 to 3, with uses kept in source only.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode {
    int UNDER = 0;
    int OVER = 1;
    int ALWAYS = 2;
    int NEVER = 3;
}
