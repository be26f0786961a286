package android.support.v4.media;

/**
 * Joins string parts, as RegionDatabase builds its LIKE patterns.
 */
public class Concat {
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
