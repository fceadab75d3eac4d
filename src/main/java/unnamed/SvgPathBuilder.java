/*
 * Builds the text of an SVG path element that starts with an absolute move to start, followed by
 * relative cubic curve segments. curveTo formats each segment's three points relative to the
 * current point, appends them, then advances current to the segment's end point. As a result, each
 * later segment is measured from where the previous one ended. toString wraps the move, the
 * accumulated segments and the stroke width in a path tag.
 */
package unnamed;

public class SvgPathBuilder {

    public static final Character moveCommand = 'M';
    public static final Character curveCommand = 'c';
    public final PathPoint start;
    public final Integer strokeWidth;
    public final StringBuilder path;
    public PathPoint current;

    public SvgPathBuilder(PathPoint start, Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.start = start;
        this.current = start;
        this.path = new StringBuilder();
        // One lowercase c is written once here. Every later coordinate triple reuses it, since SVG
        // repeats the last command for extra parameters.
        this.path.append(curveCommand);
    }

    public SvgPathBuilder curveTo(PathPoint first, PathPoint second, PathPoint last) {
        // Formatting must happen before current is reassigned, or the points would be measured
        // from the new end point.
        String formattedCurveCoordinates = formatCoordinates(first, second, last);
        path.append(formattedCurveCoordinates);
        current = last;

        return this;
    }

    public final PathPoint getCurrent() {
        return current;
    }

    public final Integer getStrokeWidth() {
        return strokeWidth;
    }

    public final String formatCoordinates(PathPoint first, PathPoint second, PathPoint last) {
        String result = first.relativeTo(current) + " " + second.relativeTo(current) + " " + last.relativeTo(current) + " ";
        return "c0 0 0 0 0 0".equals(result) ? "" : result;
    }

    @Override
    public String toString() {
        // start is written right after M using its own string form. A null strokeWidth prints as
        // null.
        return "<path " + "stroke-width=\"" + strokeWidth + "\" " + "d=\"" + moveCommand + start + path + "\"" + "/>";
    }
}
