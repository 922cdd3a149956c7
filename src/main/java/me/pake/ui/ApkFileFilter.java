/*
 * Filename filter that accepts names ending in .apk in any letter case.
 */
package me.pake.ui;

import java.io.File;
import java.io.FilenameFilter;

final class ApkFileFilter implements FilenameFilter {
	final AppUpdateListener owner;

	ApkFileFilter(AppUpdateListener owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean accept(File dir, String filename) {
		// Lowercasing first lets a name like APP.APK match as well.
		String name = filename.toLowerCase();
		if(name.endsWith(".apk")){
		 return   true;
		}
		else   {
		 return   false; 
		}
	}
}
