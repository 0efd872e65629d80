/*
 * Checks AdType.getEnum: index 4 gives IronSource, and an unmapped 5 gives None.
 */
package com.fenvania.aly.ad;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdTypeTest
{
    @Test
    public void indexMapsToTypeAndUnknownToNone()
    {
        assertEquals(AdType.IronSource, AdType.getEnum(4));
        assertEquals(AdType.None, AdType.getEnum(5));
    }
}
