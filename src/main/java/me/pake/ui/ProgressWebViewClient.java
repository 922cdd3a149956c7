/*
 * Shows a loading dialog over UserThirdPartActivity's WebView while pages load: the dialog appears
 * when a page starts and is dismissed when it finishes or fails. Every link is loaded inside the
 * same view. Each dialog call is wrapped so that any exception from show or dismiss is discarded,
 * and the callbacks still reach the superclass.
 */
package me.pake.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProgressWebViewClient extends WebViewClient
{
  PakeProgressDialog progressDialog;
  final UserThirdPartActivity activity;

  ProgressWebViewClient(UserThirdPartActivity activity)
  {
    this.activity = activity;
    // One dialog is built here and reused for every page load of this client.
    progressDialog = new PakeProgressDialog(activity, "加载中...", true);
  }

  @Override
  public final void onPageFinished(WebView view, String url)
  {
    try
    {
      this.progressDialog.dismiss();
    }
    catch (Exception e)
    {
    }
    super.onPageFinished(view, url);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    try
    {
      this.progressDialog.show();
    }
    catch (Exception e)
    {
    }
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    try
    {
      this.progressDialog.dismiss();
    }
    catch (Exception e)
    {
    }
    super.onReceivedError(view, errorCode, description, failingUrl);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    try
    {
      // Returning true after loading the url here keeps navigation inside this WebView.
      view.loadUrl(url);
    }
    catch (Exception e)
    {
    }
    return true;
  }
}
