/*
 * Checks ClassFilter, which matches only the exact classes it was built with and nothing when
 * given a null or empty list. It also checks TextPair.hasContent, which is true once either text
 * is non-empty, whitespace included.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoldersTest {

    @Test
    public void classFilterMatchesOnlyTheExactClasses() {
        ClassFilter filter = new ClassFilter(Marker.class, Token.class);
        assertTrue(filter.contains(Marker.class));
        assertTrue(filter.contains(Token.class));
        assertFalse(filter.contains(Blank.class));
        // An anonymous subclass of Marker is a different class, so the exact-class filter rejects
        // it.
        assertFalse(filter.contains(new Marker() { }.getClass()));
        assertFalse(new ClassFilter((Class[]) null).contains(Marker.class));
        assertFalse(new ClassFilter().contains(Marker.class));
    }

    @Test
    public void textPairHasContentWhenEitherTextIsNotEmpty() {
        TextPair pair = new TextPair();
        assertFalse(pair.hasContent());
        pair.setPrimary("");
        pair.setSecondary("");
        assertFalse(pair.hasContent());
        pair.setSecondary("  ");
        assertTrue(pair.hasContent());
        pair.setPrimary("Rose");
        pair.setSecondary(null);
        assertTrue(pair.hasContent());
    }
}
