package app.text;

/**
 * Builds text from pieces.
 */
public class TextBuilderFactory {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static String appendAllToString(StringBuilder builder, String a, String b, String c, String d) {
        return appendAll(builder, a, b, c, d).toString();
    }
}
