package me.pake.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a modal "loading" dialog while a page loads in the activity's web view, and hides it when
 * the page finishes or fails.
 */
final class ProgressWebViewClient extends WebViewClient
{
  PakeProgressDialog progressDialog;
  final UserThirdPartActivity activity;

  ProgressWebViewClient(UserThirdPartActivity paramUserThirdPartActivity)
  {
    activity = paramUserThirdPartActivity;
    progressDialog = new PakeProgressDialog(paramUserThirdPartActivity, "加载中...", true);
  }

  @Override
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    // Failures from dismiss are swallowed so the base callback still runs.
    try
    {
      this.progressDialog.dismiss();
    }
    catch (Exception localException)
    {
    }
    super.onPageFinished(paramWebView, paramString);
  }

  @Override
  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    try
    {
      this.progressDialog.show();
    }
    catch (Exception localException)
    {
    }
    super.onPageStarted(paramWebView, paramString, paramBitmap);
  }

  @Override
  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    try
    {
      this.progressDialog.dismiss();
    }
    catch (Exception localException)
    {
    }
    super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // Every link loads in this same view. Returning true tells the WebView the host has handled
    // the URL.
    try
    {
      paramWebView.loadUrl(paramString);
    }
    catch (Exception localException)
    {
    }
    return true;
  }
}
