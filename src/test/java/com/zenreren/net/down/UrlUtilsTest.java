/*
 * Checks that getBaseUrl cuts a full URL back to scheme, host and a trailing slash.
 */
package com.zenreren.net.down;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlUtilsTest {
    @Test
    public void baseUrlIsSchemeAndHostWithSlash() {
        assertEquals("https://example.com/", UrlUtils.INSTANCE.getBaseUrl("https://example.com/app/v2.apk"));
    }
}
