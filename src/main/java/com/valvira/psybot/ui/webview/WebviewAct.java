/*
 * Shows a WebView filling the whole screen, loaded with the URL in the intent's url extra, whether
 * the screen was started through actionStart or through its router path, since both put the URL
 * under the same extra name.
 */
package com.valvira.psybot.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvira.library.navigation.ActivityLauncher;

/**
 * Shows the web page of its "url" extra.
 */
@Route(path = "/app/webviewact")
public class WebviewAct extends AppCompatActivity {

    public static void actionStart(Context context, String url) {
        Intent starter = new Intent(context, WebviewAct.class);
        starter.putExtra("url", url);
        ActivityLauncher.startActivity(context, starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
