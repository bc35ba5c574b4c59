/**
 * Static layout constants. Each startXs entry is 1 plus the size divided by the spacing at the
 * same index: 1+10/5=3, 1+8/4=3, 1+5/3=2. The positions table holds twelve x,y pairs.
 */
public final class LayoutTables {

    public static final int[] sizes = new int[]{10, 8, 5};
    public static final int[] spacings = new int[]{5, 4, 3};
    public static final int[] startXs = new int[]{
            1 + (sizes[0] / spacings[0]), 1 + (sizes[1] / spacings[1]), 1 + (sizes[2] / spacings[2])};

    public static final int[] startYs = new int[]{
            234,
            223};

    public static final int[][] positions = new int[][]{
            {28, 87}, {39, 79}, {81, 87}, {92, 79}, {134, 87}, {145, 79}, {28, 154}, {39, 146}, {81, 154},
            {92, 146}, {134, 154}, {145, 146}};
}
