/*
 * Extends WebViewClient with a helper that hands PDF links to an external viewer app.
 */
package com.lansario.lansario.dynamicforms.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebClientCustom extends  WebViewClient{


    /**
     * Any URL containing ".pdf" anywhere, including in its query, is sent in an ACTION_VIEW intent
     * typed application/pdf. If no viewer is installed a short toast says so, and any other
     * failure shows a generic error toast.
     */
    private void pdfTry(WebView view, String url) {
        if (url.contains(".pdf")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Context context = view.getContext();
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No PDF application found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (Exception e) {
                Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }






}
