/*
 * Opens the violation query screen under Robolectric and checks the page its WebView loads, that
 * JavaScript is enabled, and that the back button finishes the screen.
 */
package com.fentaro.left;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fentaro.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {

    @Test
    public void violationQueryOpensItsPageAndBackCloses() {
        Left_Query query = Robolectric.buildActivity(Left_Query.class,
                new Intent(RuntimeEnvironment.getApplication(), Left_Query.class)).setup().get();

        WebView webView = (WebView) query.findViewById(R.id.webview);
        // The shadow reports the last URL given to the WebView.
        assertEquals("http://apps.kanwoya.com/wz_guangdong/shenzhen", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        query.findViewById(R.id.backButton).performClick();
        assertTrue(query.isFinishing());
    }
}
