/*
 * Holds three fixed palettes of ARGB colours as shared instances, with INSTANCE pointing at
 * DEFAULT. getColor maps a key's hashCode onto a palette index, and getRandomColor draws from a
 * Random seeded with the creation time.
 */
package org.app.mydukan.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks a colour from a fixed palette. getColor gives the same colour for equal keys.
 */
public class ColorGenerator {

    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xfff16364, 0xfff58559, 0xfff9a43e, 0xffe4c62e, 0xff67bf74,
            0xff59a2be, 0xff2093cd, 0xffad62a7, 0xff805781));

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb,
            0xff64b5f6, 0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784,
            0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f, 0xffffb74d,
            0xffa1887f, 0xff90a4ae));

    public static final ColorGenerator ALTERNATE = new ColorGenerator(Arrays.asList(
            0xff1abc9c, 0xff2ecc71, 0xff3498db, 0xff9b59b6, 0xff34495e,
            0xfff1c40f, 0xffe67e22, 0xffe74c3c, 0xff95a5a6));

    public static final ColorGenerator INSTANCE = DEFAULT;

    private final List<Integer> colors;
    private final Random random;

    /**
     * Private, so the three static palettes are the only instances; each list comes from
     * Arrays.asList and so has a fixed size.
     */
    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
        this.random = new Random(System.currentTimeMillis());
    }

    public int getColor(Object key) {
        if (key == null) {
            // A null key always gets the palette's first colour.
            return colors.get(0);
        }
        // The remainder is taken before abs, so a negative hash still lands in range: a hash of
        // -20 with 9 colours gives -20 % 9 = -2, and abs gives index 2.
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }

    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }
}
