/*
 * Handles the result of an app update check. When an update exists, it deletes up to five .apk
 * files from the download folder and then shows the update dialog. For other statuses it may show
 * a toast. Toasts appear only while showResult is true, and every callback clears that flag, so
 * only the first result delivered to this listener can produce one.
 */
package me.pake.ui;

import android.content.Context;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;

public final class AppUpdateListener implements UmengUpdateListener{
	final BaseActivity activity;
	/**
	 * Gates the status toasts; set from the constructor argument and cleared at the end of each
	 * callback.
	 */
	private boolean showResult = true; 
	private Context context;
	
	AppUpdateListener(BaseActivity activity, 
			Context dialogContext,
			boolean showResult)
	{
		 this.activity = activity;
		 this.showResult = true;
		this.context = dialogContext;
		this.showResult = showResult;
	}

	@Override
	public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: 
			// has update
			try{
			    File   updateDir   =   new   File("/mnt/sdcard/download/.um/apk/");  

			    if   (updateDir.exists()){ 
			        String   mActualFilename ="";

			        File[]   fileslist   =   updateDir.listFiles(new ApkFileFilter(this)); 
			        if(fileslist   !=   null){ 
			            // The i<5 bound caps deletion at five entries, so eight .apk files would
			            // leave three behind.
			            for(int   i   =   0   ;   (i<fileslist.length)&&(i<5)   ;   i++){          
			                mActualFilename   =   fileslist[i].getName();

			                if(mActualFilename.toLowerCase().endsWith(".apk")){ 
			                	File   file   =   new   File("/mnt/sdcard/download/.um/apk/"   +   mActualFilename);  
			                	file.delete();
			                } 
			            } // for 
			        } //   if   
			    } 
			}catch   (Exception   e){ 
			} 
			// The dialog is shown even if the cleanup above threw, because that exception is
			// caught.
			UmengUpdateAgent.showUpdateDialog(context, updateInfo);
			break;
		case 1:
			if (this.showResult) {
				Toast.makeText(context, "您使用的已经是最新版本，无需更新",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 3:
			if (this.showResult) {
				Toast.makeText(context, "联网超时，请检查网络设置",
						Toast.LENGTH_SHORT).show();
			}
			break;
		// Every status other than 0, 1 and 3 gets the same message as status 1.
		default:
			if (this.showResult) {
				Toast.makeText(context, "您使用的已经是最新版本，无需更新",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		
		// later callbacks stay silent
		this.showResult = false;
	}

}
