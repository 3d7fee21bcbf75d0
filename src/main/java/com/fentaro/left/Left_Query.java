/*
 * Shows a fixed web page in a WebView with JavaScript turned on, and closes through
 * QueryCloseListener on the back button.
 */
package com.fentaro.left;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import com.fentaro.ui.R;

public class Left_Query extends Activity{
	
	private WebView webView;
	private Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.left_query);
		
		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(new QueryCloseListener(this));
		
		webView = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = webView.getSettings();
		// WebView keeps JavaScript off by default, so the page's scripts run only because of this
		// setting.
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl("http://apps.kanwoya.com/wz_guangdong/shenzhen");
	}
}
