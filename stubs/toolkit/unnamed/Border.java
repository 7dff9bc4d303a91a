// Replacement of LWUIT's Border (the UI toolkit this app was written on): kind, thickness, arcs and colour as values.
package unnamed;

public class Border {
    public final String kind;
    public final int thickness;
    public final int arc;
    public final int color;
    public final Border[] sides;

    Border(String kind, int thickness, int arc, int color, Border[] sides) {
        this.kind = kind;
        this.thickness = thickness;
        this.arc = arc;
        this.color = color;
        this.sides = sides;
    }

    public static Border create(int thickness, int color) {
        return new Border("line", thickness, 0, color, null);
    }

    public static Border createLineBorder(int thickness) {
        // Colour 0 is stored here, whereas LWUIT's one-argument line border draws in the
        // component's foreground colour.
        return create(thickness, 0);
    }

    public static Border create(int arcW, int arcH, int color) {
        return new Border("round", 1, arcW, color, null);
    }

    public static Border create(Border top, Border bottom, Border left, Border right) {
        return new Border("compound", 0, 0, 0, new Border[] {top, bottom, left, right});
    }

    public static Border createCompoundBorder(Border top, Border bottom, Border left, Border right) {
        return create(top, bottom, left, right);
    }

    public static Border empty() {
        return new Border("empty", 0, 0, 0, null);
    }

    public static Border getDefaultBorder() {
        return empty();
    }
}
