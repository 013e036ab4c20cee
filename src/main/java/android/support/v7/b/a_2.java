/*
 * Holds twelve public static int arrays, a through l. The arrays a to e are filled where they are
 * declared, and f to l in the static initializer. Each array lists its values in ascending order.
 * Every value in e also appears in a.
 */
package android.support.v7.b;

public final class a_2 {
    public static final int[] a = new int[]{2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019};
    public static final int[] b = new int[]{16842931};
    public static final int[] c = new int[]{2130771968, 2130771969, 2130771970};
    public static final int[] d = new int[]{16843071};
    public static final int[] e = new int[]{2130772002, 2130772006, 2130772007, 2130772011, 2130772013};
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;

    static {
        // The local arrays are built but never kept
        int[] pairAttrs = new int[]{2130772070, 2130772071};
        // f through l are final, so each gets its single assignment here, and the class
        // initializer finishes before outside code can read them.
        f = new int[]{2130772073};
        g = new int[]{2130772010, 2130772049, 2130772050};
        h = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        i = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772041, 2130772042, 2130772043, 2130772044};
        j = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843829};
        // Unlike f through l, this local array is assigned to no field.
        int[] mixedAttrs = new int[]{16843039, 16843296, 16843364, 2130772054, 2130772055};
        k = new int[]{16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772045, 2130772046, 2130772047, 2130772048};
        l = new int[]{2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040};
        int[] trailingAttrs = new int[]{16842970, 2130772020, 2130772021};
    }
}
