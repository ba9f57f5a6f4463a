/*
 * Checks three classes only through what they observably do. l11 acts as a live,
 * predicate-filtered view over a backing set. o00 acts as a provider whose integer kind picks the
 * source that i() returns. oo0 writes a request id into a Bundle, or a pii object into JSON,
 * depending on a kind and a flag.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.Bundle;
import config.ClientConfig;
import defaults.Defaults;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsAdsTest {
    @Test
    public void filteredSetViewSeesAndChangesOnlyMatchingElements() {
        Set<Object> backing = new HashSet<>(List.of(1, 2, 3, 4, 5));
        l11 evens = new l11(backing, o -> (Integer) o % 2 == 0);
        assertEquals(2, evens.size());
        assertTrue(evens.contains(2));
        assertFalse(evens.contains(3));
        assertFalse(evens.contains("x"));
        assertEquals(Set.of(2, 4), new HashSet<>(Arrays.asList(evens.toArray())));
        assertTrue(evens.equals(Set.of(2, 4)) && Set.of(2, 4).equals(evens));
        assertEquals(Set.of(2, 4).hashCode(), evens.hashCode());
        // Adding an element the predicate rejects throws, while a matching one such as 6 goes
        // straight into the backing set.
        assertThrows(IllegalArgumentException.class, () -> evens.add(7));
        assertTrue(evens.add(6));
        assertFalse(evens.remove(3));
        // Trace: backing is {1..6}; removeAll drops only 2, because 3 is outside the view;
        // retainAll keeps 4 and drops 6, leaving 1, 3 and 5 untouched.
        assertTrue(evens.removeAll(List.of(2, 3)));
        assertTrue(evens.retainAll(List.of(1, 4)));
        assertEquals(Set.of(1, 3, 4, 5), backing);
        Iterator it = evens.iterator();
        assertEquals(4, it.next());
        it.remove();
        assertFalse(it.hasNext());
        assertTrue(evens.isEmpty());
        evens.add(8);
        evens.clear();
        assertEquals(Set.of(1, 3, 5), backing);
    }

    @Test
    public void providerReturnsTheValueItsKindSelectsAndRefusesNull() {
        // Kind 0 returns whatever the shared ServiceLocator instance holds, so it is set first.
        core.ServiceLocator.instance.service = "svc";
        assertEquals("svc", new o00(0, null).i());
        assertEquals("held", new o00(1, new u80((ay) () -> "held")).i());
        assertNull(new o00(1, new u80(null)).i());
        assertEquals("c", new o00(2, new lp0(0, new cs("c"))).i());
        assertEquals("r", new o00(4, new lp0(1, new rs("r"))).i());
        assertEquals("e", new o00(3, new qp0(new es("e"))).i());
        // An unmatched kind such as 7 yields the shared Defaults.FALLBACK object.
        assertSame(Defaults.FALLBACK, new o00(7, null).i());
        // Kinds 2 to 4 reject a null value with NullPointerException, while kind 1 passes null
        // through.
        assertThrows(NullPointerException.class, () -> new o00(2, new lp0(1, new rs(null))).i());
        assertThrows(NullPointerException.class, () -> new o00(3, new qp0(new es(null))).i());
    }

    @Test
    public void requestIdFollowsFlagAndDoritosGoIntoPii() throws Exception {
        Bundle bundle = new Bundle();
        new oo0(0, "d1", "d2").b(bundle);
        assertEquals("d1", bundle.getString("request_id"));
        // Setting oi.p6 switches request_id to the second value; the finally block restores false
        // so other tests see the default.
        ClientConfig.instance.flags.put(oi.p6, true);
        try {
            new oo0(0, "d1", "d2").b(bundle);
        } finally {
            ClientConfig.instance.flags.put(oi.p6, false);
        }
        assertEquals("d2", bundle.getString("request_id"));

        JSONObject json = new JSONObject();
        new oo0(1, "d1", "d2").b(json);
        assertEquals("d1", json.getJSONObject("pii").getString("doritos"));
        JSONObject pii = new JSONObject().put("kept", 1);
        json = new JSONObject().put("pii", pii);
        // An existing pii object is reused rather than replaced, and kind 2 writes the second
        // value under doritos_v2.
        new oo0(2, "d1", "d2").b(json);
        assertSame(pii, json.getJSONObject("pii"));
        assertEquals(1, pii.getInt("kept"));
        assertEquals("d2", pii.getString("doritos_v2"));
    }
}
