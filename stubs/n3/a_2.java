// Stand-in for Firebase transport's event priority and its int mapping.
package n3;

public enum a_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    public static a_2 b(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
