/*
 * Maps the numeric provider codes from the ad configuration strings to ad networks; getEnum scans
 * all values and returns None for any code without a match.
 */
package com.fenvania.aly.ad;

enum AdType {
    None(0),
    Admob(1),
    Fb(2),
    Unity(3),
    IronSource(4);

    private int index;

    private AdType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static AdType getEnum(int index) {
        for (final AdType m : AdType.values()) {
            if (m.getIndex() == index) {
                return m;
            }
        }
        return None;
    }
}
