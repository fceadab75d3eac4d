/*
 * Immutable set of twelve text styles: four weights (bold, semi-bold, light and normal), each in
 * small, medium and large, with equality, hashing and text over all twelve. Every style is
 * required at construction, so none is ever null afterwards. Eight styles also have getters;
 * boldSmall, semiBoldSmall, lightLarge and normalLarge are read only through their public fields.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class TypographySystem {
    /**
     * Fields are final and set only by the constructor. Their declaration order is the order that
     * equals, hashCode and toString walk.
     */
    public final TextStyle boldSmall;
    public final TextStyle boldMedium;
    public final TextStyle boldLarge;
    public final TextStyle semiBoldSmall;
    public final TextStyle semiBoldMedium;
    public final TextStyle semiBoldLarge;
    public final TextStyle lightSmall;
    public final TextStyle lightMedium;
    public final TextStyle lightLarge;
    public final TextStyle normalSmall;
    public final TextStyle normalMedium;
    public final TextStyle normalLarge;

    /**
     * Every argument is checked before any field is set. A null style therefore makes construction
     * throw with that parameter's name, and no partly filled object is left behind.
     */
    public TypographySystem(TextStyle boldSmall, TextStyle boldMedium, TextStyle boldLarge, TextStyle semiBoldSmall, TextStyle semiBoldMedium, TextStyle semiBoldLarge, TextStyle lightSmall, TextStyle lightMedium, TextStyle lightLarge, TextStyle normalSmall, TextStyle normalMedium, TextStyle normalLarge) {
        Intrinsics.checkNotNullParameter(boldSmall, "boldSmall");
        Intrinsics.checkNotNullParameter(boldMedium, "boldMedium");
        Intrinsics.checkNotNullParameter(boldLarge, "boldLarge");
        Intrinsics.checkNotNullParameter(semiBoldSmall, "semiBoldSmall");
        Intrinsics.checkNotNullParameter(semiBoldMedium, "semiBoldMedium");
        Intrinsics.checkNotNullParameter(semiBoldLarge, "semiBoldLarge");
        Intrinsics.checkNotNullParameter(lightSmall, "lightSmall");
        Intrinsics.checkNotNullParameter(lightMedium, "lightMedium");
        Intrinsics.checkNotNullParameter(lightLarge, "lightLarge");
        Intrinsics.checkNotNullParameter(normalSmall, "normalSmall");
        Intrinsics.checkNotNullParameter(normalMedium, "normalMedium");
        Intrinsics.checkNotNullParameter(normalLarge, "normalLarge");
        this.boldSmall = boldSmall;
        this.boldMedium = boldMedium;
        this.boldLarge = boldLarge;
        this.semiBoldSmall = semiBoldSmall;
        this.semiBoldMedium = semiBoldMedium;
        this.semiBoldLarge = semiBoldLarge;
        this.lightSmall = lightSmall;
        this.lightMedium = lightMedium;
        this.lightLarge = lightLarge;
        this.normalSmall = normalSmall;
        this.normalMedium = normalMedium;
        this.normalLarge = normalLarge;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypographySystem)) {
            return false;
        }
        TypographySystem typographySystem = (TypographySystem) obj;
        // Two systems are equal only when all twelve styles match by Intrinsics.areEqual. The
        // check stops at the first mismatch in field order, and an object of any other class is
        // never equal.
        if (!Intrinsics.areEqual(this.boldSmall, typographySystem.boldSmall) || !Intrinsics.areEqual(this.boldMedium, typographySystem.boldMedium) || !Intrinsics.areEqual(this.boldLarge, typographySystem.boldLarge) || !Intrinsics.areEqual(this.semiBoldSmall, typographySystem.semiBoldSmall) || !Intrinsics.areEqual(this.semiBoldMedium, typographySystem.semiBoldMedium) || !Intrinsics.areEqual(this.semiBoldLarge, typographySystem.semiBoldLarge) || !Intrinsics.areEqual(this.lightSmall, typographySystem.lightSmall) || !Intrinsics.areEqual(this.lightMedium, typographySystem.lightMedium) || !Intrinsics.areEqual(this.lightLarge, typographySystem.lightLarge) || !Intrinsics.areEqual(this.normalSmall, typographySystem.normalSmall) || !Intrinsics.areEqual(this.normalMedium, typographySystem.normalMedium) || !Intrinsics.areEqual(this.normalLarge, typographySystem.normalLarge)) {
            return false;
        }
        return true;
    }

    /**
     * Getters are plain reads of the final fields and carry no checks or copies of their own.
     */
    public final TextStyle getBoldLarge() {
        return this.boldLarge;
    }

    public final TextStyle getBoldMedium() {
        return this.boldMedium;
    }

    public final TextStyle getLightMedium() {
        return this.lightMedium;
    }

    public final TextStyle getLightSmall() {
        return this.lightSmall;
    }

    public final TextStyle getNormalMedium() {
        return this.normalMedium;
    }

    public final TextStyle getNormalSmall() {
        return this.normalSmall;
    }

    public final TextStyle getSemiBoldLarge() {
        return this.semiBoldLarge;
    }

    public final TextStyle getSemiBoldMedium() {
        return this.semiBoldMedium;
    }

    public int hashCode() {
        // Folds the twelve hashes left to right, multiplying the running value by 31 before each
        // add and letting int overflow wrap. With just two styles hashing to 1 and 2, the fold
        // would be 1*31+2 = 33. Each further style multiplies the total again, so swapping two
        // different styles usually changes the result.
        return (((((((((((((((((((((this.boldSmall.hashCode() * 31) + this.boldMedium.hashCode()) * 31) + this.boldLarge.hashCode()) * 31) + this.semiBoldSmall.hashCode()) * 31) + this.semiBoldMedium.hashCode()) * 31) + this.semiBoldLarge.hashCode()) * 31) + this.lightSmall.hashCode()) * 31) + this.lightMedium.hashCode()) * 31) + this.lightLarge.hashCode()) * 31) + this.normalSmall.hashCode()) * 31) + this.normalMedium.hashCode()) * 31) + this.normalLarge.hashCode();
    }

    public String toString() {
        // Lists each style by field name in declaration order, using each TextStyle's own
        // toString.
        return "FannarTypographySystem(boldSmall=" + this.boldSmall + ", boldMedium=" + this.boldMedium + ", boldLarge=" + this.boldLarge + ", semiBoldSmall=" + this.semiBoldSmall + ", semiBoldMedium=" + this.semiBoldMedium + ", semiBoldLarge=" + this.semiBoldLarge + ", lightSmall=" + this.lightSmall + ", lightMedium=" + this.lightMedium + ", lightLarge=" + this.lightLarge + ", normalSmall=" + this.normalSmall + ", normalMedium=" + this.normalMedium + ", normalLarge=" + this.normalLarge + ')';
    }
}
